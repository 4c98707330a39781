/*
 * Dagger factory for SettingPresenter: get builds a new presenter per call from the ScaleApi the
 * provider gives, and the static helpers build the factory or a presenter directly.
 */
package app.presenter2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.api.ScaleApi;

@DaggerGenerated
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  public final Provider<ScaleApi> apiProvider;

  public SettingPresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingPresenter get() {
    // Each new presenter opens its own Realm, so each needs its own detach.
    return newInstance(apiProvider.get());
  }

  public static SettingPresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new SettingPresenterFactory(apiProvider);
  }

  public static SettingPresenter newInstance(ScaleApi api) {
    return new SettingPresenter(api);
  }
}
