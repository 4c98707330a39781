/*
 * Serves the body-size tab. It reads the stored user from Realm and runs three network flows whose
 * results go to BodySizeFragment: save sizes then reload the records, update the profile, and load
 * the records. Each flow is bound to the fragment's view destroy, so a result that arrives later
 * is not delivered.
 */
package app.home.presenter;

import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.BodySizeCreate;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;

import java.util.List;

import javax.inject.Inject;

import app.api.ScaleApi;
import app.body.BodySizeFragment;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BasePresenter;
import app.util.UserPrefs;
import io.realm.Realm;

/**
 * Presenter of the body-size tab: the stored user, saving new body sizes and the profile's
 * height, and the last body-size records.
 */
public class ContentPresenter extends BasePresenter<BodySizeFragment> {

    public ScaleApi api;

    @Inject
    public ContentPresenter(ScaleApi api) {
        this.api = api;
    }

    /**
     * Returns a detached copy, so the user can still be read after the Realm closes; the Realm
     * closes in finally, even when no user is found.
     */
    public UserIdEntity getUserId() {
        Realm realm = Realm.getDefaultInstance();
        try {
            UserIdEntity user = realm.where(UserIdEntity.class).equalTo("id", UserPrefs.getUserId()).findFirst();
            return user == null ? null : realm.copyFromRealm(user);
        } finally {
            realm.close();
        }
    }

    /** Saves the sizes, then gives the view the profile's last records, now with them. */
    public void createBodySize(BodySizeCreate bodySizeCreate, String profileId) {
        // The records are fetched only after the create succeeds, so the list already holds the
        // new sizes; the create's own answer is ignored.
        api.createCircumference(bodySizeCreate)
                .flatMap(saved -> api.getLastCircumference(profileId))
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroyView())
                .subscribe(new ApiSubscriber<BaseHttpEntity<List<LastThreeRecord>>>() {
                    @Override
                    public void onSuccess(BaseHttpEntity<List<LastThreeRecord>> entity) {
                        // resetWithRecords is the after-save path. Loading without a save goes to
                        // refreshLastThree.
                        view.resetWithRecords(entity.getDetails());
                    }
                });
    }

    /**
     * Writes the server's profile into Realm and does not tell the view.
     */
    public void updateProfile(String profileId, UpdateUserProfileBody body) {
        api.updateProfile(profileId, body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroyView())
                .subscribe(new ApiSubscriber<BaseHttpEntity<ProfileEntity>>() {
                    @Override
                    public void onSuccess(BaseHttpEntity<ProfileEntity> entity) {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            // copyToRealmOrUpdate replaces the stored profile that has the same
                            // primary key, or adds it if there is none.
                            realm.executeTransaction(r -> r.copyToRealmOrUpdate(entity.getDetails()));
                        } finally {
                            realm.close();
                        }
                    }
                });
    }

    /**
     * Only reads. It is used when the tab opens, with no save first.
     */
    public void loadReport(String profileId) {
        api.getLastCircumference(profileId)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroyView())
                .subscribe(new ApiSubscriber<BaseHttpEntity<List<LastThreeRecord>>>() {
                    @Override
                    public void onSuccess(BaseHttpEntity<List<LastThreeRecord>> entity) {
                        view.refreshLastThree(entity.getDetails());
                    }
                });
    }
}
