/*
 * Presenter for AddUserActivity that holds its own Realm instance for its whole life, opened in
 * the constructor and closed in detach, and reads the logged-in user from it.
 */
package app.presenter2;

import com.quanolin.scale.activity.user.AddUserActivity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import app.api.ScaleApi;
import app.presenter.BaseActivityPresenter;
import app.util.UserPrefs;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * Presenter for AddUserActivity.
 */
public class AddUserPresenter extends BaseActivityPresenter<AddUserActivity> {

    public ScaleApi api;
    public Realm realm;

    @Inject
    public AddUserPresenter(ScaleApi api) {
        super();
        this.api = api;
        // Opened once per presenter, so every constructed presenter needs exactly one detach call
        // to release this instance.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        // Closes the instance opened in the constructor; getCurrentUser must not be called after
        // this.
        realm.close();
        super.detach();
    }

    /**
     * 获取当前已经登录的用户对象
     */
    public UserIdEntity getCurrentUser() {
        // Matches the id stored by UserPrefs; no match gives null, otherwise a detached copy that
        // stays readable after the Realm closes.
        UserIdEntity user = realm.where(UserIdEntity.class)
                .equalTo("id", UserPrefs.getUserId())
                .findFirst();
        return user == null ? null : realm.copyFromRealm(user);
    }
}
