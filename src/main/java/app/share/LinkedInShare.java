/*
 * Sends an image to the LinkedIn app with an ACTION_SEND intent targeted at its package; media and
 * text shares fail at once with "not support". shareImage waits for ImageLoader to load the image,
 * then resolves a local path. From API 24 it attaches a FileProvider content URI readable by
 * LinkedIn, and below that a file URI. Success is reported once the activity starts, and again
 * from onActivityResult on RESULT_OK. release clears the activity that both getImageUri and the
 * intent launch rely on.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.facebook.CallbackManager;
import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import java.io.File;

import image.ImageLoader;
import callback.ShareCallback;
import utils.AppInstallChecker;
import utils.BitmapUtils;

public class LinkedInShare extends ShareInstance {
    public Activity activity;
    public final ImageLoader imageResolver;
    public final CallbackManager callbackManager;
    public ShareCallback callback;

    public LinkedInShare(Activity activity) {
        this.activity = activity;
        this.imageResolver = new ImageLoader();
        this.callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.callback != null && resultCode == Activity.RESULT_OK) {
            this.callback.success();
        }
    }

    @Override
    public boolean isAvailable(Context context) {
        // True only when AppInstallChecker reports the LinkedIn package as installed.
        return AppInstallChecker.isInstalled(context, "com.linkedin.android");
    }

    @Override
    public void release() {
        // After this, shareImage cannot attach a content URI, and its launch fails into the catch
        // with "Unknown error".
        activity = null;
    }


    @Override
    public void share(int requestCode, VTMedia media, Activity activity, ShareCallback callback) {
        callback.error(new Exception("not support"));
    }

    @Override
    public void shareText(int requestCode, String text, Activity activity, ShareCallback callback) {
        callback.error(new Exception("not support"));
    }

    @Override
    public void shareImage(int requestCode, VTImage image, final Activity activity, final ShareCallback callback) {
        this.callback = callback;

        this.imageResolver.load(activity.getApplicationContext(), image, new Runnable() {
            public void run() {
                // start is reported only after loading finishes.
                callback.start();
                String imagePath = image.isLocal() ? image.getFilePath() : BitmapUtils.getImagePath(activity, image);
                if (!TextUtils.isEmpty(imagePath)) {
                    File imageFile = new File(imagePath);
                    Intent sendIntent = new Intent();
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setPackage("com.linkedin.android");
                    sendIntent.setType("image/*");
                    // Adding the URI to the intent
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Content URI required from API 24 for cross-app file access. A null
                        // result, from a missing file or a released activity, leaves the intent
                        // without a stream extra.
                        Uri contentUri = getImageUri(imageFile);
                        if (contentUri != null) {
                            sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        }
                    }else{
                        sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));
                    }

                    try {
                        getActivity(LinkedInShare.this).startActivity(sendIntent);
                        callback.success();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        // The stack trace is printed; the callback gets only a generic message.
                        callback.error(new Exception("Unknown error"));
                    }
                } else {
                    callback.error(new Exception("Image path is null"));
                }
            }
        });
    }

    private static Activity getActivity(LinkedInShare instance) {
        return instance.activity;
    }

    public Uri getImageUri(File file) {
        Activity activity = this.activity;
        if (file != null && file.exists() && activity != null) {
            String appName = activity.getPackageName();
            // The authority is the package name plus ".reportImage.provider"; it must match a
            // FileProvider the app declares, or getUriForFile throws.
            Uri imageUri = FileProvider.getUriForFile(activity, appName+".reportImage.provider", file);
            // Read permission is granted to LinkedIn's package for this one URI.
            activity.grantUriPermission("com.linkedin.android",imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return imageUri;
        }

        return null;
    }
}
