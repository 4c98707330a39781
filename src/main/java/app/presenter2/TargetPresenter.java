/*
 * Serves the target-weight screen: it reads a profile and its latest report from Realm, reads the
 * logged-in user, and sends a new target weight to the server. A successful update is written back
 * into Realm in a background transaction, after which the screen closes. All reads use the Realm
 * opened in the constructor, which detach closes.
 */
package app.presenter2;

import com.quanolin.scale.activity.home.activity.TargetV2Activity;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BaseActivityPresenter;
import app.util.UserPrefs;

import io.realm.Realm;
import io.realm.Sort;

import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

/**
 * Presenter for TargetV2Activity.
 */
public class TargetPresenter extends BaseActivityPresenter<TargetV2Activity> {

    public Realm realm;
    public ScaleApi api;

    @Inject
    public TargetPresenter(ScaleApi api) {
        super();
        this.api = api;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        realm.close();
        super.detach();
    }

    /**
     * 获取 Profile 上最新的一份测量记录
     */
    public ReportEntity getLatestReport(String profileId) {
        // Returns the live Realm object, not a copy, so it is usable only on this thread and only
        // until detach closes the Realm; null when the profile has no reports.
        return realm.where(ReportEntity.class)
                .equalTo("profile.id", profileId)
                .sort("created", Sort.DESCENDING)
                .findFirst();
    }

    public ProfileEntity getProfile(String profileId) {
        // Unlike getLatestReport this returns a detached copy, which stays readable after the
        // Realm closes; null when no profile has that id.
        ProfileEntity profile = realm.where(ProfileEntity.class)
                .equalTo("id", profileId)
                .findFirst();
        return profile == null ? null : realm.copyFromRealm(profile);
    }

    /**
     * 更新 Profile 的目标体重
     */
    public void updateTarget(String profileId, double target) {
        UpdateUserProfileBody body = new UpdateUserProfileBody();
        // The target is sent in whatever unit the caller passed; no conversion happens here.
        body.setTargetWeight(target);
        // Bound directly to the activity's DESTROY event rather than through the presenter's
        // bindUntilDestroy, so activity must already be set when updateTarget is called.
        api.updateProfile(profileId, body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiSubscriber<BaseHttpEntity<ProfileEntity>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        activity.showLoadingHud();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.hideHud();
                    }

                    @Override
                    public void onDefaultError() {
                        super.onDefaultError();
                        // Errors that reach the default handler also open the no-network dialog
                        // after the base handling.
                        activity.showNoNetworkDialog();
                    }

                    @Override
                    public void onSuccess(BaseHttpEntity<ProfileEntity> urpEntity) {
                        // The returned profile replaces the stored one with the same primary key,
                        // and finishUpdate runs only after that write commits, so the screen
                        // closes only once Realm holds the new target.
                        realm.executeTransactionAsync(r -> r.copyToRealmOrUpdate(urpEntity.getDetails()), this::finishUpdate);
                    }

                    private void finishUpdate() {
                        activity.finish();
                    }
                });
    }

    /**
     * 获取当前已经登录的用户对象
     */
    public UserIdEntity getCurrentUser() {
        // Matches the id stored by UserPrefs; no match gives null, otherwise a detached copy.
        UserIdEntity user = realm.where(UserIdEntity.class)
                .equalTo("id", UserPrefs.getUserId())
                .findFirst();
        return user == null ? null : realm.copyFromRealm(user);
    }
}
