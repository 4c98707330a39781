/*
 * Wraps the Facebook ShareDialog for the share screen. The constructor creates a CallbackManager
 * and registers this object as the dialog's result callback. Activity results fed to the manager
 * come back through onSuccess, onCancel or onError, which log and forward to the listener saved by
 * the latest share call. shareText reports start and success at once without contacting Facebook,
 * and isAvailable returns true unconditionally.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import callback.ShareCallback;
import logging.Logger;
import image.ImageLoader;

public class FacebookShareInstance extends ShareInstance implements FacebookCallback<Sharer.Result> {

    /**
     * Set only by share and replaced by each later call; the three result callbacks skip
     * forwarding while it is still null.
     */
    private ShareCallback listener;
    private final ShareDialog shareDialog;
    private final CallbackManager callbackManager;
    private final ImageLoader imageLoader;

    public FacebookShareInstance(Activity activity) {
        this.imageLoader = new ImageLoader();
        this.callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(activity);
        // Registering here is what routes results given to callbackManager into the onSuccess,
        // onCancel and onError methods of this object.
        shareDialog.registerCallback(callbackManager, this);
    }

    /**
     * activity结果回传
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to callbackManager, which reports them through onSuccess, onCancel
        // and onError. A result arriving before share has stored a listener reports nothing.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
    }

    /**
     * ShareInstance是否可用
     *
     * @param context context
     * @return 是否可用；用于判断是否安装相关分享app
     */
    @Override
    public boolean isAvailable(Context context) {
        // True whatever apps are installed, so callers never filter this platform out.
        return true;
    }

    @Override
    public void share(int type, final VTMedia media, final Activity activity, final ShareCallback callback) {
        // Saved first so that results arriving after this call are forwarded to this caller.
        this.listener = callback;
        VTImage image = media.getImage();
    }

    @Override
    public void shareText(int type, String text, Activity activity, ShareCallback callback) {
        // Start and success are reported back to back with no dialog or network step between them.
        callback.onStart();
        callback.onSuccess();
    }

    @Override
    public void shareImage(final int type, VTImage image, Activity activity, final ShareCallback callback) {
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        Logger.log("FaceBookShareInstance_109-->onSuccess: ");
        if (this.listener != null) {
            this.listener.onSuccess();
        }
    }

    @Override
    public void onCancel() {
        Logger.log("FaceBookShareInstance_109-->onCancel: ");
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }

    @Override
    public void onError(FacebookException error) {
        Logger.log("FaceBookShareInstance_109-->onError: " + error.toString());
        if (this.listener != null) {
            // The Facebook exception is wrapped only by its string form, so its type is not passed
            // on.
            this.listener.onError(new Exception(error.toString()));
        }
    }
}
