/*
 * Builds a MinePresenter from a ScaleApi taken from the injected provider. Each get call creates a
 * new presenter that opens its own Realm instance.
 */
package app.presenter2;

import app.api.ScaleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MinePresenter_Factory implements Factory<MinePresenter> {
    public final Provider<ScaleApi> apiProvider;

    public MinePresenter_Factory(Provider<ScaleApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public MinePresenter get() {
        return newInstance(apiProvider.get());
    }

    public static MinePresenter_Factory create(Provider<ScaleApi> apiProvider) {
        return new MinePresenter_Factory(apiProvider);
    }

    public static MinePresenter newInstance(ScaleApi api) {
        return new MinePresenter(api);
    }
}
