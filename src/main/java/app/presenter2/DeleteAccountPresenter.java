/*
 * Presenter for the account-deletion screen: it calls the server's clearUserData endpoint and, on
 * success, hands control back to the activity's deleteAccount. It holds no Realm, so unlike the
 * other presenters here it has no detach override.
 */
package app.presenter2;

import com.quanolin.scale.activity.mine.DeleteAccountActivity;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BaseActivityPresenter;

import javax.inject.Inject;

/**
 * Presenter for DeleteAccountActivity.
 */
public class DeleteAccountPresenter extends BaseActivityPresenter<DeleteAccountActivity> {

    public ScaleApi api;

    @Inject
    public DeleteAccountPresenter(ScaleApi api) {
        super();
        this.api = api;
    }

    /**
     * 删除账号
     */
    public void deleteAccount() {
        // The loading indicator is shown in onStart and hidden in onFinish; errors fall to
        // ApiSubscriber's default handling since no error hook is overridden.
        api.clearUserData()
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
                        // Reached only after the server accepted the request, so whatever the
                        // activity does next follows a successful remote deletion.
                        activity.deleteAccount();
                    }
                });
    }
}
