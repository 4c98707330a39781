/*
 * Dagger factory for ComparePresenter: each get builds a new presenter, which opens its own Realm,
 * from the ScaleApi provider's current value; create and newInstance are static forms of the same
 * steps.
 */
package app.presenter;

import app.api.ScaleApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ComparePresenter_Factory implements dagger.internal.Factory<ComparePresenter> {
  public final Provider<ScaleApi> repositoryProvider;

  public ComparePresenter_Factory(Provider<ScaleApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ComparePresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static ComparePresenter_Factory create(Provider<ScaleApi> repositoryProvider) {
    return new ComparePresenter_Factory(repositoryProvider);
  }

  public static ComparePresenter newInstance(ScaleApi repository) {
    return new ComparePresenter(repository);
  }
}
