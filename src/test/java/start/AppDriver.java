// The start: the host's driver of the app (no test of a job). It starts the backend replacement on 127.0.0.1, launches the manifest's launcher activity under Robolectric and runs plain steps.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import standin.HealthConnectStandIn;
import standin.ScaleStandIn;

/**
 * Runs the app as its users do: mvn -B test -Dtest=AppDriver -Dsteps='tap NAME; type NAME TEXT; back; wait MS; weigh KG OHM'
 * (or -Dsteps.file=FILE, one step a line, # comments). Views are found by id name (Resources.getIdentifier,
 * "android:NAME" for the platform's ids), in the top dialog first. The backend replacement listens on 127.0.0.1
 * (port scale.server.port, else a free one, given to the app through the same properties), the manifest's
 * providers are created and its permissions granted, Bluetooth is on and the scale stand-in advertises. Started
 * activities are created in turn, finished ones destroyed (results go back to the caller). After each step: activity, visible fragments,
 * dialogs and visible texts; at the end a PNG of the screen (-Dpng=FILE, default target/app-driver.png), drawn by
 * Android's own graphics (native graphics mode: SDK 35's android-all holds it for Linux and macOS, Arm and x86-64).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {

    private static final String DEFAULT_STEPS = "wait 3000";
    private static final String SCALE_MAC = "C8:47:8C:00:00:01";

    private static BackendServer server;

    /** An activity of the task and how it was started. */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final IntentForResult started;

        Entry(ActivityController<? extends Activity> controller, IntentForResult started) {
            this.controller = controller;
            this.started = started;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private Application app;
    private Resources res;
    private ScaleStandIn scale;
    private CharSequence lastToast;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer(Integer.getInteger("scale.server.port", 0)).start();
        System.setProperty("scale.server.host", "127.0.0.1");
        System.setProperty("scale.server.port", String.valueOf(server.port()));
        System.out.println("Backend replacement on 127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        res = app.getResources();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        HealthConnectStandIn.install(app);
        // a device creates the manifest's content providers at the start (the Facebook SDK starts in one)
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the scale the device finds (-Dscale.kind=connected|broadcast|framed), a model of the scale SDK of that kind
        scale = new ScaleStandIn(app, SCALE_MAC, "Scale", ScaleStandIn.Kind.valueOf(System.getProperty("scale.kind", "connected").toUpperCase(java.util.Locale.ROOT)));
        scale.advertise();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new AssertionError("the manifest names no launcher activity");
        System.out.println("== launch " + launch.getComponent().getClassName());
        if (!start(new IntentForResult(launch, -1))) throw new AssertionError("the launcher activity is not built");
        pass(200);
        print();

        String file = System.getProperty("steps.file");
        String steps = file != null ? new String(Files.readAllBytes(new File(file).toPath()), "UTF-8")
                : System.getProperty("steps", DEFAULT_STEPS);
        File png = new File(System.getProperty("png", "target/app-driver.png"));
        try {
            for (String line : steps.split("[;\n]")) {
                String step = line.trim();
                if (step.isEmpty() || step.startsWith("#")) continue;
                System.out.println("== " + step);
                step(step);
                print();
            }
        } finally {
            savePng(png);
            System.out.println("== screen saved to " + png.getAbsolutePath());
        }
    }

    private void step(String step) throws Exception {
        String[] w = step.split("\\s+", 3);
        switch (w[0]) {
            case "tap":
                View v = find(w[1]);
                if (!v.isEnabled()) throw new AssertionError(w[1] + " is disabled");
                v.performClick();
                break;
            case "type":
                View t = find(w[1]);
                if (!(t instanceof TextView)) throw new AssertionError(w[1] + " is no text view");
                t.requestFocus();
                ((TextView) t).setText(w.length > 2 ? w[2] : "");
                break;
            case "back":
                List<Dialog> dialogs = dialogs();
                if (!dialogs.isEmpty()) dialogs.get(dialogs.size() - 1).onBackPressed();
                else if (!stack.isEmpty()) top().activity().onBackPressed();
                break;
            case "wait":
                pass(Long.parseLong(w[1]));
                return;
            case "weigh":
                scale.advertise();
                pass(200);
                scale.weigh(Double.parseDouble(w[1]), Integer.parseInt(w[2]));
                break;
            default:
                throw new AssertionError("unknown step: " + step + " (tap, type, back, wait, weigh)");
        }
        pass(200);
    }

    /** Lets ms of real time pass, the main looper's clock going along, and follows started and finished activities. */
    private void pass(long ms) throws InterruptedException {
        long last = System.currentTimeMillis(), end = last + ms;
        do {
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            while (follow()) shadowOf(Looper.getMainLooper()).idle();
        } while (last < end);
    }

    private boolean follow() {
        boolean changed = false;
        IntentForResult next;
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            start(next);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (!e.activity().isFinishing() && !e.activity().isDestroyed()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (!e.activity().isDestroyed()) {
                if (wasTop) e.controller.pause();
                e.controller.stop().destroy();
            }
            if (wasTop && !stack.isEmpty()) {
                Entry caller = top();
                if (e.started.requestCode >= 0) {
                    shadowOf(caller.activity()).receiveResult(e.started.intent, shadowOf(e.activity()).getResultCode(), shadowOf(e.activity()).getResultIntent());
                }
                caller.controller.restart().resume();
            }
            changed = true;
        }
        return changed;
    }

    private boolean start(IntentForResult started) {
        Intent intent = started.intent;
        ComponentName component = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (Exception | LinkageError e) {
            System.out.println("   (started outside the app or not built: " + intent + ")");
            return false;
        }
        int flags = intent.getFlags();
        boolean resumed = true;
        for (int i = stack.size() - 1; i >= 0; i--, resumed = false) {
            Entry e = stack.get(i);
            boolean clear = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                    || ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.subList(0, i + 1).stream().anyMatch(s -> s.activity().getClass() == type));
            if (!clear) break;
            if (e.activity().getClass() == type && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0) {
                (resumed ? e.controller.pause() : e.controller.restart()).newIntent(intent).resume();
                return true;
            }
            stack.remove(i);
            if (resumed && !e.activity().isDestroyed()) e.controller.pause().stop();
            if (!e.activity().isDestroyed()) e.controller.destroy();
        }
        Entry below = stack.isEmpty() || !resumed ? null : top();
        if (below != null) below.controller.pause();
        Entry entry = new Entry(Robolectric.buildActivity(type, intent), started);
        entry.controller.setup();
        if (below != null && !below.activity().isDestroyed()) below.controller.stop();
        stack.add(entry);
        return true;
    }

    private Entry top() {
        return stack.get(stack.size() - 1);
    }

    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        Activity top = stack.isEmpty() ? null : top().activity();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (d.getOwnerActivity() == null || d.getOwnerActivity() == top)) shown.add(d);
        }
        return shown;
    }

    /** The windows on screen, bottom first: the top activity's, then the dialogs'. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (!stack.isEmpty()) roots.add(top().activity().getWindow().getDecorView());
        for (Dialog d : dialogs()) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    private View find(String name) {
        String[] parts = name.split(":", 2);
        int id = parts.length == 2 ? res.getIdentifier(parts[1], "id", parts[0]) : res.getIdentifier(name, "id", app.getPackageName());
        if (id == 0) throw new AssertionError("no id named " + name);
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), id);
            if (v != null) return v;
        }
        throw new AssertionError("no visible view " + name + " on screen");
    }

    private static View find(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print() {
        if (stack.isEmpty()) {
            System.out.println("activity: none");
            return;
        }
        Activity a = top().activity();
        System.out.println("activity: " + a.getClass().getName());
        List<String> fragments = new ArrayList<>();
        if (a instanceof FragmentActivity) fragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), "", fragments);
        System.out.println("fragments: " + String.join(", ", fragments));
        texts(a.getWindow().getDecorView());
        for (Dialog d : dialogs()) {
            System.out.println("dialog: " + d.getClass().getName());
            texts(d.getWindow().getDecorView());
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) System.out.println("toast: " + toast);
        lastToast = toast;
    }

    private static void fragments(List<Fragment> list, String path, List<String> out) {
        for (Fragment f : list) {
            if (!f.isVisible()) continue;
            out.add(path + f.getClass().getSimpleName());
            fragments(f.getChildFragmentManager().getFragments(), path + f.getClass().getSimpleName() + "/", out);
        }
    }

    private void texts(View v) {
        if (!v.isShown()) return;
        String id = "";
        if (v.getId() > 0) {
            try {
                id = " " + res.getResourceEntryName(v.getId());
            } catch (Resources.NotFoundException ignored) {
                // a generated id
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().length() > 0 || t.getHint() == null ? "\"" + t.getText() + "\"" : "(hint \"" + t.getHint() + "\")";
            System.out.println("  [" + v.getClass().getSimpleName() + id + "] " + text);
        } else if (v.isClickable() && !id.isEmpty()) {
            System.out.println("  [" + v.getClass().getSimpleName() + id + "] (clickable)");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i));
        }
    }

    private void savePng(File file) throws Exception {
        List<View> roots = windows();
        if (roots.isEmpty()) return;
        file.getAbsoluteFile().getParentFile().mkdirs();
        View screen = roots.get(0);
        int width = Math.max(1, screen.getWidth()), height = Math.max(1, screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            canvas.save();
            if (root != screen) {
                canvas.drawColor(0x99000000);
                canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
