package image;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.quanolin.share.share.VTImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Makes a share image available on this device before a share uses it: a network image is
 * downloaded into the cache, a resource is decoded to a bitmap; then the action runs on the main
 * thread.
 */
public class ImageLoader {

    public void load(Context context, VTImage image, Runnable action) {
        if (image.isRes()) {
            image.setBitmap(BitmapFactory.decodeResource(context.getResources(), image.getResId()));
        }
        if (!image.isNet()) {
            action.run();
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(context.getCacheDir(), "share_" + Math.abs(image.getUrl().hashCode()));
            try (InputStream in = new URL(image.getUrl()).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                image.url = null;
                image.file = file;
            } catch (Exception e) {
                e.printStackTrace();
            }
            main.post(action);
        }).start();
    }
}
