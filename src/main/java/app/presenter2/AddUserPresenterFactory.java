/*
 * Dagger factory for AddUserPresenter: get builds a new presenter on every call, and the static
 * create and newInstance let generated code build the factory or a presenter directly.
 */
package app.presenter2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.api.ScaleApi;

@DaggerGenerated
public final class AddUserPresenterFactory implements Factory<AddUserPresenter> {
  public final Provider<ScaleApi> apiProvider;

  public AddUserPresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddUserPresenter get() {
    // The provider is asked on every call, so whether presenters share one ScaleApi depends on
    // that provider's scope.
    return newInstance(apiProvider.get());
  }

  public static AddUserPresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new AddUserPresenterFactory(apiProvider);
  }

  public static AddUserPresenter newInstance(ScaleApi api) {
    return new AddUserPresenter(api);
  }
}
