/*
 * Dagger factory for TargetPresenter: each get call builds a fresh presenter from the provider's
 * ScaleApi, and create and newInstance serve generated components.
 */
package app.presenter2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.api.ScaleApi;

@DaggerGenerated
public final class TargetPresenterFactory implements Factory<TargetPresenter> {
  public final Provider<ScaleApi> apiProvider;

  public TargetPresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TargetPresenter get() {
    // No presenter is cached; each one opens a Realm that detach must close.
    return newInstance(apiProvider.get());
  }

  public static TargetPresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new TargetPresenterFactory(apiProvider);
  }

  public static TargetPresenter newInstance(ScaleApi api) {
    return new TargetPresenter(api);
  }
}
