/*
 * Dagger factory that supplies ScaleApi. Each get() asks the Retrofit provider for its instance
 * and passes it to NetworkModule.provideApiService; the factory stores nothing between calls.
 */
package injection;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.api.ScaleApi;

import retrofit2.Retrofit;

@dagger.internal.DaggerGenerated
public final class ApiServiceFactory implements dagger.internal.Factory<ScaleApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScaleApi get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static ScaleApi provideApiService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
