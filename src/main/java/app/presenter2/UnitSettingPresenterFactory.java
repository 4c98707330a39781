package app.presenter2;

import javax.inject.Provider;

import di.Factory;
import di.Generated;

import app.api.ScaleApi;

@Generated
public final class UnitSettingPresenterFactory implements Factory<UnitSettingPresenter> {
  public final Provider<ScaleApi> apiProvider;

  public UnitSettingPresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UnitSettingPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static UnitSettingPresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new UnitSettingPresenterFactory(apiProvider);
  }

  public static UnitSettingPresenter newInstance(ScaleApi api) {
    return new UnitSettingPresenter(api);
  }
}
