package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

/**
 * Saves a bitmap into the device's picture gallery (MediaStore's Pictures folder from Android 10,
 * the public Pictures folder before, made known to the media scanner), through the utility
 * library's album saver.
 */
public class MediaImageSaver {

    /** The saved file, or null when it could not be written; with recycle the bitmap is recycled. */
    public static File saveToAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        return ImageUtils.save2Album(bitmap, format, quality, recycle);
    }
}
