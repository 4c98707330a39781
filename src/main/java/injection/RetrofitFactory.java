package injection;

import javax.inject.Provider;

import jj.q_2;

import okhttp3.OkHttpClient;

import xp.u_2;

@jj.e_2
public final class RetrofitFactory implements jj.h_2<u_2> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public u_2 get() {
    // Each call fetches the client from okHttpClientProvider and runs module.provideRetrofit,
    // which builds a new Gson and Retrofit instance.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(module, okHttpClientProvider);
  }

  public static u_2 provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    return q_2.f(instance.provideRetrofit(okHttpClient));
  }
}
