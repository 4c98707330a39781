package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a bitmap into the device's picture gallery: a new MediaStore.Images entry (in Pictures)
 * with the MIME type of the format it is compressed in, written through the media store.
 */
public class MediaImageSaver {

    /** The saved image's uri, or null when it could not be written; with recycle the bitmap is recycled. */
    public static Uri saveToAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        boolean png = format == Bitmap.CompressFormat.PNG;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (!bitmap.compress(format, quality, out)) {
                    throw new IOException("not compressed");
                }
            }
            Log.i("MediaImageSaver", "saved " + uri);
            return uri;
        } catch (Exception e) {
            Log.w("MediaImageSaver", "not saved", e);
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return null;
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
    }
}
