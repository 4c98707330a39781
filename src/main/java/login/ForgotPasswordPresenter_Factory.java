/*
 * Supplies ForgotPasswordPresenter instances to Dagger: get pulls a ScaleApi from the provider on
 * each call and builds a new presenter with it, while newInstance builds one directly from a given
 * ScaleApi.
 */
package login;

import app.api.ScaleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  /**
   * Queried again on every get, with nothing cached here.
   */
  public final Provider<ScaleApi> repositoryProvider;

  public ForgotPasswordPresenter_Factory(Provider<ScaleApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ForgotPasswordPresenter_Factory create(Provider<ScaleApi> repositoryProvider) {
    return new ForgotPasswordPresenter_Factory(repositoryProvider);
  }

  public static ForgotPasswordPresenter newInstance(ScaleApi repository) {
    return new ForgotPasswordPresenter(repository);
  }

  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(repositoryProvider.get());
  }
}
