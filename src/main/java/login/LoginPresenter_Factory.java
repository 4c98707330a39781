/*
 * Creates LoginPresenter objects for Dagger injection: get fetches a ScaleApi from the provider
 * and builds a new presenter on each call, and newInstance builds one straight from a ScaleApi.
 */
package login;

import app.api.ScaleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  public final Provider<ScaleApi> repositoryProvider;

  public LoginPresenter_Factory(Provider<ScaleApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LoginPresenter_Factory create(Provider<ScaleApi> repositoryProvider) {
    return new LoginPresenter_Factory(repositoryProvider);
  }

  public static LoginPresenter newInstance(ScaleApi repository) {
    return new LoginPresenter(repository);
  }

  @Override
  public LoginPresenter get() {
    // Each call returns a separate presenter.
    return newInstance(repositoryProvider.get());
  }
}
