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
import io.realm.s0_2;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the mine fragment. The result sets are kept as fields so that detach can drop
 * their listeners.
 */
public class MinePresenter extends BasePresenter<MineFragment> {

    public s0_2<ProfileEntity> profileResults;

    public s0_2<UserIdEntity> userIdResults;

    public ScaleApi api;

    public Realm realm;

    @Inject
    public MinePresenter(ScaleApi api) {
        super();
        this.api = api;

        realm = Realm.O2();
    }

    public void fetchUserInfo() {
        api.getUserInfo()
            .A0(RxSchedulers.ioToMainTransformer())
            .A0(bindUntilDestroyView())
            .m6(new ApiSubscriber<BaseHttpEntity<UserInfoEntity>>() {
                @Override
                public void onSuccess(BaseHttpEntity<UserInfoEntity> data) {
                    // Stored in prefs outside the Realm write. It is saved even if the write below
                    // fails.
                    UserPrefs.saveInitVendor(data.getDetails().getUser().getInitVendor());
                    realm.z2(realm -> saveUserInfo(data, realm));
                }

                // Writes all fetched profiles and the user record from one response in a single
                // write lambda.
                private void saveUserInfo(BaseHttpEntity<UserInfoEntity> user, Realm realm) {
                    UserInfoEntity userInfo = user.getDetails();

                    List<ProfileEntity> profiles = userInfo.getProfiles();
                    realm.k1(profiles);

                    UserIdEntity userIdEntity = userInfo.getUser();
                    realm.i1(userIdEntity);
                }
            });
    }

    public void listenProfile() {
        // Only profiles flagged active are matched. The view shows the first one, so with several
        // active flags the result order decides which.
        s0_2<ProfileEntity> results = realm.p3(ProfileEntity.class).D("isActive", Boolean.TRUE).b0();
        profileResults = results;
        if (profileResults == null) {
            cq.c_2.e("没有找到 profile");
        } else {
            if (!profileResults.isEmpty()) {
                view.showProfile(realm.X0((profileResults.first())));
            }

            // Kept in the field so that detach can remove this listener.
            profileResults.t(this::onProfileChanged);
        }
    }

    public void listenUserId() {
        // No filter is applied: every stored user record matches, and the first one is shown.
        s0_2<UserIdEntity> results = realm.p3(UserIdEntity.class).b0();
        userIdResults = results;
        if (userIdResults == null) {
            cq.c_2.e("没有找到 profile");
        } else {
            if (!userIdResults.isEmpty()) {
                view.showUserId(realm.X0((userIdResults.first())));
            }

            userIdResults.t(this::onUserIdChanged);
        }
    }

    /**
     * Empty results are ignored, so the view keeps the last user id it showed.
     */
    private void onUserIdChanged(s0_2<UserIdEntity> userIdEntities) {
        cq.c_2.e("RealmChangeListener %s", userIdEntities.size());
        if (!userIdEntities.isEmpty()) {
            view.showUserId(realm.X0((userIdEntities.first())));
        }
    }

    /**
     * Empty results are ignored, so the view keeps the last profile it showed.
     */
    private void onProfileChanged(s0_2<ProfileEntity> profileEntities) {
        cq.c_2.e("RealmChangeListener %s", profileEntities.size());
        if (!profileEntities.isEmpty()) {
            view.showProfile(realm.X0((profileEntities.first())));
        }
    }

    public void updateWeightUnit(String profileId, int weightUnit) {
        // Only the weight unit is sent. The stored profile is replaced by whatever the server
        // returns in details.
        UpdateUserProfileBody profileBody = new UpdateUserProfileBody();
        profileBody.setWeightUnit(weightUnit);

        api.updateProfile(profileId, profileBody)
            .A0(RxSchedulers.ioToMainTransformer())
            .A0(view.Q(jg.c_2.DESTROY_VIEW))
            .m6(new ApiSubscriber<BaseHttpEntity<ProfileEntity>>() {
                @Override
                public void onRequestStart() {
                    super.onRequestStart();

                    view.showLoadingHud();
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                    view.dismissHud();
                }

                @Override
                public void onSuccess(BaseHttpEntity<ProfileEntity> data) {
                    realm.z2(realm -> saveProfile(data, realm));
                }

                private void saveProfile(BaseHttpEntity<ProfileEntity> data, Realm realm) {
                    realm.i1(data.getDetails());
                }
            });
    }

    @Override
    public void detach() {
        // The null checks cover a detach without an earlier listen call. Listeners are dropped
        // before the Realm is closed.
        if (profileResults != null) profileResults.R();
        if (userIdResults != null) userIdResults.R();

        realm.close();
        super.detach();
    }
}
