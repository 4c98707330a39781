package injection;

import android.content.Context;

import jj.q_2;

@jj.e_2
public final class ContextFactory implements jj.h_2<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Hands out the module's app object typed as Context, the same object AppFactory returns.
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return q_2.f(instance.provideContext());
  }
}
