/*
 * Dagger factory for ModifyUserPresenter: get pulls a ScaleApi from the provider on every call and
 * builds a new presenter, which opens its own Realm, as nothing is cached here. create wraps a
 * provider; newInstance builds directly from a repository.
 */
package xh;

import app.api.ScaleApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ModifyUserPresenterFactory implements Factory<ModifyUserPresenter> {
    public final Provider<ScaleApi> repositoryProvider;

    public ModifyUserPresenterFactory(Provider<ScaleApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ModifyUserPresenterFactory create(Provider<ScaleApi> repositoryProvider) {
        return new ModifyUserPresenterFactory(repositoryProvider);
    }

    public static ModifyUserPresenter newInstance(ScaleApi repository) {
        return new ModifyUserPresenter(repository);
    }

    @Override
    public ModifyUserPresenter get() {
        return newInstance(repositoryProvider.get());
    }
}
