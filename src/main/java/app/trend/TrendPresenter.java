/*
 * Feeds TrendFragment with the stored user id record, the active profile and trend data.
 * subscribeData reads from the default Realm opened in the constructor and sends the view detached
 * copies of the first matching rows. It also registers change listeners, so later writes are sent
 * again. detach removes those listeners and closes the Realm, so it must come after any
 * subscribeData. loadTrend chooses one of two API calls by status. Each call shows a loading HUD
 * on start, hides it on finish, is bound to the fragment's DESTROY_VIEW event, and passes the
 * result details to onDataLoaded.
 */
package app.trend;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BasePresenter;
import app.util.SystemUtils;
import app.util.UserPrefs;
import com.quanolin.scale.activity.fragments.TrendFragment;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.trend.TrendEntityV3;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import logging.Logger;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import com.trello.rxlifecycle2.android.FragmentEvent;
import java.util.List;
import java.util.TimeZone;
import javax.inject.Inject;

public class TrendPresenter extends BasePresenter<TrendFragment> {
    public static final String TAG ="TrendPresenterForFragme" ;
    public Realm realm;
    public RealmResults<ProfileEntity> profiles;
    public RealmResults<UserIdEntity> userIds;
    public ScaleApi trendApi;
    @Inject
    public TrendPresenter(ScaleApi trendApi) {
        this.trendApi = trendApi;
        // getDefaultInstance opens a thread-bound, reference-counted instance; the one close in
        // detach balances this single open.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        if (profiles != null) {
            // Listeners are removed before the Realm closes. The null checks cover a detach with
            // no earlier subscribeData call.
            profiles.removeAllChangeListeners();
        }
        if (userIds != null) {
            userIds.removeAllChangeListeners();
        }
        realm.close();
        super.detach();
    }

    public void subscribeData() {
        UserIdEntity userIdEntity = realm.where(UserIdEntity.class).equalTo("id", UserPrefs.getUserId()).findFirst();
        // findFirst yields null when no row has the stored user id; then the listener below sends
        // it once written. The copy is detached, so the view may keep it after the Realm closes.
        if (userIdEntity != null) view.onUserIdLoaded(realm.copyFromRealm(userIdEntity));

        // Held in a field because Realm drops change listeners on results that are no longer
        // strongly referenced. When several profiles are active, the view gets the first in result
        // order.
        profiles = realm.where(ProfileEntity.class).
                equalTo("isActive", true).findAll();
        Logger.error("profiles %s", profiles.hashCode());
        if(profiles == null) {
            Logger.error("没有找到 profile");
        } else {
            if (!profiles.isEmpty()) {
                view.onProfileLoaded(realm.copyFromRealm(profiles.first()));
            }
            // Each later change sends the first active profile again; an empty result sends
            // nothing, so the view keeps the last profile it got.
            profiles.addChangeListener(profileResults -> onProfileChanged(profileResults));
        }

        // The same query as the lookup above, but kept live, so a user id row written later still
        // reaches onUserIdLoaded.
        userIds = realm.where(UserIdEntity.class).equalTo("id", UserPrefs.getUserId()).findAll();
        if (userIds != null) {
            // The lambda parameter shadows the field of the same name.
            userIds.addChangeListener((RealmChangeListener<RealmResults<UserIdEntity>>) userIds -> {
                onUserIdChanged(userIds);
            });
        }
    }

    private void onProfileChanged(RealmResults<ProfileEntity> profiles) {
        Logger.info("profiles in listener %s", profiles.hashCode());
        Logger.info("RealmChangeListener %s", profiles.size());
        if (!profiles.isEmpty()) {
            view.onProfileLoaded(realm.copyFromRealm(profiles.first()));
        }
    }

    private void onUserIdChanged(RealmResults<UserIdEntity> userIds) {
        if (!userIds.isEmpty()) {
            view.onUserIdLoaded(realm.copyFromRealm(userIds.first()));
        }
    }

    public void loadTrendRecords(String userId, String startDate, String endDate, int period, int gender) {
        // getRawOffset leaves out daylight saving, so during summer time the sent offset can
        // differ from the local clock's offset.
        String timezone = SystemUtils.formatTimeZoneOffset(true, true, TimeZone.getDefault().getRawOffset());
        trendApi.getCircumferenceAnalyze(userId, startDate, endDate, period, gender, timezone)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiSubscriber<BaseHttpEntity<List<TrendEntityV3>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoadingHud();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.dismissHud();
                    }

                    @Override
                    public void onSuccess(BaseHttpEntity<List<TrendEntityV3>> data) {
                        List<TrendEntityV3> details = data.getDetails();
                        // period and the date range are passed back with the details so the view
                        // can tell which request the data belongs to.
                        view.onDataLoaded(details, period, startDate, endDate);
                    }
                });
    }

    public final void loadTrendSummary(String userId, String startDate, String endDate, int period, int gender) {
        String timezone = SystemUtils.formatTimeZoneOffset(true, true, TimeZone.getDefault().getRawOffset());
        // Handled exactly like loadTrendRecords, but uses the getTrendAnalyzeV4 endpoint.
        trendApi.getTrendAnalyzeV4(userId, startDate, endDate, period, gender, timezone)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiSubscriber<BaseHttpEntity<List<TrendEntityV3>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoadingHud();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.dismissHud();
                    }

                    @Override
                    public void onSuccess(BaseHttpEntity<List<TrendEntityV3>> data) {
                        List<TrendEntityV3> details = data.getDetails();
                        view.onDataLoaded(details, period, startDate, endDate);
                    }
                });
    }

    public void loadTrend(String userId, String startDate,
                          String endDate, int period, int gender, int status) {
        // Status 1 loads the summary and status 2 loads the records; any other value starts no
        // request and shows no HUD.
        if (status == 1) {
            loadTrendSummary(userId, startDate, endDate, period, gender);
        }
        if (status == 2) {
            loadTrendRecords(userId, startDate, endDate, period, gender);
        }
    }
}
