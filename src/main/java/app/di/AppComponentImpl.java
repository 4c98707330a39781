/*
 * Builds the application graph once, in initialize(), as a chain of memoized providers. App feeds
 * the Cache, both feed the OkHttpClient, the client feeds Retrofit, and Retrofit feeds ScaleApi.
 * Each accessor just calls get() on its provider, so an object is created on first request and the
 * same instance is returned afterwards.
 */
package app.di;

import android.content.Context;

import com.quanolin.scale.app.App;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.ScaleApi;

import injection.ApiServiceFactory;
import injection.AppFactory;
import injection.AppModule;
import injection.CacheFactory;
import injection.ContextFactory;
import injection.NetworkModule;
import injection.OkHttpClientFactory;
import injection.RetrofitFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppComponentImpl implements AppComponent {
    public Provider<Context> contextProvider;

    public Provider<Retrofit> apiServiceProvider;

    public Provider<App> appProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Cache> cacheProvider;

    public Provider<ScaleApi> repositoryProvider;

    public final AppComponentImpl appComponentImpl = this;

    // Everything is wired in the constructor, so the accessors are usable as soon as it returns.
    public AppComponentImpl(AppModule applicationModule, NetworkModule networkModule) {
        initialize(applicationModule, networkModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    // Assignment order matters. Each factory receives an earlier provider field as its value at
    // that moment, so moving a line above the field it reads would pass null. DoubleCheck.provider
    // wraps each factory so that it runs at most once per component, even with concurrent callers.
    public final void initialize(AppModule applicationModule, NetworkModule networkModule) {
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(applicationModule));

        this.appProvider = DoubleCheck.provider(AppFactory.create(applicationModule));

        this.cacheProvider = DoubleCheck.provider(CacheFactory.create(networkModule, appProvider));

        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, cacheProvider, appProvider));

        this.apiServiceProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, okHttpClientProvider));

        // A first call to repository() therefore creates Retrofit, OkHttpClient, Cache and App if
        // they do not exist yet.
        this.repositoryProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule, apiServiceProvider));

    }

    @Override
    public Context context() {
        return contextProvider.get();
    }

    @Override
    public App app() {
        return appProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public ScaleApi repository() {
        return repositoryProvider.get();
    }


    public static final class Builder {
        public AppModule applicationModule;

        public NetworkModule networkModule;

        public Builder() {
        }

        /**
         * applicationModule is mandatory, and a missing one throws IllegalStateException. A
         * missing networkModule is replaced by a default new NetworkModule().
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(applicationModule, AppModule.class);
            if(networkModule==null){
                networkModule=new NetworkModule();
            }
            return new AppComponentImpl(applicationModule, networkModule);
        }

        public Builder networkModule(NetworkModule networkModule) {
            // A null argument fails here with NullPointerException. Skipping this setter instead
            // leaves networkModule null, which build() then fills with a default.
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder applicationModule(AppModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
