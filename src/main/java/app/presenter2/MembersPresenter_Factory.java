/*
 * Builds a MembersPresenter from a ScaleApi taken from the injected provider. Each get call
 * creates a new presenter, and with it a new Realm instance that its detach must close.
 */
package app.presenter2;

import app.api.ScaleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MembersPresenter_Factory implements Factory<MembersPresenter> {
    public final Provider<ScaleApi> apiProvider;

    public MembersPresenter_Factory(Provider<ScaleApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public MembersPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static MembersPresenter_Factory create(
            Provider<ScaleApi> apiProvider) {
        return new MembersPresenter_Factory(apiProvider);
    }

    public static MembersPresenter newInstance(ScaleApi api) {
        return new MembersPresenter(api);
    }
}
