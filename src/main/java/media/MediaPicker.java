/*
 * Builds PictureSelector requests for a single image: a camera model, or a gallery model that
 * draws its pictures with Glide. The returned model is not started here; the caller launches it.
 * The shared instance holds no state.
 */
package media;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens PictureSelector's camera or gallery for one image; the caller starts it with its own
 * result launcher and reads the picked LocalMedia from the result.
 */
public class MediaPicker {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final MediaPicker INSTANCE = new MediaPicker();

    public static MediaPicker getInstance() {
        return INSTANCE;
    }

    /**
     * quickCapture returns straight after the shot; selected are media already chosen (may be null).
     */
    public PictureSelectionCameraModel openCamera(Activity activity, boolean quickCapture, List<LocalMedia> selected) {
        // The activity must be a FragmentActivity; any other activity fails this cast with a
        // ClassCastException.
        return PictureSelector.create((FragmentActivity) activity)
                .openCamera(SelectMimeType.ofImage())
                .isQuickCapture(quickCapture)
                .setSelectedData(selected);
    }

    public PictureSelectionModel openGallery(Activity activity) {
        // Single-selection mode and a maximum of 1 mean exactly one image can be picked.
        // Thumbnails are drawn through GlideEngine.
        return PictureSelector.create((FragmentActivity) activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1);
    }

    /** Loads the gallery's pictures with Glide. */
    static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override limits the loaded image to the given maximum width and height.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // centerCrop fills the view, cropping whatever overflows.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pauses this context's Glide loads until resumeRequests is called.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
