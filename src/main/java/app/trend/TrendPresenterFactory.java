/*
 * Dagger factory for TrendPresenter. Each get asks the provider for a ScaleApi and builds a new
 * presenter, so every instance opens its own Realm, which its detach must close.
 */
package app.trend;

import app.api.ScaleApi;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
public final class TrendPresenterFactory implements Factory<TrendPresenter> {
  public final Provider<ScaleApi> provider;

  public TrendPresenterFactory(Provider<ScaleApi> provider) {
    this.provider = provider;
  }

  @Override
  public TrendPresenter get() {
    return newInstance(provider.get());
  }

  public static TrendPresenterFactory create(Provider<ScaleApi> provider) {
    return new TrendPresenterFactory(provider);
  }

  public static TrendPresenter newInstance(ScaleApi trendApi) {
    return new TrendPresenter(trendApi);
  }
}
