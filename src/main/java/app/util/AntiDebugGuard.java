/*
 * Ends the process when the app looks debugged or traced. startSafeGuard first checks the
 * debuggable flag. It then starts a background thread that polls every 300 ms for an attached Java
 * debugger or a nonzero TracerPid, and also runs one TracerPid check at once on the calling
 * thread. Any positive check shows a long toast and calls System.exit(0). isBeingTraced and
 * isTracedByOtherProcess share the same /proc status reading.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Process;

import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

public class AntiDebugGuard {

    public static void startSafeGuard(Context context) {
        if (isDebuggable(context)) {
            ToastUtils.showLong("已被动态调试");
            System.exit(0);
        }

        // The loop has no exit condition. An interrupt only prints the exception and the loop goes
        // on, so the thread runs until the process ends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(300);
                        if (Debug.isDebuggerConnected()) {
                            ToastUtils.showLong("已被动态调试");
                            System.exit(0);
                        }
                        if (isBeingTraced()) {
                            ToastUtils.showLong("已被其他恶意进程跟踪");
                            System.exit(0);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        }, "SafeGuardThread").start();

        // Runs on the caller's thread right after the watcher starts, so a tracer that is already
        // attached is caught without waiting for the first 300 ms sleep.
        if (isTracedByOtherProcess()) {
            ToastUtils.showLong("已被其他恶意进程跟踪");
            System.exit(0);
        }
    }


    /**
     * Any exception, for example from a null context, is swallowed and treated as not debuggable.
     */
    public static boolean isDebuggable(Context context) {
        try {
            return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception ex) {
        }
        return false;
    }

    public static boolean isTracedByOtherProcess() {
        String filePath = String.format(Locale.US, "/proc/%d/status", Process.myPid());
        File statusFile = new File(filePath);
        try (BufferedReader reader = new BufferedReader(new FileReader(statusFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A status line such as "TracerPid:\t1234" splits on ':' into two parts, and any
                // number other than 0 means another process is tracing this one. A parse or read
                // failure lands in the catch and yields false.
                if (line.contains("TracerPid")) {
                    String[] array = line.split(":");
                    if (array.length == 2 && Integer.parseInt(array[1].trim()) != 0) {
                        return true;
                    }
                }
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isBeingTraced() {
        return isTracedByOtherProcess();
    }
}
