/*
 * Dagger factory for the OkHttp Cache. Each get() first resolves the App provider, then passes the
 * App to NetworkModule.provideCache. A null result is rejected with a NullPointerException by
 * checkNotNullFromProvides.
 */
package injection;

import com.quanolin.scale.app.App;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.Cache;

@dagger.internal.DaggerGenerated
public final class CacheFactory implements dagger.internal.Factory<Cache> {
  public final NetworkModule module;

  public final Provider<App> appProvider;

  public CacheFactory(NetworkModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, appProvider.get());
  }

  public static CacheFactory create(NetworkModule module, Provider<App> appProvider) {
    return new CacheFactory(module, appProvider);
  }

  public static Cache provideCache(NetworkModule instance, App app) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache(app));
  }
}
