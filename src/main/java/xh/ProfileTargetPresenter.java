/*
 * Backs the profile-target fragment with two requests to ScaleApi. One creates a profile through
 * addProfile, stores the reply in a Realm opened at construction and hands the new id to the view.
 * The other updates the user record and passes the reply to the view without storing it. Both show
 * a loading HUD while running, deliver results on the main thread and end with the fragment's
 * view. detach closes the Realm.
 */
package xh;

import com.quanolin.scale.activity.user.fragment.ProfileTargetFragment;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import app.api.ScaleApi;

import io.realm.Realm;

import javax.inject.Inject;

import com.trello.rxlifecycle2.android.FragmentEvent;

import app.presenter.BasePresenter;

import app.network.ApiSubscriber;
import app.network.RxSchedulers;

public class ProfileTargetPresenter extends BasePresenter<ProfileTargetFragment> {
    public ScaleApi repository;
    public Realm realm;

    @Inject
    public ProfileTargetPresenter(ScaleApi repository) {
        this.repository = repository;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        realm.close();
        super.detach();
    }

    /**
     * Posts the body through addProfile; failures get only ApiSubscriber's default handling, with
     * no dialog added here.
     */
    public void updateProfile(UpdateUserProfileBody body) {
        repository.addProfile(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroyView())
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
                    public void onSuccess(final BaseHttpEntity<ProfileEntity> entity) {
                        // Saved on a Realm background thread; the view gets the new profile id
                        // only after the write commits.
                        realm.executeTransactionAsync(r -> r.copyToRealmOrUpdate(entity.getDetails()), () -> showProfileId(entity));
                    }

                    private void showProfileId(BaseHttpEntity<ProfileEntity> entity) {
                        view.finishWithProfileEvent(entity.getDetails().getId());
                    }
                });
    }

    /**
     * Sends the body to updateUser and gives the returned user record straight to the view;
     * nothing is written to Realm here, and onDefaultError adds an error dialog.
     */
    public void updateUserId(UpdateUserProfileBody body) {
        repository.updateUser(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiSubscriber<BaseHttpEntity<UserIdEntity>>() {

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
                    public void onDefaultError() {
                        super.onDefaultError();
                        view.showErrorDialog();
                    }

                    @Override
                    public void onSuccess(BaseHttpEntity<UserIdEntity> entity) {
                        view.onProfileSaved(entity.getDetails());
                    }
                });
    }

}
