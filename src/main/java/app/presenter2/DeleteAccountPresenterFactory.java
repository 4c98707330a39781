/*
 * Dagger factory for DeleteAccountPresenter: get builds a new presenter per call from the
 * provider's ScaleApi, and the static create and newInstance build the factory or a presenter
 * without going through get.
 */
package app.presenter2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.api.ScaleApi;

@DaggerGenerated
public final class DeleteAccountPresenterFactory implements Factory<DeleteAccountPresenter> {
  public final Provider<ScaleApi> apiProvider;

  public DeleteAccountPresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // The provider is read on every call; no presenter is cached here.
    return newInstance(apiProvider.get());
  }

  public static DeleteAccountPresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new DeleteAccountPresenterFactory(apiProvider);
  }

  public static DeleteAccountPresenter newInstance(ScaleApi api) {
    return new DeleteAccountPresenter(api);
  }
}
