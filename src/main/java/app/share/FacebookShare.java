/*
 * Shares to Facebook in two ways. Link and photo shares go through the SDK ShareDialog; its
 * outcome comes back through onActivityResult into callbackManager, then to this class's
 * onSuccess, onCancel and onError, which forward to the ShareCallback in the callback field. Text
 * shares start the Facebook app directly with an ACTION_SEND intent and report success at once.
 * The callback field holds only the latest request's callback, so a dialog result is reported to
 * whichever request set it last.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import logging.Logger;
import image.ImageLoader;
import callback.ShareCallback;
import utils.BitmapUtils;

public class FacebookShare extends ShareInstance implements FacebookCallback<Sharer.Result> {

    public final ImageLoader imageResolver;
    /**
     * Created once per instance and registered with shareDialog. Dialog outcomes arrive only if
     * the host activity passes its results to onActivityResult.
     */
    public final CallbackManager callbackManager;
    public final com.facebook.share.widget.ShareDialog shareDialog;
    public ShareCallback callback;

    public FacebookShare(Activity activity) {
        this.imageResolver = new ImageLoader();
        this.callbackManager = CallbackManager.Factory.create();
        // The dialog is bound to the activity given at construction, not to the activity passed to
        // later share calls.
        this.shareDialog = new com.facebook.share.widget.ShareDialog(activity);
        this.shareDialog.registerCallback(callbackManager, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to callbackManager, which reports them through onSuccess, onCancel
        // and onError.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void share(int requestCode, VTMedia media, Activity activity, ShareCallback callback) {
        this.callback = callback;
        callback.start();
        // If the SDK cannot show a link dialog, nothing follows start and the callback receives no
        // final result.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(media.getLink()))
                    .build();
            this.shareDialog.show(shareLinkContent);
        }
    }

    @Override
    public void shareText(int requestCode, String text, Activity activity, ShareCallback callback) {
        callback.start();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // Pinned to the Facebook app package; if no activity there handles the intent,
        // startActivity throws and the exception reaches the caller.
        shareIntent.setPackage("com.facebook.katana");
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(shareIntent);
        // Success here means the app was launched, not that anything was posted.
        callback.success();
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        Logger.log("FaceBookShareInstance_109-->onSuccess: ");
        if (this.callback != null) {
            this.callback.success();
        }
    }

    @Override
    public void onCancel() {
        Logger.log("FaceBookShareInstance_109-->onCancel: ");
        if (this.callback != null) {
            this.callback.cancel();
        }
    }

    @Override
    public void onError(FacebookException error) {
        Logger.log("FaceBookShareInstance_109-->onError: " + error.toString());
        if (this.callback != null) {
            // The SDK exception is passed on only as text, so its type and stack trace are not
            // kept.
            this.callback.error(new Exception(error.toString()));
        }
    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public void release() {
    }

    @Override
    public void shareImage(int requestCode, final VTImage image, final Activity activity, final ShareCallback callback) {
        // Set before loading, so a dialog result that arrives later is reported to this request's
        // callback.
        this.callback = callback;
        this.imageResolver.load(activity.getApplicationContext(), image, new Runnable() {
            public void run() {
                callback.start();
                String imagePath = image.isLocal() ? image.getFilePath() : BitmapUtils.getImagePath(activity, image);

                if (!TextUtils.isEmpty(imagePath)) {
                    // The file is decoded into a bitmap and handed to SharePhoto as a bitmap
                    // rather than as a file URI.
                    Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath);
                    SharePhoto sharePhoto = new SharePhoto.Builder().setBitmap(imageBitmap).build();
                    SharePhotoContent content = new SharePhotoContent.Builder()
                            .addPhoto(sharePhoto)
                            .build();

                    if (ShareDialog.canShow(SharePhotoContent.class)) {
                        // As in share, when canShow is false the request ends without a final
                        // callback.
                        getShareDialog(FacebookShare.this).show(content);
                    }
                } else {
                    callback.error(new Exception("Image path is null"));
                }
            }
        });
    }

    private static ShareDialog getShareDialog(FacebookShare instance) {
        return instance.shareDialog;
    }
}
