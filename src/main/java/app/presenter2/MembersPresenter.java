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
import io.realm.s0_2;
import io.realm.z_2;

import javax.inject.Inject;

/**
 * Presenter for the members screen. It opens its own Realm in the constructor and closes it in
 * detach, so every Realm use below shares that one instance.
 */
public class MembersPresenter extends BaseActivityPresenter<MembersActivity> {

    public ScaleApi api;

    public Realm realm;

    @Inject
    public MembersPresenter(ScaleApi api) {
        super();
        this.api = api;

        realm = Realm.O2();
    }

    @Override
    public void detach() {
        // Paired with the open in the constructor. Results returned by queryProfiles belong to
        // this Realm instance.
        realm.close();
        super.detach();
    }

    public void setActiveProfile(String profileId) {
        api.activateProfile(profileId)
            .A0(RxSchedulers.ioToMainTransformer())
            .A0(activity.Q(jg.a_2.DESTROY))
            .m6(new ApiSubscriber<BaseHttpEntity<UserIdEntity>>() {
                @Override
                public void onRequestStart() {
                    super.onRequestStart();

                    activity.showLoadingHud();
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    activity.hideHud();
                }

                @Override
                public void onSuccess(BaseHttpEntity<UserIdEntity> data) {
                    // Local state changes only after the server accepted the activation, so a
                    // failed request leaves the stored active flags as they were.
                    realm.C2(realm -> updateActiveInRealm(profileId, realm),
                        () -> switchTab(profileId));
                }

                private void switchTab(String profileId) {
                    activity.finishWithSwitchTab(profileId);
                }

                // Clears every active flag before setting the target, so at most one profile ends
                // up active. If the id is not stored locally, no profile is left active.
                private void updateActiveInRealm(String profileId, Realm realm) {
                    s0_2<ProfileEntity> activeProfiles =
                        realm.p3(ProfileEntity.class).D("isActive",
                            Boolean.TRUE).b0();

                    ProfileEntity targetProfile =
                        realm.p3(ProfileEntity.class).K("id",
                            profileId).d0();

                    // This must run before the target is set. Otherwise an already active target
                    // would be switched off again.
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
            .A0(RxSchedulers.ioToMainTransformer())
            .A0(activity.Q(jg.a_2.DESTROY))
            .m6(new ApiSubscriber<BaseHttpEntity>() {
                @Override
                public void onRequestStart() {
                    super.onRequestStart();

                    activity.showLoadingHud();
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    activity.hideHud();
                }

                @Override
                public void onSuccess(BaseHttpEntity data) {
                    // The profile is removed locally only after the server confirmed the delete.
                    realm.z2(realm -> deleteProfileInRealm(profileId, realm));
                }

                private void deleteProfileInRealm(String profileId, Realm realm) {
                    ProfileEntity targetProfile = realm.p3(ProfileEntity.class).K("id",
                        profileId).d0();
                    RealmObject.deleteFromRealm(targetProfile);
                }
            });
    }

    public s0_2<ProfileEntity> queryProfiles(z_2<s0_2<ProfileEntity>> listener) {
        // Sorting "isMain" in descending order puts main profiles (true) ahead of the others
        // (false).
        s0_2<ProfileEntity> results =realm.p3(ProfileEntity.class)
            .E1("isMain", Sort.DESCENDING)
            .c0();

        // The caller keeps the returned results that the listener was registered on.
        results.q(listener);
        return results;
    }
}
