/*
 * Sends the user's chosen weight and height units to the server, stores the updated user in Realm,
 * and then tells the activity about the change. The Realm opened in the constructor also serves
 * getCurrentUser and is closed in detach.
 */
package app.presenter2;

import com.quanolin.scale.activity.mine.UnitSettingActivity;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BaseActivityPresenter;
import app.util.UserPrefs;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * Presenter for UnitSettingActivity.
 */
public class UnitSettingPresenter extends BaseActivityPresenter<UnitSettingActivity> {
    public ScaleApi api;
    public Realm realm;

    @Inject
    public UnitSettingPresenter(ScaleApi api) {
        super();
        this.api = api;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        realm.close();
        super.detach();
    }

    /**
     * Both values are passed through as given; their meaning is set by UpdateUserProfileBody and
     * the server, not here.
     */
    public void updateUnits(int weight, int height) {
        UpdateUserProfileBody body = new UpdateUserProfileBody();
        body.setWeightUnit(weight);
        body.setHeightUnit(height);
        // Goes through updateUser rather than updateProfile, and the response carries the updated
        // user that is stored below.
        api.updateUser(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroy())
                .subscribe(new ApiSubscriber<BaseHttpEntity<UserIdEntity>>() {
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

                    // The stored user with the same primary key is replaced, and publishChange
                    // runs on the calling thread only after that write commits.
                    @Override
                    public void onSuccess(BaseHttpEntity<UserIdEntity> response) {
                        // publishUnitChange gets the same response.getDetails() object as r.copyToRealmOrUpdate. It
                        // is handed to realm.executeTransactionAsync rather than called here.
                        realm.executeTransactionAsync(r -> r.copyToRealmOrUpdate(response.getDetails()), () -> publishChange(response));
                    }

                    // The activity receives the unmanaged object from the response, not the
                    // managed copy made inside the transaction.
                    private void publishChange(BaseHttpEntity<UserIdEntity> response) {
                        activity.publishUnitChange(response.getDetails());
                    }
                });
    }

    /**
     * 获取当前已经登录的用户对象
     */
    public UserIdEntity getCurrentUser() {
        // Matches the id stored by UserPrefs; no match gives null, otherwise a copy that outlives
        // the Realm.
        UserIdEntity user = realm.where(UserIdEntity.class)
                .equalTo("id", UserPrefs.getUserId())
                .findFirst();
        return user == null ? null : realm.copyFromRealm(user);
    }
}
