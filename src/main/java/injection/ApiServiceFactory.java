package injection;

import javax.inject.Provider;

import jj.q_2;

import app.api.ScaleApi;

import xp.u_2;

@jj.e_2
public final class ApiServiceFactory implements jj.h_2<ScaleApi> {
  public final NetworkModule module;

  public final Provider<u_2> retrofitProvider;

  public ApiServiceFactory(NetworkModule module, Provider<u_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScaleApi get() {
    // Each call reads retrofitProvider and passes the result to module.provideApiService for a
    // ScaleApi.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<u_2> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static ScaleApi provideApiService(NetworkModule instance, u_2 retrofit) {
    return q_2.f(instance.provideApiService(retrofit));
  }
}
