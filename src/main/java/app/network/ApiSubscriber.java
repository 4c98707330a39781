/*
 * Base subscriber for API calls. It turns a successful response whose body carries a non-zero code
 * into an ImageUploadException and sends it into the error path, which shows a toast matching the
 * failure. On code 4011 it ends the login session and opens the login screen. Subclasses implement
 * onSuccess and may override onFinish, onApiError and onDefaultError. onFinish runs on both
 * completion and error, before any error handling.
 */
package app.network;

import android.content.Intent;

import app.util.ActivityStack;
import app.util.UserPrefs;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vt.vitafit.R;
import com.quanolin.scale.activity.login.LoginActivity;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;

import app.api.ErrorCodes;
import app.api.ImageUploadException;

import ci.ErrorReporter;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import io.reactivex.subscribers.ResourceSubscriber;

import retrofit2.HttpException;

/**
 * The type Api subscriber.
 */
public abstract class ApiSubscriber<T> extends ResourceSubscriber<T> {
    /**
     * Next. 成功回调
     *
     * @param t the t
     */
    public abstract void onSuccess(T t);

    /**
     * Finish.结束
     */
    public void onFinish() {
    }

    @Override
    public void onComplete() {
        // Normal completion only fires onFinish, so cleanup placed there also runs when onError is
        // reached.
        onFinish();
    }

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable t) {
        timber.log.Timber.e("RxSubscriber onError");
        t.printStackTrace();
        // onFinish runs before the error is classified, so it still runs on the 4011 path that
        // returns early.
        onFinish();
        // When there is no connection, no toast is shown and subclasses get only onDefaultError,
        // whatever the exception type.
        if (!NetworkUtils.isConnected()) {
            onDefaultError(); return;
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            timber.log.Timber.e("onError: 网络异常 code:%d", httpException.code());
            // Every HttpException gets the same toast whatever its status code; the code is only
            // logged.
            ToastUtils.showShort(R.string.networkErr500);
        } else if (t instanceof ConnectException) {
            timber.log.Timber.e("onError: 网络连接异常");
            ToastUtils.showShort(R.string.networkErr);
        } else if (t instanceof SocketTimeoutException) {
            timber.log.Timber.e("onError: 网络连接超时");
            ToastUtils.showShort(R.string.networkErr);
        } else if (t instanceof TimeoutException) {
            timber.log.Timber.e("onError: 网络连接超时");
            ToastUtils.showShort(R.string.networkErr);
        } else if (t instanceof ImageUploadException) {
            ImageUploadException exception = (ImageUploadException) t;
            timber.log.Timber.e("API Exception : code %d, msg %s", exception.getCode(), exception.getMsg());
            if (exception.isShowToast()) {
                ToastUtils.showShort(exception.getToastResId());
            }
            // Code 4011 skips onApiError and onDefaultError entirely because of the returns below.
            if (exception.getCode() == 4011) {
                // If the login screen is already on top, nothing more happens, so repeated 4011
                // errors don't clear the session or stack login screens again.
                if (ActivityStack.getInstance().getTopActivity() instanceof LoginActivity) {
                    return;
                }
                ActivityStack.getInstance().finishAllActivities();
                UserPrefs.clearUserSession();
                Intent intent = new Intent(Utils.getApp(), LoginActivity.class);
                // A null last-login value is sent as 0L, so LoginActivity always receives a long
                // extra.
                intent.putExtra("expireTime", exception.getLastLogin() != null ? exception.getLastLogin() : 0L);
                // 从Application上下文启动需要新任务栈
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getApp().startActivity(intent);
                return;
            }
        } else if (t instanceof UnknownHostException) {
            ToastUtils.showShort(R.string.networkErr);
            // Unlike the other network failures, an unresolved host is also reported to
            // ErrorReporter.
            ErrorReporter.hostUnreachable("base");
        }

        //其他未识别异常,默认处理
        if (t instanceof ImageUploadException) {
            onApiError((ImageUploadException) t);
        } else {
            onDefaultError();
        }
    }

    /**
     * On api error.
     *
     * @param exception the Api exception
     */
    public void onApiError(ImageUploadException exception) {
    }

    /**
     * On default error.
     */
    public void onDefaultError() {
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull T t) {
        // Only BaseHttpEntity bodies are checked for a business code; any other type goes straight
        // to onSuccess.
        if (t instanceof BaseHttpEntity) {
            BaseHttpEntity entity = (BaseHttpEntity) t;
            // Code 0 means success. For example, a body with code 4011 skips onSuccess, is wrapped
            // here and ends in the session-reset branch of onError.
            if (entity.getCode() != 0) {
                ImageUploadException exception;
                //预定义错误
                if (ErrorCodes.codes.get(entity.getCode()) != null) {
                    exception = new ImageUploadException(entity.getCode(), entity.getMsg());
                    exception.setShowToast(ErrorCodes.codes.get(entity.getCode()).showToast);
                    if (exception.isShowToast()) {
                        exception.setToastResId(ErrorCodes.codes.get(entity.getCode()).toastResId);
                    }
                }
                //未预定义错误
                else {
                    exception = new ImageUploadException(entity.getCode(), entity.getMsg());
                    // Codes missing from the table never show a toast, although onApiError still
                    // receives them.
                    exception.setShowToast(false);
                }

                exception.setLastLogin(entity.getLastLogin());
                // The error path is called directly, so onFinish and the toast logic run just as
                // for a real stream error.
                onError(exception);
            } else {
                onSuccess(t);
            }
        } else {
            onSuccess(t);
        }
    }
}
