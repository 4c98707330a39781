/*
 * Dagger factory for BindPhonePresenter: each get call builds a fresh presenter, which opens its
 * own Realm, from the ScaleApi the provider supplies at that moment.
 */
package app.presenter2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.api.ScaleApi;

@DaggerGenerated
public final class BindPhonePresenterFactory implements Factory<BindPhonePresenter> {
  public final Provider<ScaleApi> apiProvider;

  public BindPhonePresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BindPhonePresenter get() {
    // A new presenter per call, so each one needs its own detach to close its Realm.
    return newInstance(apiProvider.get());
  }

  public static BindPhonePresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new BindPhonePresenterFactory(apiProvider);
  }

  public static BindPhonePresenter newInstance(ScaleApi api) {
    return new BindPhonePresenter(api);
  }
}
