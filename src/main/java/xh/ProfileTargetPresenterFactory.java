/*
 * Dagger factory for ProfileTargetPresenter: get pulls a ScaleApi from the provider on each call
 * and constructs a new presenter, which opens its own Realm, since nothing is cached here; create
 * wraps a provider and newInstance builds from a repository directly.
 */
package xh;

import app.api.ScaleApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ProfileTargetPresenterFactory implements Factory<ProfileTargetPresenter> {
    public final Provider<ScaleApi> repositoryProvider;

    public ProfileTargetPresenterFactory(Provider<ScaleApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ProfileTargetPresenterFactory create(Provider<ScaleApi> repositoryProvider) {
        return new ProfileTargetPresenterFactory(repositoryProvider);
    }

    public static ProfileTargetPresenter newInstance(ScaleApi repository) {
        return new ProfileTargetPresenter(repository);
    }

    @Override
    public ProfileTargetPresenter get() {
        return newInstance(repositoryProvider.get());
    }
}
