/*
 * Copies text to the system clipboard as a share target: share uses the media subtitle and
 * shareText uses the given text, and both end in copyToClipboard. copyToClipboard reports success
 * through the stored callback and finishes the activity. When no app context is held or the text
 * is empty, nothing is copied, reported or finished.
 */
package app.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quanolin.share.share.VTMedia;

import callback.ShareCallback;
import utils.AppContextHolder;

public class ClipboardShare extends ShareInstance {
    public ShareCallback callback;
    @Override
    public void share(int requestCode, VTMedia media, Activity activity, ShareCallback callback) {
        callback.start();
        // Stored before copying because copyToClipboard reads this field, not a parameter, to
        // report success.
        this.callback = callback;
        copyMediaText(media, activity);
    }

    @Override
    public void shareText(int requestCode, String text, Activity activity, ShareCallback callback) {
        callback.start();
        this.callback = callback;
        copyToClipboard(text, activity);
    }

    public final void copyMediaText(VTMedia media, Activity activity) {
        copyToClipboard(media.getSubtitle(), activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final void copyToClipboard(String text, Activity activity) {
        Context context = AppContextHolder.getContext();
        if(context != null && !TextUtils.isEmpty(text)) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);

            if(callback != null) {
                callback.success();
            }

            // The activity is finished only after a copy. With empty text it stays open, and start
            // is the only callback event.
            activity.finish();
        }
    }

    @Override
    public void release() {

    }

    @Override
    public boolean isAvailable(Context context) {
        return true;
    }
}
