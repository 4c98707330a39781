/*
 * Drives the members screen: it switches which profile is active and deletes profiles through the
 * server API, then mirrors each change into the local Realm database. It also hands the screen a
 * live, sorted Realm query of all profiles. Each network call runs on an IO thread, delivers its
 * result on the main thread and is disposed when the activity is destroyed, with a loading
 * indicator shown from start to finish. A single Realm instance is opened in the constructor and
 * closed in detach, so the methods must be called between those two points, on the thread that
 * built the presenter.
 */
package app.presenter2;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BaseActivityPresenter;
import com.quanolin.scale.activity.mine.MembersActivity;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.Sort;
import io.realm.RealmResults;
import io.realm.OrderedRealmCollectionChangeListener;

import javax.inject.Inject;

public class MembersPresenter extends BaseActivityPresenter<MembersActivity> {

    public ScaleApi api;

    public Realm realm;

    @Inject
    public MembersPresenter(ScaleApi api) {
        super();
        this.api = api;

        // Realm instances are confined to the thread that opened them, so this one serves
        // main-thread work only.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        // Closing invalidates any results returned by queryProfiles, so the screen must stop using
        // them once detach runs.
        realm.close();
        super.detach();
    }

    public void setActiveProfile(String profileId) {
        api.activateProfile(profileId)
            .compose(RxSchedulers.ioToMainTransformer())
            .compose(activity.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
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

                @Override
                public void onSuccess(BaseHttpEntity<UserIdEntity> data) {
                    // The async transaction runs on a background thread and receives its own Realm
                    // as the lambda argument, which shadows the field. The activity switches tabs
                    // only in the success callback, so a failed write leaves the screen open.
                    realm.executeTransactionAsync(realm -> updateActiveInRealm(profileId, realm),
                        () -> switchTab(profileId));
                }

                private void switchTab(String profileId) {
                    activity.finishWithSwitchTab(profileId);
                }

                // Clearing every active flag before setting the target leaves at most the target
                // active. Example: profiles A (active) and B, target B, gives A false and B true;
                // an unknown id leaves no profile active.
                private void updateActiveInRealm(String profileId, Realm realm) {
                    RealmResults<ProfileEntity> activeProfiles =
                        realm.where(ProfileEntity.class).equalTo("isActive",
                            Boolean.TRUE).findAll();

                    ProfileEntity targetProfile =
                        realm.where(ProfileEntity.class).equalTo("id",
                            profileId).findFirst();

                    for (ProfileEntity profileEntity : activeProfiles) {
                        profileEntity.setActive(false);
                    }

                    if (targetProfile != null) {
                        targetProfile.setActive(true);
                    }
                }
            });
    }

    public void deleteProfile(String profileId) {
        api.removeProfile(profileId)
            .compose(RxSchedulers.ioToMainTransformer())
            .compose(activity.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
            .subscribe(new ApiSubscriber<BaseHttpEntity>() {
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
                public void onSuccess(BaseHttpEntity data) {
                    // A synchronous transaction is allowed here because onSuccess is delivered on
                    // the main thread, the thread that owns the field instance.
                    realm.executeTransaction(realm -> deleteProfileInRealm(profileId, realm));
                }

                private void deleteProfileInRealm(String profileId, Realm realm) {
                    ProfileEntity targetProfile = realm.where(ProfileEntity.class).equalTo("id",
                        profileId).findFirst();
                    RealmObject.deleteFromRealm(targetProfile);
                }
            });
    }

    /**
     * The query runs asynchronously, so the results start empty and the listener fires once they
     * load and again on every later change. Sorting isMain descending puts the main profile first.
     * detach does not remove this listener.
     */
    public RealmResults<ProfileEntity> queryProfiles(OrderedRealmCollectionChangeListener<RealmResults<ProfileEntity>> listener) {
        RealmResults<ProfileEntity> results =realm.where(ProfileEntity.class)
            .sort("isMain", Sort.DESCENDING)
            .findAllAsync();

        results.addChangeListener(listener);
        return results;
    }
}
