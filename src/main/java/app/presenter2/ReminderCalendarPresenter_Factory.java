package app.presenter2;

import app.api.ScaleApi;

import jj.e_2;
import jj.h_2;

import javax.inject.Provider;

/**
 * Each get builds a new ReminderCalendarPresenter, which opens its own Realm in its constructor,
 * using the ScaleApi the provider returns at that call.
 */
@e_2
public final class ReminderCalendarPresenter_Factory implements h_2<ReminderCalendarPresenter> {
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
