package injection;

import android.content.Context;

import com.quanolin.scale.app.App;

import javax.inject.Singleton;

import qualifier.ApplicationContext;

/**
 * 依赖注入{@link App}
 */
@hj.h_2
public class AppModule {

  public App app;

  public AppModule(App app) {
    this.app = app;
  }

  @hj.i_2
  @Singleton
  public App provideApp() {
    return app;
  }

  @hj.i_2
  @Singleton
  @ApplicationContext
  public Context provideContext() {
    // This is the same app instance as provideApp, exposed as a Context under @ApplicationContext.
    return app;
  }
}
