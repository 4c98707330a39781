/*
 * Dagger factory that builds a HistoryPresenter from a ScaleApi provider. get() builds a new
 * presenter on each call with no caching, so each presenter opens its own Realm instance.
 */
package history;

import app.api.ScaleApi;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  public final Provider<ScaleApi> historyApiProvider;

  public HistoryPresenter_Factory(Provider<ScaleApi> historyApiProvider) {
    this.historyApiProvider = historyApiProvider;
  }

  @Override
  public HistoryPresenter get() {
    return newHistoryPresenter(historyApiProvider.get());
  }

  public static HistoryPresenter_Factory create(Provider<ScaleApi> historyApiProvider) {
    return new HistoryPresenter_Factory(historyApiProvider);
  }

  public static HistoryPresenter newHistoryPresenter(ScaleApi historyApi) {
    return new HistoryPresenter(historyApi);
  }
}
