/*
 * Dagger factory for the application Context. It calls AppModule.provideContext on each get() and
 * passes the result through checkNotNullFromProvides, so a null Context fails with a
 * NullPointerException instead of being injected.
 */
package injection;

import android.content.Context;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class ContextFactory implements dagger.internal.Factory<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
