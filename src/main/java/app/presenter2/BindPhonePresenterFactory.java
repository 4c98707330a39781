package app.presenter2;

import javax.inject.Provider;

import di.Factory;
import di.Generated;

import app.api.ScaleApi;

@Generated
public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  public final Provider<ScaleApi> apiProvider;

  public BindPhonePresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BindPhonePresenter get() {
    return newInstance(apiProvider.get());
  }

  public static BindPhonePresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new BindPhonePresenterFactory(apiProvider);
  }

  public static BindPhonePresenter newInstance(ScaleApi api) {
    return new BindPhonePresenter(api);
  }
}
