package injection;

import com.quanolin.scale.app.App;

import jj.q_2;

@jj.e_2
public final class AppFactory implements jj.h_2<App> {
  public final AppModule module;

  public AppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    // Returns whatever app the module holds now, since AppModule.app is public and not final.
    return provideApp(module);
  }

  public static AppFactory create(AppModule module) {
    return new AppFactory(module);
  }

  public static App provideApp(AppModule instance) {
    return q_2.f(instance.provideApp());
  }
}
