/*
 * Backs the "mine" fragment: it fetches user info from the server, stores the profiles and user
 * record in Realm, and watches Realm so the fragment shows the active profile and user id. Network
 * results are never pushed to the view directly. They are written to Realm, and the listeners set
 * by listenProfile and listenUserId pick up those writes and pass detached copies to the view.
 * detach removes both listeners and closes the Realm opened in the constructor.
 */
package app.presenter2;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BasePresenter;
import app.util.UserPrefs;
import com.quanolin.scale.activity.fragments.MineFragment;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.user.UserInfoEntity;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineFragment> {

    /**
     * Kept in fields so detach can remove the listeners attached to them.
     */
    public RealmResults<ProfileEntity> profileResults;

    public RealmResults<UserIdEntity> userIdResults;

    public ScaleApi api;

    public Realm realm;

    @Inject
    public MinePresenter(ScaleApi api) {
        super();
        this.api = api;

        realm = Realm.getDefaultInstance();
    }

    public void fetchUserInfo() {
        api.getUserInfo()
            .compose(RxSchedulers.ioToMainTransformer())
            .compose(bindUntilDestroyView())
            .subscribe(new ApiSubscriber<BaseHttpEntity<UserInfoEntity>>() {
                @Override
                public void onSuccess(BaseHttpEntity<UserInfoEntity> data) {
                    // The vendor goes to preferences before the Realm transaction and outside it,
                    // so it is saved even if the write later fails.
                    UserPrefs.saveInitVendor(data.getDetails().getUser().getInitVendor());
                    realm.executeTransaction(realm -> saveUserInfo(data, realm));
                }

                private void saveUserInfo(BaseHttpEntity<UserInfoEntity> user, Realm realm) {
                    UserInfoEntity userInfo = user.getDetails();

                    List<ProfileEntity> profiles = userInfo.getProfiles();
                    // copyToRealmOrUpdate overwrites rows that share a primary key, so re-fetching
                    // replaces stored profiles instead of duplicating them. Profiles missing from
                    // the response remain stored.
                    realm.copyToRealmOrUpdate(profiles);

                    UserIdEntity userIdEntity = userInfo.getUser();
                    realm.copyToRealmOrUpdate(userIdEntity);
                }
            });
    }

    public void listenProfile() {
        // The synchronous findAll gives a live result, so the first active profile is shown right
        // away and again on each change. copyFromRealm detaches the object so the view can keep it
        // after the Realm closes.
        RealmResults<ProfileEntity> results = realm.where(ProfileEntity.class).equalTo("isActive", Boolean.TRUE).findAll();
        profileResults = results;
        if (profileResults == null) {
            timber.log.Timber.e("没有找到 profile");
        } else {
            if (!profileResults.isEmpty()) {
                // If several profiles are active, only the first in result order is shown.
                view.showProfile(realm.copyFromRealm((profileResults.first())));
            }

            profileResults.addChangeListener(this::onProfileChanged);
        }
    }

    public void listenUserId() {
        // All stored user records are queried, but only the first is shown.
        RealmResults<UserIdEntity> results = realm.where(UserIdEntity.class).findAll();
        userIdResults = results;
        if (userIdResults == null) {
            timber.log.Timber.e("没有找到 profile");
        } else {
            if (!userIdResults.isEmpty()) {
                view.showUserId(realm.copyFromRealm((userIdResults.first())));
            }

            userIdResults.addChangeListener(this::onUserIdChanged);
        }
    }

    private void onUserIdChanged(RealmResults<UserIdEntity> userIdEntities) {
        timber.log.Timber.e("RealmChangeListener %s", userIdEntities.size());
        if (!userIdEntities.isEmpty()) {
            view.showUserId(realm.copyFromRealm((userIdEntities.first())));
        }
    }

    private void onProfileChanged(RealmResults<ProfileEntity> profileEntities) {
        timber.log.Timber.e("RealmChangeListener %s", profileEntities.size());
        if (!profileEntities.isEmpty()) {
            view.showProfile(realm.copyFromRealm((profileEntities.first())));
        }
    }

    public void updateWeightUnit(String profileId, int weightUnit) {
        UpdateUserProfileBody profileBody = new UpdateUserProfileBody();
        profileBody.setWeightUnit(weightUnit);

        // The subscription is tied to the fragment's view lifecycle, not to the fragment itself.
        api.updateProfile(profileId, profileBody)
            .compose(RxSchedulers.ioToMainTransformer())
            .compose(view.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
            .subscribe(new ApiSubscriber<BaseHttpEntity<ProfileEntity>>() {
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
                public void onSuccess(BaseHttpEntity<ProfileEntity> data) {
                    // Only the stored row is updated. The view refreshes through onProfileChanged,
                    // and only if this profile is the active one.
                    realm.executeTransaction(realm -> saveProfile(data, realm));
                }

                private void saveProfile(BaseHttpEntity<ProfileEntity> data, Realm realm) {
                    realm.copyToRealmOrUpdate(data.getDetails());
                }
            });
    }

    @Override
    public void detach() {
        // The null checks cover a detach that happens before either listen method has run.
        if (profileResults != null) profileResults.removeAllChangeListeners();
        if (userIdResults != null) userIdResults.removeAllChangeListeners();

        realm.close();
        super.detach();
    }
}
