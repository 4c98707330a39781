/*
 * Sends the registration SMS code and registers a user by phone or by e-mail through ScaleApi.
 * Each request is moved with ioToMainTransformer, bound to the fragment's view lifetime and
 * subscribed with HudSubscriber. HudSubscriber shows the loading HUD on start and dismisses it on
 * finish. A sent code calls view.requestCode. A successful registration passes the returned
 * UserIdEntity to view.openProfile.
 */
package login;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BasePresenter;

import com.quanolin.scale.activity.login.fragment.RegisterWrapperFragment;
import com.quanolin.scale.core.models.bodies.login.RegisterBody;
import com.quanolin.scale.core.models.bodies.login.RegisterWithEmailBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import javax.inject.Inject;

/**
 * Registration by phone (with an SMS code) or by e-mail. Each request shows the loading HUD while
 * it runs; results go to the fragment.
 */
public class RegisterPresenter extends BasePresenter<RegisterWrapperFragment> {
    /**
     * Set once, by the injected constructor.
     */
    public ScaleApi repository;

    @Inject
    public RegisterPresenter(ScaleApi repo) {
        repository = repo;
    }

    /**
     * 发送注册验证码 (sms_type 0: a number not yet bound to an account)
     */
    public void sendPhoneCode(String phone) {
        // The results arrive through the transformer before bindUntilDestroyView, so HudSubscriber
        // calls on view happen after that switch.
        repository.sendSmsCode(phone, 0)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroyView())
                .subscribe(new HudSubscriber<BaseHttpEntity>() {
                    @Override
                    public void onSuccess(BaseHttpEntity baseHttpEntity) {
                        view.requestCode();
                    }
                });
    }

    public void registerByPhone(String phone, String code, String password) {
        RegisterBody body = new RegisterBody();
        // The phone number is sent as the user name, together with the SMS code.
        body.setUserName(phone);
        body.setCode(code);
        body.setPassword(password);
        repository.register(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroyView())
                .subscribe(new HudSubscriber<BaseHttpEntity<UserIdEntity>>() {
                    @Override
                    public void onSuccess(BaseHttpEntity<UserIdEntity> entity) {
                        view.openProfile(entity.getDetails());
                    }
                });
    }

    public void registerByEmail(String email, String password) {
        RegisterWithEmailBody body = new RegisterWithEmailBody();
        // The e-mail address is sent as the user name; no code is needed for this route.
        body.setUsername(email);
        body.setPassword(password);
        repository.registerByMail(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroyView())
                .subscribe(new HudSubscriber<BaseHttpEntity<UserIdEntity>>() {
                    @Override
                    public void onSuccess(BaseHttpEntity<UserIdEntity> entity) {
                        view.openProfile(entity.getDetails());
                    }
                });
    }

    /**
     * A non-static inner class, so it can reach the presenter's view. Each override calls super
     * first, so ApiSubscriber's own start and finish steps still run.
     */
    abstract class HudSubscriber<T> extends ApiSubscriber<T> {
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
    }
}
