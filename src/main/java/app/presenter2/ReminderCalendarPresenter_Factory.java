/*
 * Builds a ReminderCalendarPresenter from a ScaleApi taken from the injected provider. Each get
 * call creates a new presenter with its own Realm instance, which must be closed through that
 * presenter's detach.
 */
package app.presenter2;

import app.api.ScaleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReminderCalendarPresenter_Factory implements Factory<ReminderCalendarPresenter> {
    public final Provider<ScaleApi> apiProvider;

    public ReminderCalendarPresenter_Factory(Provider<ScaleApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ReminderCalendarPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static ReminderCalendarPresenter_Factory create(
            Provider<ScaleApi> apiProvider) {
        return new ReminderCalendarPresenter_Factory(apiProvider);
    }

    public static ReminderCalendarPresenter newInstance(ScaleApi api) {
        return new ReminderCalendarPresenter(api);
    }
}
