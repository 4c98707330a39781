/*
 * Sends a verification code by SMS or by mail, and resets the password using that code, each
 * through one ScaleApi call. All three requests follow one pattern: they show a loading HUD on
 * start, hide it on finish and report success to the fragment held in view. That fragment must be
 * attached before any method is called, since every callback calls into it.
 */
package login;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BasePresenter;

import com.quanolin.scale.activity.login.fragment.ForgotPasswordPhoneFragment;
import com.quanolin.scale.core.models.bodies.login.RegisterBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import javax.inject.Inject;

import com.trello.rxlifecycle2.android.FragmentEvent;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordPhoneFragment> {
    /**
     * Set once by the injected constructor and used for every request.
     */
    public ScaleApi repository;

    @Inject
    public ForgotPasswordPresenter(ScaleApi repo) {
        repository = repo;
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode(String phone) {
        // The constant 1 is passed unchanged here and to sendMailCode below. Binding until
        // DESTROY_VIEW disposes the request once the fragment's view is destroyed, so no callback
        // reaches a view that is gone.
        repository.sendSmsCode(phone, 1)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiSubscriber<BaseHttpEntity>() {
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
                    public void onSuccess(BaseHttpEntity baseHttpEntity) {
                        // The phone and email paths both end in the same onCodeSent callback, so
                        // the fragment cannot tell from this call which one succeeded.
                        view.onCodeSent();
                    }
                });
    }

    /**
     * 发送邮件
     */
    public void sendResetCode(String email) {
        repository.sendMailCode(email, 1)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(view.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiSubscriber<BaseHttpEntity>() {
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
                    public void onSuccess(BaseHttpEntity baseHttpEntity) {
                        view.onCodeSent();
                    }
                });
    }

    /**
     * 重置用户密码
     */
    public void resetPassword(String userName, String code, String newPassword) {
        // The reset reuses RegisterBody and sets only the user name, code and new password.
        RegisterBody body = new RegisterBody();
        body.setUserName(userName);
        body.setCode(code);
        body.setPassword(newPassword);

        repository.resetPassword(body)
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
                    public void onSuccess(BaseHttpEntity<UserIdEntity> userIdEntityBaseHttpEntity) {
                        // Hands the UserIdEntity taken from the response details to the fragment.
                        view.onPasswordModified(userIdEntityBaseHttpEntity.getDetails());
                    }
                });
    }
}
