/*
 * Builds NewAccountPresenter instances for Dagger: create wraps a ScaleApi provider, get asks it
 * for a ScaleApi and constructs a new presenter each time, and newInstance constructs one from a
 * ScaleApi directly.
 */
package login;

import app.api.ScaleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NewAccountPresenter_Factory implements Factory<NewAccountPresenter> {
  public final Provider<ScaleApi> repositoryProvider;

  public NewAccountPresenter_Factory(Provider<ScaleApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static NewAccountPresenter_Factory create(Provider<ScaleApi> repositoryProvider) {
    return new NewAccountPresenter_Factory(repositoryProvider);
  }

  public static NewAccountPresenter newInstance(ScaleApi repository) {
    return new NewAccountPresenter(repository);
  }

  @Override
  public NewAccountPresenter get() {
    // No instance is cached, so repeated calls yield distinct presenters.
    return newInstance(repositoryProvider.get());
  }
}
