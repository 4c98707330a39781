package app.presenter2;

import app.api.ScaleApi;

import jj.e_2;
import jj.h_2;

import javax.inject.Provider;

/**
 * Each get builds a new MinePresenter that opens its own Realm, using the ScaleApi the provider
 * currently returns.
 */
@e_2
public final class MinePresenter_Factory implements h_2<MinePresenter> {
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
