/*
 * Dagger factory for FeedBackPresenter: get builds a fresh presenter per call from the provider's
 * ScaleApi, and each of those presenters opens its own Realm.
 */
package app.presenter2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import app.api.ScaleApi;

@DaggerGenerated
public final class FeedBackPresenterFactory implements Factory<FeedBackPresenter> {
  public final Provider<ScaleApi> apiProvider;

  public FeedBackPresenterFactory(Provider<ScaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // Nothing is cached; every call means one more Realm to close through detach.
    return newInstance(apiProvider.get());
  }

  public static FeedBackPresenterFactory create(Provider<ScaleApi> apiProvider) {
    return new FeedBackPresenterFactory(apiProvider);
  }

  public static FeedBackPresenter newInstance(ScaleApi api) {
    return new FeedBackPresenter(api);
  }
}
