/*
 * Dagger factory for the OkHttpClient. Each get() resolves the Cache provider and then the App
 * provider, in that order, and hands both to NetworkModule.provideOkHttpClient. The static
 * provideOkHttpClient runs the same provision without a factory instance. checkNotNullFromProvides
 * turns a null client into a NullPointerException.
 */
package injection;

import com.quanolin.scale.app.App;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@dagger.internal.DaggerGenerated
public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<Cache> cacheProvider;

  public final Provider<App> appProvider;

  public OkHttpClientFactory(NetworkModule module, Provider<Cache> cacheProvider,
      Provider<App> appProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, cacheProvider.get(), appProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module, Provider<Cache> cacheProvider,
      Provider<App> appProvider) {
    return new OkHttpClientFactory(module, cacheProvider, appProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Cache cache, App context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache, context));
  }
}
