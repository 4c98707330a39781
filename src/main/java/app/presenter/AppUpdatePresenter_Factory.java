/*
 * Dagger factory for AppUpdatePresenter: get builds a new presenter on every call from whatever
 * the ScaleApi provider returns then, and the static create and newInstance wrap the same two
 * steps.
 */
package app.presenter;

import app.api.ScaleApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AppUpdatePresenter_Factory implements dagger.internal.Factory<AppUpdatePresenter> {
  public final Provider<ScaleApi> repositoryProvider;

  public AppUpdatePresenter_Factory(Provider<ScaleApi> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppUpdatePresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppUpdatePresenter_Factory create(Provider<ScaleApi> repositoryProvider) {
    return new AppUpdatePresenter_Factory(repositoryProvider);
  }

  public static AppUpdatePresenter newInstance(ScaleApi repository) {
    return new AppUpdatePresenter(repository);
  }
}
