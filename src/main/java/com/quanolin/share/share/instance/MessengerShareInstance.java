/*
 * Shares to the package com.facebook.orca through the Facebook share SDK's ShareDialog, after
 * ImageLoader has handled the image. shareImage builds photo content from the image's URL, and
 * share builds link content from the media's link. shareText finishes the activity and reports an
 * error. Each callback reaches onComplete as soon as the dialog is shown, so it does not mean the
 * user sent anything.
 */
package com.quanolin.share.share.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import image.ImageLoader;

import callback.ShareCallback;

import app.share.ShareInstance;

import utils.AppInstallChecker;

public class MessengerShareInstance extends ShareInstance {

    /**
     * One loader per instance; both share methods do their work in the Runnable handed to its load
     * call.
     */
    public final ImageLoader imageLoader = new ImageLoader();

    /**
     * The context is not kept.
     */
    public MessengerShareInstance(Context context) {
    }


    @Override
    public void shareImage(int requestCode, VTImage image, Activity activity, ShareCallback callback) {
        callback.onStart();
        // Read before loading starts; the Runnable uses this captured value, not the image's url
        // at run time.
        String url = image.getUrl();
        imageLoader.load(activity.getApplicationContext(), image, new Runnable() {
            @Override
            public void run() {
                // Only URL images get through; file, resource or bitmap images without a url
                // report "Image path is null".
                if (!TextUtils.isEmpty(url)) {
                    Uri imageUri = Uri.parse(url);
                    SharePhoto photo = new SharePhoto.Builder()
                            .setImageUrl(imageUri)//照片UrI
                            .build();
                    SharePhotoContent content = new SharePhotoContent.Builder()//构建一个分享的内容
                            .addPhoto(photo)
                            .build();
                    ShareDialog dialog = new ShareDialog(activity);
                    // AUTOMATIC lets the SDK choose how the dialog is presented.
                    dialog.show(content, ShareDialog.Mode.AUTOMATIC);
                    callback.onComplete();
                } else {
                    callback.onError(new Exception("Image path is null"));
                }
            }
        });

    }

    @Override
    public void shareText(int requestCode, String message, Activity activity, ShareCallback callback) {
        // The host activity is finished before the error is reported.
        activity.finish();
        callback.onError(new Exception("messager not support share text"));
    }

    @Override
    public boolean isAvailable(Context context) {
        return AppInstallChecker.isInstalled(context, "com.facebook.orca");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void release() {

    }

    @Override
    public void share(int requestCode, VTMedia media, Activity activity, ShareCallback callback) {
        VTImage image = media.getImage();
        String url = image.getUrl();
        callback.onStart();
        imageLoader.load(activity.getApplicationContext(), image, new Runnable() {
            @Override
            public void run() {
                // A missing link is reported first, and then the activity finishes, so the flow
                // ends without a dialog.
                if (media.getLink() == null) {
                    callback.onError(new Exception("Link is null"));
                    activity.finish();
                    return;
                }
                // The image URL is only checked here, not put in the content; without it the share
                // fails with "Image fetch error".
                if (!TextUtils.isEmpty(url)) {
                    Uri imageUri = Uri.parse(url);
                    ShareLinkContent content = new ShareLinkContent.Builder()//构建一个分享的内容
                            .setContentUrl(Uri.parse(media.getLink()))
                            .setPageId("1")
                            .build();
                    ShareDialog dialog = new ShareDialog(activity);
                    dialog.show(content, ShareDialog.Mode.AUTOMATIC);
                    callback.onComplete();
                } else {
                    callback.onError(new Exception("Image fetch error"));
                    activity.finish();
                }
            }
        });
    }
}
