package core;

import android.app.Activity;
import android.content.Intent;

import com.quanolin.share.share.VTImage;

import app.share.ShareInstance;
import app.util.ShareUtils;
import callback.ShareCallback;

/**
 * The share in progress: ShareUtils leaves it here, VTSocialActivity runs it once it is created
 * and hands the target app's result back to the instance.
 */
public class ShareCallbackHolder {
    public static ShareCallback callback;
    public static int media;
    public static VTImage image;
    public static ShareInstance instance;

    public static void onActivityCreated(Activity activity) {
        if (callback == null) {
            activity.finish();
            return;
        }
        instance = ShareUtils.create(activity, media);
        instance.shareImage(media, image, activity, callback);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (instance != null) {
            instance.onActivityResult(requestCode, resultCode, data);
            instance.release();
            instance = null;
        }
    }
}
