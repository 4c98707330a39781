/*
 * Dagger factory for App that reads it from AppModule on each get(), passing the module's result
 * through checkNotNullFromProvides so a null App fails with a NullPointerException.
 */
package injection;

import com.quanolin.scale.app.App;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class AppFactory implements dagger.internal.Factory<App> {
  public final AppModule module;

  public AppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApp(module);
  }

  public static AppFactory create(AppModule module) {
    return new AppFactory(module);
  }

  public static App provideApp(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApp());
  }
}
