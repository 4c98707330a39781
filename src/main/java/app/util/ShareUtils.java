/*
 * Sends an image file to one share target. share parks the request in ShareCallbackHolder and
 * opens VTSocialActivity, and create maps a media code to the ShareInstance that does the sharing.
 * Codes that create does not list fall back to ChooserShare, which hands the file to the system
 * chooser through a FileProvider uri.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.quanolin.scale.R;
import com.quanolin.share.VTSocialActivity;
import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import java.io.File;

import app.share.FacebookShare;
import app.share.InstagramShare;
import app.share.LinkedInShare;
import app.share.PinterestShare;
import app.share.QqShareInstance;
import app.share.ShareInstance;
import app.share.WeChatShareInstance;
import callback.ShareCallback;
import core.ShareCallbackHolder;

/**
 * Shares an image file to one target of the share dialog. The target's ShareInstance runs inside
 * VTSocialActivity, which also receives the target app's result.
 */
public class ShareUtils {

    /**
     * The request goes into ShareCallbackHolder's static fields before the activity starts. Those
     * fields hold one pending share at a time, so a second call replaces the first call's media,
     * image and callback.
     */
    public static void share(Activity activity, int media, File file, ShareCallback callback) {
        ShareCallbackHolder.media = media;
        ShareCallbackHolder.image = new VTImage(file);
        ShareCallbackHolder.callback = callback;
        activity.startActivity(VTSocialActivity.newIntent(activity, "VT_SHARE"));
    }

    /** The instance for a media code: 1 QQ, 2 QZone, 3 WeChat, 4 Moments, 8 Facebook, 14 Instagram, 16 LinkedIn, 17 Pinterest, else the system chooser. */
    public static ShareInstance create(Activity activity, int media) {
        // Codes 1 and 2 get the same QQ instance and codes 3 and 4 the same WeChat instance, each
        // built with its app id from string resources. Any code not listed here, 0 included, falls
        // to the system chooser.
        switch (media) {
            case 1:
            case 2:
                return new QqShareInstance(activity, activity.getString(R.string.qq_app_id));
            case 3:
            case 4:
                return new WeChatShareInstance(activity, activity.getString(R.string.wechat_app_id));
            case 8:
                return new FacebookShare(activity);
            case 14:
                return new InstagramShare(activity);
            case 16:
                return new LinkedInShare(activity);
            case 17:
                return new PinterestShare(activity);
            default:
                return new ChooserShare();
        }
    }

    /** "More": the system chooser. */
    static class ChooserShare extends ShareInstance {
        @Override
        public void release() {
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        @Override
        public boolean isAvailable(Context context) {
            // The system chooser can always be shown, so this target is offered whatever apps are
            // installed.
            return true;
        }

        @Override
        public void share(int type, VTMedia media, Activity activity, ShareCallback callback) {
            // Every media is shared as its image, whatever else it carries.
            shareImage(type, media.getImage(), activity, callback);
        }

        @Override
        public void shareText(int type, String text, Activity activity, ShareCallback callback) {
            send(activity, new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), callback);
        }

        @Override
        public void shareImage(int type, VTImage image, Activity activity, ShareCallback callback) {
            // The authority must match a FileProvider declared for this package, and the file must
            // lie under that provider's paths, or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".reportImage.provider", image.file);
            // The read-grant flag lets whichever app is picked open the content uri without
            // storage permission.
            send(activity, new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), callback);
        }

        private void send(Activity activity, Intent intent, ShareCallback callback) {
            // Success is reported as soon as the chooser has been launched, so it means the intent
            // was handed off, not that the chosen app finished sharing.
            callback.onStart();
            activity.startActivity(Intent.createChooser(intent, null));
            callback.onSuccess();
        }
    }
}
