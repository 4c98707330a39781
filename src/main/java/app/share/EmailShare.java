/*
 * Builds ACTION_SEND email intents and opens them in a chooser titled "Choose Email Client". share
 * and shareImage first wait for ImageLoader to load the image. Inside the loader's Runnable they
 * resolve a local path, either the image's own path or one from BitmapUtils, and attach it as a
 * file URI. shareText builds its intent at once, with no image. share also pins the intent to a
 * Gmail activity when findGmailActivity finds one. Success is reported as soon as the chooser has
 * been started, not when a mail is sent.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;

import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import java.io.File;
import java.util.List;

import image.ImageLoader;
import callback.ShareCallback;
import utils.BitmapUtils;

public class EmailShare extends ShareInstance {
    /**
     * Shared by share and shareImage; each call passes its own Runnable, which runs once the image
     * has been loaded.
     */
    public final ImageLoader imageResolver;
    public EmailShare() {
        this.imageResolver = new ImageLoader();
    }

    @Override
    public void share(int requestCode, final VTMedia media, Activity activity, final ShareCallback callback) {
        final VTImage image = media.getImage();
        this.imageResolver.load(activity.getApplicationContext(), image, new Runnable() {
            public void run() {
                // start is reported only once loading has finished, so nothing reaches the
                // callback while the image loads.
                callback.start();
                String imagePath = image.isLocal() ? image.getFilePath() : BitmapUtils.getImagePath(activity, image);
                StringBuilder sb = new StringBuilder();
                if(!TextUtils.isEmpty(media.getSubtitle())){
                    sb.append(media.getSubtitle());
                }
                if(!TextUtils.isEmpty(media.getLink())) {
                    sb.append(media.getLink());
                }

                String  body = sb.toString();
                // A null path gives a null stream extra rather than an error, so the mail is still
                // offered; shareImage treats the same case as a failure.
                Uri uri = imagePath != null ? Uri.fromFile(new File(imagePath)) : null;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setData(Uri.parse("mailto:"));
                intent.setType("text/plain;image/*;message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, "");
                intent.putExtra(Intent.EXTRA_SUBJECT, media.getTitle());
                // The body is parsed as HTML, so tags in the subtitle or link are rendered and
                // entities are decoded before the mail client sees the text.
                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // When a Gmail activity resolves, the intent is bound to that package and class;
                // the chooser wrapper is still applied on top.
                Pair<String, String> gmail = findGmailActivity(activity, intent);
                if(gmail != null) {
                    intent.setClassName(gmail.first, gmail.second);
                }
                activity.startActivity(Intent.createChooser(intent, "Choose Email Client"));
                callback.success();
            }
        });
    }

    @Override
    public void shareText(int requestCode, String text, Activity activity, ShareCallback callback) {
        callback.start();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setData(Uri.parse("mailto:"));
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_EMAIL, "");
            // The same text fills both subject and body.
            intent.putExtra(Intent.EXTRA_SUBJECT, text);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            activity.startActivity(Intent.createChooser(intent, "Choose Email Client"));
            callback.success();
        } catch (Exception e) {
            // Any exception from building or starting the intent is reported here instead of
            // propagating to the caller.
            callback.error(e);
        }
    }

    // Returns the last resolved Gmail activity for the intent, or null if none is found.
    public final Pair<String, String> findGmailActivity(Context context, Intent theIntent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> activityList = pm.queryIntentActivities(theIntent, 0);
            ResolveInfo gm = null;
            for (final ResolveInfo info : activityList) {
                // An entry matches when its package name ends in ".gm" or its activity name
                // contains "gmail" in any letter case. The loop has no break, so later matches
                // replace earlier ones.
                if (info.activityInfo.packageName.endsWith(".gm")) {
                    gm = info;
                }

                if(info.activityInfo.name.toLowerCase().contains("gmail")){
                    gm = info;
                }
            }

            if (gm != null) {
                return new Pair<String, String>(gm.activityInfo.packageName, gm.activityInfo.name);
            }
        }catch (Exception e){

        }

        // Reached when no entry matched, or when any exception was swallowed by the catch above.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }

    @Override
    public void release() {

    }

    @Override
    public void shareImage(int requestCode, final VTImage image, Activity activity, final ShareCallback callback) {
        this.imageResolver.load(activity.getApplicationContext(), image, new Runnable() {
            public void run() {
                callback.start();
                String imagePath = image.isLocal() ? image.getFilePath() : BitmapUtils.getImagePath(activity, image);
                // The image is the only content here, so a missing path ends the share with an
                // error.
                if (imagePath == null) {
                    callback.error(new Exception("Image path could not be resolved"));
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setType("image/*");
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, "");
                intent.putExtra(Intent.EXTRA_SUBJECT, "");
                intent.putExtra(Intent.EXTRA_TEXT, "");
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
                activity.startActivity(Intent.createChooser(intent, "Choose Email Client"));
                // As in share, success means only that the chooser was started.
                callback.success();
            }
        });
    }
}
