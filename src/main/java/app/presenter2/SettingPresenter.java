/*
 * Backs the settings screen: it shows the stored user's bind status, keeps it current through a
 * Realm change listener, and logs out through the server. loadProfile needs the activity attached,
 * since it updates it straight away; detach removes the listener before closing the Realm it
 * belongs to.
 */
package app.presenter2;

import com.quanolin.scale.activity.mine.SettingActivity;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BaseActivityPresenter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import logging.Logger;

/**
 * Presenter for SettingActivity.
 */
public class SettingPresenter extends BaseActivityPresenter<SettingActivity> {
    public ScaleApi api;
    /**
     * Kept as a field so the live query and the listener registered on it can be removed in
     * detach.
     */
    public RealmResults<UserIdEntity> userResults;
    public Realm realm;

    @Inject
    public SettingPresenter(ScaleApi api) {
        super();
        this.api = api;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        // Still null when loadProfile was never called.
        if (userResults != null) {
            userResults.removeAllChangeListeners();
        }
        realm.close();
        super.detach();
    }

    public void loadProfile() {
        // Reads every stored user without an id filter; the first one is what the screen shows.
        userResults = realm.where(UserIdEntity.class).findAll();
        if (userResults == null) {
            Logger.e("没有找到 profile");
            return;
        }
        // With no users nothing is shown now, but the listener below still reports later changes.
        if (!userResults.isEmpty()) {
            activity.updateBindStatus(realm.copyFromRealm(userResults.first()));
        }
        // loadProfile should run once per presenter: detach removes listeners only from the
        // results held in this field.
        userResults.addChangeListener(this::onUserChanged);
    }

    /**
     * Runs on the Realm's thread whenever the results change; the activity receives a detached
     * copy of the first user, and an empty result is ignored.
     */
    private void onUserChanged(RealmResults<UserIdEntity> users) {
        Logger.e("RealmChangeListener %s", users.size());
        if (users.isEmpty()) {
            return;
        }
        activity.updateBindStatus(realm.copyFromRealm(users.first()));
    }

    public void logout() {
        api.logout()
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroy())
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
                    public void onSuccess(BaseHttpEntity response) {
                        // The activity's own logout step follows only a successful server logout.
                        activity.logout();
                    }
                });
    }
}
