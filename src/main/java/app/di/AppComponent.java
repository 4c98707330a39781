/*
 * Declares the application-wide singleton graph built from AppModule and NetworkModule. It exposes
 * the context, App, OkHttpClient and the ScaleApi that the activity and fragment components hand
 * to their presenters.
 */
package app.di;

import android.content.Context;

import com.quanolin.scale.app.App;

import dagger.Component;

import javax.inject.Singleton;

import app.api.ScaleApi;
import app.qualifier.ApplicationContext;

import injection.AppModule;
import injection.NetworkModule;

import okhttp3.OkHttpClient;

/**
 * App@Component
 */
@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {

    @ApplicationContext
    Context context();

    App app();

    OkHttpClient okHttpClient();

    ScaleApi repository();

}
