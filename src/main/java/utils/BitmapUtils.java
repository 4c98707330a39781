/*
 * Turns a share image into something a share instance can hand on, either a file path or PNG
 * bytes. getImagePath holds the logic: a local image keeps its own path, an image holding a bitmap
 * is written to a new PNG in the app cache, and any other image gives null. resolvePath and
 * saveImage return exactly what getImagePath returns.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.quanolin.share.share.VTImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Bitmap helpers of the share instances. */
public class BitmapUtils {

    /** A file path for the image: its own file, or its bitmap saved as a PNG in the cache; null when it has neither. */
    public static String getImagePath(Context context, VTImage image) {
        if (image.isLocal()) {
            return image.getFilePath();
        }
        if (!image.isBitmap()) {
            return null;
        }
        // The name is stamped with the current milliseconds, so saves made at different moments go
        // to different files in the cache dir.
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            image.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String resolvePath(Context context, VTImage image) {
        return getImagePath(context, image);
    }

    public static String saveImage(Context context, VTImage image) {
        return getImagePath(context, image);
    }

    public static byte[] toByteArray(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The bitmap is recycled only after compress has written its bytes. When recycle is true,
        // the caller must not touch the bitmap afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    public static Bitmap createBitmap(Bitmap source, int x, int y, int width, int height, boolean filter) {
        // No matrix is passed, so the region is copied at its own size. In that case filter has no
        // effect.
        return Bitmap.createBitmap(source, x, y, width, height, null, filter);
    }
}
