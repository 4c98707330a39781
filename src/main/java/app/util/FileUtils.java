/*
 * Static helpers for local files and streams: closing resources while swallowing errors,
 * channel-based copying, depth-first recursive deletion, summing file sizes into display text, and
 * reading a whole stream into a string. Failures are printed or ignored rather than thrown, so
 * callers learn of problems only through boolean results or partial output.
 */
package app.util;

import android.content.Context;
import android.text.format.Formatter;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.List;

public class FileUtils {

    /**
     * Catches Throwable, not just IOException, so even runtime errors from close are printed
     * instead of propagated; a null argument is accepted and ignored.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void copyFile(File sourceFile, File destFile) {
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(sourceFile).getChannel();
            outChannel = new FileOutputStream(destFile).getChannel();
            // Copies size() bytes from the start of the source to position 0 of the destination,
            // which FileOutputStream has already truncated.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean deleteRecursively(String pathString) {
        return deleteRecursively(new File(pathString));
    }

    /**
     * Deletes children before the parent because File.delete only removes empty directories.
     * listFiles returns null for plain files, which ends the recursion. Child results are ignored,
     * so the return value reflects only the top-level delete.
     */
    public static boolean deleteRecursively(File file) {
        if (file.exists()) {
            File[] childFiles = file.listFiles();
            if (childFiles != null) {
                for (File child : childFiles) {
                    deleteRecursively(child);
                }
            }
        }
        return deleteFile(file);
    }

    public static boolean deleteFile(File file) {
        // Returns true when the file is already absent, so deleting a missing path counts as
        // success.
        return !file.exists() || file.delete();
    }

    public static boolean deleteFile(String path) {
        return deleteFile(new File(path));
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static String getTotalSize(Context context, List<String> files) {
        long length = 0;
        for (String path : files) {
            File file = new File(path);
            // File.length returns 0 for paths that do not exist, so missing entries add nothing;
            // an empty list formats as a zero size.
            length += file.length();
        }
        return android.text.format.Formatter.formatFileSize(context, length);
    }

    public static String readToString(InputStream inputStream) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            for (int b; (b = inputStream.read()) != -1; ) {
                bos.write(b);
            }
        } catch (IOException e) {
            // keep whatever was read before the failure
        }
        // Reads byte by byte and decodes with the platform default charset. The stream is not
        // closed here, so the caller keeps ownership of it.
        return bos.toString();
    }
}
