package com.quanolin.share.share.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.text.TextUtils;

import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import java.io.File;

import image.ImageLoader;

import callback.ShareCallback;

import app.share.ShareInstance;

import utils.BitmapUtils;

public class SMSShareInstance extends ShareInstance {
    public final ImageLoader imageLoader = new ImageLoader();

    /**
     * The context is not kept.
     */
    public SMSShareInstance(Context context) {

    }

    @Override
    public void shareText(int requestCode, String message, Activity activity, ShareCallback callback) {
        callback.onStart();
        // The URI has no address, so no recipient is filled in.
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        // sms_body is the extra SMS apps commonly read as the prefilled message text.
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
        callback.onComplete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void release() {

    }

    @Override
    public boolean isAvailable(Context context) {
        // Always true: no installed-app check is made for SMS.
        return true;
    }

    @Override
    public void share(int requestCode, VTMedia media, Activity activity, ShareCallback callback) {
        final VTImage image = media.getImage();
        StringBuilder message = new StringBuilder();
        // Each non-empty part but the link ends with a newline: title "T", subtitle "S", link "L"
        // give "T\nS\nL", and a title alone gives "T\n".
        if (!TextUtils.isEmpty(media.getTitle())) message.append(media.getTitle() + "\n");
        if (!TextUtils.isEmpty(media.getSubtitle())) message.append(media.getSubtitle() + "\n");
        if (!TextUtils.isEmpty(media.getLink())) message.append(media.getLink());
        String msg = message.toString();

        imageLoader.load(activity.getApplicationContext(), image, new Runnable() {
            @Override
            public void run() {
                String imagePath;
                // Unlike shareText, onStart comes only after the loader has run the Runnable.
                callback.onStart();
                // A local image uses its own path, which is null if the file is gone; any other
                // source is written out by BitmapUtils.saveImage, and the path it returns is used
                // as is.
                if (image.isLocal()) {
                    imagePath = image.getFilePath();
                } else {
                    imagePath = BitmapUtils.saveImage(activity, image);
                }
                // Stays null when there is no path; it is only used in the branches that attach an
                // image.
                Uri uri = TextUtils.isEmpty(imagePath) ? null : Uri.fromFile(new File(imagePath));
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // This can return null when no default SMS app is set; the intent is then left
                    // unpinned for the system to resolve.
                    String defaultApplication = Telephony.Sms.getDefaultSmsPackage(activity);
                    intent = new Intent(Intent.ACTION_SEND);
                    if (!TextUtils.isEmpty(imagePath)) {
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        intent.putExtra(Intent.EXTRA_TEXT, msg);
                    } else {
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, msg);
                    }
                    if (defaultApplication != null) {
                        intent.setPackage(defaultApplication);
                    }
                } else {
                    // Before KitKat, text alone uses the smsto: compose screen, while an image
                    // switches to ACTION_SEND so the stream can carry an image type.
                    Uri smsToUri = Uri.parse("smsto:");
                    intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    if (!TextUtils.isEmpty(imagePath)) {
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // This key has the same value as Intent.EXTRA_TEXT.
                        intent.putExtra("android.intent.extra.TEXT", msg);
                    }
                }

                // Added on every path so apps that read sms_body rather than EXTRA_TEXT still get
                // the message.
                intent.putExtra("sms_body", msg);
                // Lets the target start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                callback.onComplete();
            }
        });
    }

    @Override
    public void shareImage(int requestCode, VTImage image, Activity activity, ShareCallback callback) {
        // Sends the image with no text; onStart runs only after loading.
        imageLoader.load(activity.getApplicationContext(), image, new Runnable() {
            @Override
            public void run() {
                callback.onStart();
                String imagePath;
                if (image.isLocal()) {
                    imagePath = image.getFilePath();
                } else {
                    imagePath = BitmapUtils.saveImage(activity, image);
                }
                Uri uri = TextUtils.isEmpty(imagePath) ? null : Uri.fromFile(new File(imagePath));
                Intent intent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    String defaultApplication = Telephony.Sms.getDefaultSmsPackage(activity);
                    intent = new Intent(Intent.ACTION_SEND);
                    if (!TextUtils.isEmpty(imagePath)) {
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                    } else {
                        // Returns before startActivity, so onComplete is not called after this
                        // error.
                        callback.onError(new Exception("短信分享图片路径为空"));
                        return;
                    }
                    if (defaultApplication != null) {
                        intent.setPackage(defaultApplication);
                    }
                } else {
                    Uri smsToUri = Uri.parse("smsto:");
                    intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
                    if (!TextUtils.isEmpty(imagePath)) {
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                    } else {
                        callback.onError(new Exception("短信分享图片路径为空"));
                        return;
                    }
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                callback.onComplete();
            }
        });

    }
}
