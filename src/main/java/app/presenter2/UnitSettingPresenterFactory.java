/*
 * Dagger factory for UnitSettingPresenter: get builds a new presenter per call from the provider's
 * ScaleApi, and the static create and newInstance build the factory or a presenter directly.
 */
package app.presenter2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.api.ScaleApi;

@DaggerGenerated
public final class UnitSettingPresenterFactory implements Factory<UnitSettingPresenter> {
  public final Provider<ScaleApi> apiProvider;

  public UnitSettingPresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UnitSettingPresenter get() {
    // Every call opens one more Realm through the new presenter, to be closed by its detach.
    return newInstance(apiProvider.get());
  }

  public static UnitSettingPresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new UnitSettingPresenterFactory(apiProvider);
  }

  public static UnitSettingPresenter newInstance(ScaleApi api) {
    return new UnitSettingPresenter(api);
  }
}
