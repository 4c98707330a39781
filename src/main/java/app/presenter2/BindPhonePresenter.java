/*
 * Drives the phone-binding screen: it asks the server to send a verification code, then sends the
 * phone number and code to bind them. Both calls are composed with RxSchedulers and the base
 * presenter's bindUntilDestroy, and each shows a loading indicator that onFinish hides again. On a
 * successful bind, the returned user is written into this presenter's Realm in a background
 * transaction, and the activity is told to move on only from that transaction's success callback.
 * The Realm is opened in the constructor and must be released through detach.
 */
package app.presenter2;

import com.quanolin.scale.activity.mine.BindPhoneActivity;
import com.quanolin.scale.core.models.bodies.mine.BindPhoneBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BaseActivityPresenter;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * Presenter for BindPhoneActivity.
 */
public class BindPhonePresenter extends BaseActivityPresenter<BindPhoneActivity> {
    public ScaleApi api;
    public Realm realm;

    @Inject
    public BindPhonePresenter(ScaleApi api) {
        super();
        this.api = api;
        // Each presenter opens its own instance, which detach closes; reads and writes below all
        // go through it.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        realm.close();
        super.detach();
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode(String phone) {
        api.sendSmsCode(phone, 0)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroy())
                .subscribe(new ApiSubscriber<BaseHttpEntity>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Paired with hideHud in onFinish, so each request opens and closes one
                        // loading indicator.
                        activity.showLoadingHud();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.hideHud();
                    }

                    @Override
                    public void onSuccess(BaseHttpEntity response) {
                        // Only a successful send reaches the activity; errors go to
                        // ApiSubscriber's own handling because no error hook is overridden here.
                        activity.resendCode();
                    }
                });
    }

    public void bindPhone(String phone, String code) {
        // The body is built from phone and code exactly as the caller passed them.
        BindPhoneBody body = new BindPhoneBody();
        body.setPhone(phone);
        body.setCode(code);
        api.bindPhone(body)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroy())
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

                    // copyToRealmOrUpdate replaces any stored user with the same primary key; the
                    // success callback runs on the calling thread only after that write commits.
                    @Override
                    public void onSuccess(BaseHttpEntity<UserIdEntity> response) {
                        // navigateAfterBind is not called here. It is handed to realm.executeTransactionAsync as the
                        // second argument, after the lambda on response.getDetails().
                        realm.executeTransactionAsync(r -> r.copyToRealmOrUpdate(response.getDetails()), this::finishBinding);
                    }

                    private void finishBinding() {
                        activity.navigateAfterBind();
                    }
                });
    }
}
