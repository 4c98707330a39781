package app.presenter2;

import javax.inject.Provider;

import di.Factory;
import di.Generated;

import app.api.ScaleApi;

@Generated
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  public final Provider<ScaleApi> apiProvider;

  public SettingPresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static SettingPresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new SettingPresenterFactory(apiProvider);
  }

  public static SettingPresenter newInstance(ScaleApi api) {
    return new SettingPresenter(api);
  }
}
