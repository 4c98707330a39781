package app.presenter2;

import javax.inject.Provider;

import di.Factory;
import di.Generated;

import app.api.ScaleApi;

@Generated
public final class DeleteAccountPresenterFactory implements Factory<DeleteAccountPresenter> {
  public final Provider<ScaleApi> apiProvider;

  public DeleteAccountPresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    return newInstance(apiProvider.get());
  }

  public static DeleteAccountPresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new DeleteAccountPresenterFactory(apiProvider);
  }

  public static DeleteAccountPresenter newInstance(ScaleApi api) {
    return new DeleteAccountPresenter(api);
  }
}
