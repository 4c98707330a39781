/*
 * Serves the manual-record page. It reads a detached copy of the stored user from Realm and
 * uploads a weighing typed in by hand under the profile's id. The server's report comes back to
 * the activity through onReportSaved.
 */
package app.home.presenter;

import com.google.gson.JsonObject;
import com.quanolin.scale.activity.home.activity.ManualRecordActivity;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BaseActivityPresenter;
import app.util.UserPrefs;
import io.realm.Realm;

/**
 * Presenter of the manual record page: the stored user and the upload of a weighing typed in by
 * hand, which the server turns into a report.
 */
public class ManualRecordPresenter extends BaseActivityPresenter<ManualRecordActivity> {

    public ScaleApi api;

    @Inject
    public ManualRecordPresenter(ScaleApi api) {
        this.api = api;
    }

    /**
     * The copy can still be read after the Realm closes in finally; if no user is stored, it
     * returns null.
     */
    public UserIdEntity getUserIdEntity() {
        Realm realm = Realm.getDefaultInstance();
        try {
            UserIdEntity user = realm.where(UserIdEntity.class).equalTo("id", UserPrefs.getUserId()).findFirst();
            return user == null ? null : realm.copyFromRealm(user);
        } finally {
            realm.close();
        }
    }

    /**
     * The JSON body is sent as it is. The subscription ends at the activity's DESTROY event, so
     * onReportSaved is not called on a destroyed activity.
     */
    public void uploadReport(ProfileEntity profile, JsonObject body) {
        api.parseDataWithBurnFat(profile.getId(), body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseHttpEntity<ReportEntity>>() {
                    @Override
                    public void onSuccess(BaseHttpEntity<ReportEntity> entity) {
                        // Gets the report the server built from the typed values.
                        activity.onReportSaved(entity.getDetails());
                    }
                });
    }
}
