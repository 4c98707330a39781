/*
 * Shares to the package com.whatsapp through ACTION_SEND intents pinned to that package. shareText
 * sends plain text directly. shareImage and share run the image through ImageLoader and turn it
 * into a file path. On Android N and later, that path is wrapped in a FileProvider content URI
 * whose authority is the app package name plus ".reportImage.provider". share sends either the
 * composed text or the image, never both. isAvailable checks that the package is installed.
 */
package com.quanolin.share.share.instance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import java.io.File;

import image.ImageLoader;

import callback.ShareCallback;

import app.share.ShareInstance;

import utils.AppInstallChecker;
import utils.BitmapUtils;

public class WhatsAppShareInstance extends ShareInstance {
    /**
     * Each share method that sends an image does its work in the Runnable handed to load.
     */
    public final ImageLoader imageLoader = new ImageLoader();
    /**
     * The context is not kept.
     */
    public WhatsAppShareInstance(Context context) {

    }

    @Override
    public void shareImage(int requestCode, VTImage image, Activity activity, ShareCallback callback) {
        imageLoader.load(activity.getApplicationContext(), image, new Runnable() {
            @Override
            public void run() {
                callback.onStart();
                String imagePath;
                // A local image uses its existing path, which is null if the file is missing;
                // other sources are saved by BitmapUtils.saveImage.
                if (image.isLocal()) {
                    imagePath = image.getFilePath();
                } else {
                    imagePath = BitmapUtils.saveImage(activity, image);
                }
                if (!TextUtils.isEmpty(imagePath)) {
                    Uri contentUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        contentUri = FileProvider.getUriForFile(activity,
                                activity.getApplicationContext().getPackageName() + ".reportImage.provider",
                                new File(imagePath));
                    } else {
                        contentUri = Uri.fromFile(new File(imagePath));
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setPackage("com.whatsapp");
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    // Lets the target start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    callback.onComplete();
                } else {
                    // Nothing is started, and onComplete is not called on this path.
                    callback.onError(new Exception("Image path is null"));
                }
            }
        });

    }

    @Override
    public void shareText(int requestCode, String message, Activity activity, ShareCallback callback) {
        // Sends only text, with no loader step; unlike the image paths, no NEW_TASK flag is added.
        callback.onStart();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.whatsapp");
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        activity.startActivity(intent);
        callback.onComplete();
    }

    @Override
    public boolean isAvailable(Context context) {
        return AppInstallChecker.isInstalled(context, "com.whatsapp");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void release() {

    }

    @Override
    public void share(int requestCode, VTMedia media, Activity activity, ShareCallback callback) {
        final VTImage image = media.getImage();
        StringBuilder message = new StringBuilder();
        // Parts are joined with leading newlines: title "T", subtitle "S", link "L" give
        // "T\nS\nL", and a subtitle alone gives "\nS".
        if (!TextUtils.isEmpty(media.getTitle())) message.append(media.getTitle());
        if (!TextUtils.isEmpty(media.getSubtitle())) message.append("\n" + media.getSubtitle());
        if (!TextUtils.isEmpty(media.getLink())) message.append("\n" + media.getLink());
        final String content = message.toString();
        imageLoader.load(activity.getApplicationContext(), image, new Runnable() {
            @Override
            public void run() {
                String imagePath;
                // onStart comes only after the loader has run the Runnable.
                callback.onStart();
                if (image.isLocal()) {
                    imagePath = image.getFilePath();
                } else {
                    // The image is saved before the branch below, even when only text ends up
                    // being sent.
                    imagePath = BitmapUtils.saveImage(activity, image);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setPackage("com.whatsapp");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                // Any non-empty title, subtitle or link sends text only and leaves the image out.
                // The image is sent only when all three are empty, and then a missing path is an
                // error.
                if (!TextUtils.isEmpty(content)) {
                    // A wildcard text type here, unlike the text/plain used by shareText.
                    intent.setType("text/*");
                    intent.putExtra(Intent.EXTRA_TEXT, content);
                } else {
                    if (TextUtils.isEmpty(imagePath)) {
                        callback.onError(new Exception("Image path is null"));
                        return;
                    }
                    Uri contentUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        contentUri = FileProvider.getUriForFile(activity,
                                activity.getApplicationContext().getPackageName() + ".reportImage.provider",
                                new File(imagePath));
                    } else {
                        contentUri = Uri.fromFile(new File(imagePath));
                    }
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                }
                // Both branches meet here, so the text and image intents are launched the same
                // way.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                callback.onComplete();
            }
        });
    }
}
