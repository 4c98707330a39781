/*
 * Logs a user in either with a username and password or through a prepared third-party body,
 * posting each through ScaleApi. Both flows show a loading HUD while the request runs and route
 * through the inherited bindUntilDestroyView. On success they save an account name to UserPrefs
 * and pass the response details to the fragment.
 */
package login;

import android.util.Log;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BasePresenter;
import app.util.UserPrefs;

import com.quanolin.scale.activity.login.fragment.LoginWrapperFragment;
import com.quanolin.scale.core.models.bodies.login.LoginBody;
import com.quanolin.scale.core.models.bodies.login.ThirdLoginBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.ThirdPartLoginEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginWrapperFragment> {
    public ScaleApi repository;

    @Inject
    public LoginPresenter(ScaleApi repo) {
        repository = repo;
    }

    /**
     * 登录用户
     */
    public void login(String username, String password) {
        // Only the username and password are set on the login body.
        LoginBody body = new LoginBody();
        body.setUsername(username);
        body.setPassword(password);

        repository.login(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroyView())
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
                    public void onSuccess(BaseHttpEntity<UserIdEntity> userIdEntityBaseHttpEntity) {
                        // The account is saved only after the request succeeds, using the username
                        // that was passed into login.
                        UserPrefs.saveAccount(username);
                        view.handleUserLoginResult(userIdEntityBaseHttpEntity.getDetails());
                    }
                });
    }

    /**
     * 第三方登录
     */
    public void thirdPartLogin(ThirdLoginBody body) {
        Log.e("TAG", "thirdPartLogin: " + view);
        // Without an attached view, no request is made, since every callback below calls into
        // view. login has no such check, so it needs the view set beforehand.
        if (view == null) return;
        repository.loginThirdParty(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroyView())
                .subscribe(new ApiSubscriber<BaseHttpEntity<ThirdPartLoginEntity>>() {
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
                    public void onSuccess(BaseHttpEntity<ThirdPartLoginEntity> thirdPartLoginEntityBaseHttpEntity) {
                        // Third-party logins save an empty string as the account name rather than
                        // a username.
                        UserPrefs.saveAccount("");
                        view.handleThirdPartLoginResult(thirdPartLoginEntityBaseHttpEntity.getDetails());
                    }
                });
    }
}
