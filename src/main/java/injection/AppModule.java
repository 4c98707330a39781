/*
 * Dagger module that hands out the App given to its constructor, both as App and as the
 * ApplicationContext-qualified Context, each under Singleton scope.
 */
package injection;

import android.content.Context;

import com.quanolin.scale.app.App;

import javax.inject.Singleton;

import app.qualifier.ApplicationContext;

/**
 * 依赖注入{@link App}
 */
@dagger.Module
public class AppModule {

  public App app;

  public AppModule(App app) {
    this.app = app;
  }

  @dagger.Provides
  @Singleton
  public App provideApp() {
    return app;
  }

  @dagger.Provides
  @Singleton
  @ApplicationContext
  public Context provideContext() {
    return app;
  }
}
