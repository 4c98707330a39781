// The start: the host's driver of the app (no test of a job). It starts the backend replacement on 127.0.0.1, launches the manifest's launcher activity under Robolectric and runs plain steps.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.pluginapi.config.GlobalConfigProvider;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;
import standin.CalendarStandIn;
import standin.FacebookAppStandIn;
import standin.GoogleSignInAnswer;
import standin.HealthConnectStandIn;
import standin.ScaleStandIn;

/**
 * Runs the app as its users do: mvn -B test -Dtest=AppDriver -Dsteps='tap NAME; type NAME TEXT; back; wait MS; weigh KG OHM'
 * (or -Dsteps.file=FILE, one step a line, # comments; the README lists the steps). Views are found by id name
 * (Resources.getIdentifier, "android:NAME" for the platform's ids), NAME#N or "TEXT", in the top window first. The
 * backend replacement listens on 127.0.0.1 (port scale.server.port, else a free one, given to the app through the same
 * properties), the manifest's providers are created and its permissions granted, Bluetooth is on and the scale stand-in
 * advertises. Started activities are created in turn, finished ones destroyed (results go back to the caller). After
 * each step: activity, visible fragments, dialogs, popups and visible texts, then toasts, intents that leave the app and
 * what the stand-ins received; at the end a PNG of the screen (-Dpng=FILE, default target/app-driver.png), drawn by
 * Android's own graphics (native graphics mode: SDK 35's android-all holds it for Linux and macOS, Arm and x86-64).
 */
@RunWith(AppDriver.Device.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h640dp-xhdpi")
public class AppDriver {

    /** Robolectric's runner, the device's locale set from -Dlocale=TAG (e.g. zh-CN) before the start. */
    public static class Device extends RobolectricTestRunner {
        public Device(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Device::locale).build());
        }

        private static Config locale() {
            String tag = System.getProperty("locale");
            return new Config.Builder().setQualifiers(tag == null ? "" : "b+" + tag.replace('-', '+')).build();
        }
    }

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
    private int toasts, records, fitbitLogs, feedback;
    private String events = "";
    /** The last intent for a result that left the app, and the activity that started it. */
    private IntentForResult asked;
    private Activity asker;
    private static volatile AssertionError crash;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer(Integer.getInteger("scale.server.port", 0)).start();
        System.setProperty("scale.server.host", "127.0.0.1");
        System.setProperty("scale.server.port", String.valueOf(server.port()));
        if (System.getProperty("fitbit.api.root") == null) System.setProperty("fitbit.api.root", "http://127.0.0.1:" + server.port() + "/fitbit/");
        System.out.println("Backend replacement on 127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        // as on a device, an exception no one catches (e.g. an Rx error without handler) ends the app: the run fails
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = crash != null ? crash : new AssertionError("the app crashed on thread " + thread.getName(), e));
        app = RuntimeEnvironment.getApplication();
        res = app.getResources();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        HealthConnectStandIn.install(app);
        CalendarStandIn.install();
        // the device's camera app, which takes a photo for an app that asks (the camera step answers it)
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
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
        String arg = step.substring(w[0].length()).trim();
        Matcher xy = Pattern.compile("(.+)\\s+(\\S+)\\s+(\\S+)").matcher(arg);
        switch (w[0]) {
            case "tap":
                tap(find(arg));
                break;
            case "type":
            case "code":
                View t = find(w[1]);
                if (!(t instanceof TextView)) throw new AssertionError(w[1] + " is no text view");
                t.requestFocus();
                ((TextView) t).setText(w.length < 3 ? "" : w[0].equals("type") ? w[2] : server.lastCode(w[2]));
                break;
            case "touch":
            case "swipe":
                if (!xy.matches()) throw new AssertionError("usage: " + w[0] + " NAME X Y");
                float x = Float.parseFloat(xy.group(2)), y = Float.parseFloat(xy.group(3));
                if (w[0].equals("touch")) drag(find(xy.group(1)), x, y, 0, 0, 0);
                else drag(find(xy.group(1)), 0.5f, 0.5f, x * res.getDisplayMetrics().density, y * res.getDisplayMetrics().density, 10);
                break;
            case "back":
                List<View> roots = windows();
                if (roots.isEmpty()) break;
                View window = roots.get(roots.size() - 1);
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "signin":
                signIn(w[1], w.length > 2 ? w[2] : "user");
                break;
            case "install":
                if (w[1].equals(FacebookAppStandIn.PACKAGE)) {
                    FacebookAppStandIn.install(app);
                    break;
                }
                PackageInfo installed = new PackageInfo();
                installed.packageName = w[1];
                // WeChat's SDK talks to the WeChat app only when it carries WeChat's certificate, which the SDK holds
                if (w[1].equals("com.tencent.mm")) installed.signatures = new Signature[] {new Signature((String) ReflectionHelpers.getStaticField(Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
                shadowOf(app.getPackageManager()).installPackage(installed);
                break;
            case "photo":
                // a photo on the device's storage, in the media store as the gallery shows it
                ContentValues photo = new ContentValues();
                photo.put(MediaStore.MediaColumns.DISPLAY_NAME, w[1] + ".jpg");
                photo.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                photo.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
                writeImage(app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo), w[1]);
                break;
            case "camera":
                // the camera app's part: the shot written to the output uri the app gave, then OK
                if (asked == null || !MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction())) throw new AssertionError("the camera was not asked for a photo");
                writeImage(asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), "camera");
                shadowOf(asker).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
                asked = null;
                break;
            case "wait":
                pass(Long.parseLong(w[1]));
                return;
            case "weigh":
                scale.advertise();
                pass(200);
                // a scale that the app connects to is given the time the app takes to connect
                for (int i = 0; i < 50 && scale.connects() && !scale.isConnected(); i++) pass(100);
                scale.weigh(Double.parseDouble(w[1]), Integer.parseInt(w[2]));
                break;
            default:
                throw new AssertionError("unknown step: " + step + " (tap, type, code, touch, swipe, back, signin, install, photo, camera, wait, weigh)");
        }
        pass(200);
    }

    /** Answers, as the service does, the sign-in the app asked an outside screen for, with an account named name. */
    private void signIn(String service, String name) {
        Intent answer = new Intent();
        switch (service) {
            case "google":
                answer = GoogleSignInAnswer.signedIn("google-" + name, "google-token-" + name, name + "@example.com", name);
                break;
            case "qq":
                answer.putExtra("openid", "qq-" + name).putExtra("nickname", name).putExtra("gender", 1).putExtra("figureurl", "");
                break;
            case "facebook":
                // the Facebook app's login screen, which the SDK asked: it answers with a token, the SDK sets it
                if (asked != null) answer = FacebookAppStandIn.signedIn(asked.intent, name);
                break;
            case "wechat":
                // WeChat answers with a new intent to the activity that asked it
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.code = "wechat-" + name;
                resp.state = "login";
                Bundle extras = new Bundle();
                resp.toBundle(extras);
                top().controller.pause().newIntent(new Intent().putExtras(extras)).resume();
                return;
            default:
                throw new AssertionError("signin google|facebook|qq|wechat NAME");
        }
        if (asked == null) throw new AssertionError("no outside screen was asked for a result");
        shadowOf(asker).receiveResult(asked.intent, Activity.RESULT_OK, answer);
        asked = null;
    }

    /** Writes a made-up 640x480 JPEG, one colour chosen by seed, to uri, and gives the media store its type, size and dimensions, as a device's scan of the file does. */
    private void writeImage(Uri uri, String seed) throws java.io.IOException {
        Bitmap image = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xff000000 | seed.hashCode() & 0xffffff);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            jpeg.writeTo(out);
        }
        ContentValues scanned = new ContentValues();
        scanned.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        scanned.put(MediaStore.MediaColumns.SIZE, jpeg.size());
        scanned.put(MediaStore.MediaColumns.WIDTH, image.getWidth());
        scanned.put(MediaStore.MediaColumns.HEIGHT, image.getHeight());
        app.getContentResolver().update(uri, scanned, null, null);
    }

    /** A click as a finger gives it: on the nearest clickable view from v up, or on the row of a list (AdapterView). */
    private static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (!v.isEnabled()) throw new AssertionError(v + " is disabled");
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
    }

    /** Touches v at (fx, fy) of its size and moves dx, dy px in the given number of moves, 16 ms apart, through its window's root. */
    private void drag(View v, float fx, float fy, float dx, float dy, int moves) {
        screen(); // as on a device, what is touched has been drawn (views that lay out their cells in onDraw)
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + fx * v.getWidth(), y = at[1] + fy * v.getHeight();
        long down = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= moves + 1; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            int action = i <= moves ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            float f = moves == 0 ? 0 : Math.min(1, i / (float) moves);
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + f * dx, y + f * dy, 0));
        }
    }

    /** The looper time of the last frame, and the canvas frames are drawn on (nothing keeps them). */
    private long frameAt;
    private Canvas frame;

    /**
     * Lets ms of real time pass, the main looper's clock going along, follows started and finished activities and, as a
     * device, draws a frame every 16 ms or so (a wheel's fling, a scroller, ends in a drawn frame).
     */
    private void pass(long ms) throws InterruptedException {
        long last = System.currentTimeMillis(), end = last + ms;
        do {
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            while (follow()) shadowOf(Looper.getMainLooper()).idle();
            if (SystemClock.uptimeMillis() - frameAt >= 16) frame();
            if (crash != null) throw crash;
        } while (last < end);
    }

    /** A frame: the windows that changed (invalidated, as a device redraws them) drawn, bottom first, on one canvas of the screen's size. */
    private void frame() {
        frameAt = SystemClock.uptimeMillis();
        List<View> roots = windows();
        if (roots.isEmpty() || roots.get(0).getWidth() == 0 || roots.get(0).getHeight() == 0) return;
        if (frame == null || frame.getWidth() != roots.get(0).getWidth() || frame.getHeight() != roots.get(0).getHeight()) {
            frame = new Canvas(Bitmap.createBitmap(roots.get(0).getWidth(), roots.get(0).getHeight(), Bitmap.Config.ARGB_8888));
        }
        for (View root : roots) if (root.isDirty()) root.draw(frame);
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
            // as on a device: the finished one pauses, the one underneath starts and resumes, then the finished one stops and is destroyed
            if (wasTop && !e.activity().isDestroyed()) e.controller.pause();
            if (wasTop && !stack.isEmpty()) {
                Entry caller = top();
                if (e.started.requestCode >= 0) {
                    shadowOf(caller.activity()).receiveResult(e.started.intent, shadowOf(e.activity()).getResultCode(), shadowOf(e.activity()).getResultIntent());
                }
                caller.controller.restart().resume();
            }
            if (!e.activity().isDestroyed()) e.controller.stop().destroy();
            changed = true;
        }
        return changed;
    }

    private boolean start(IntentForResult started) {
        Intent intent = started.intent;
        Class<? extends Activity> type = activityOf(intent);
        if (type == null) {
            System.out.println("leaves the app: " + describe(intent));
            if (started.requestCode >= 0 && !stack.isEmpty()) {
                asked = started;
                asker = top().activity();
            }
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
        // an activity started for a result knows its caller (the Facebook SDK's login screen needs it)
        if (started.requestCode >= 0 && !stack.isEmpty()) shadowOf(entry.activity()).setCallingActivity(top().activity().getComponentName());
        entry.controller.setup();
        if (below != null && !below.activity().isDestroyed()) below.controller.stop();
        stack.add(entry);
        return true;
    }

    /** The class of the manifest's activity that takes the intent, else null: as on a device, only those run here. */
    private Class<? extends Activity> activityOf(Intent intent) {
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        try {
            return resolved == null || !resolved.activityInfo.packageName.equals(app.getPackageName()) ? null : Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
        } catch (Exception | LinkageError e) {
            System.out.println("   (not built: " + e + ")");
            return null;
        }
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

    /** The windows on screen, bottom first: the top activity's, then its dialogs' and popups' in the order they were shown. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        if (stack.isEmpty()) return roots;
        roots.add(top().activity().getWindow().getDecorView());
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            boolean popup = lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && lp.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW
                    && roots.stream().anyMatch(r -> r.getWindowToken() == lp.token);
            if (w.isShown() && (popup || label(w) != null)) roots.add(w);
        }
        return roots;
    }

    /** "dialog: CLASS" for a shown dialog's window, else null. */
    private String label(View window) {
        return dialogs().stream().filter(d -> d.getWindow().getDecorView() == window).map(d -> "dialog: " + d.getClass().getName()).findFirst().orElse(null);
    }

    /** The view a step names: NAME (id name), NAME#N (the N-th visible one) or "TEXT" (the text view showing TEXT), top window first. */
    private View find(String target) {
        Matcher m = Pattern.compile("\"(.*)\"|(.+?)(?:#(\\d+))?").matcher(target);
        if (!m.matches()) throw new AssertionError("no view named");
        int id = 0;
        if (m.group(1) == null) {
            String[] parts = m.group(2).split(":", 2);
            id = parts.length == 2 ? res.getIdentifier(parts[1], "id", parts[0]) : res.getIdentifier(parts[0], "id", app.getPackageName());
            if (id == 0) throw new AssertionError("no id named " + m.group(2));
        }
        int n = m.group(3) == null ? 1 : Integer.parseInt(m.group(3));
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            find(roots.get(i), id, m.group(1), found);
            if (found.size() >= n) return found.get(n - 1);
        }
        throw new AssertionError("no visible view " + target + " on screen");
    }

    private static void find(View v, int id, String text, List<View> out) {
        if (!v.isShown()) return;
        if (text == null ? v.getId() == id : v instanceof TextView && ((TextView) v).getText().toString().equals(text)) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), id, text, out);
        }
    }

    private void print() throws ReflectiveOperationException {
        if (stack.isEmpty()) {
            System.out.println("activity: none");
            return;
        }
        Activity a = top().activity();
        System.out.println("activity: " + a.getClass().getName());
        List<String> fragments = new ArrayList<>();
        if (a instanceof FragmentActivity) fragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), "", fragments);
        System.out.println("fragments: " + String.join(", ", fragments));
        List<View> roots = windows();
        for (View w : roots) {
            if (w != roots.get(0)) System.out.println(label(w) != null ? label(w) : "popup:");
            texts(w);
        }
        // what came back since the last step: toasts (their views' texts), stand-ins' records
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (Toast toast : shown.subList(toasts, shown.size())) {
            System.out.println("toast:" + (toast.getView() == null ? " \"" + ReflectionHelpers.getField(Shadow.extract(toast), "text") + "\"" : ""));
            if (toast.getView() != null) texts(toast.getView());
        }
        toasts = shown.size();
        List<android.health.connect.datatypes.Record> hc = HealthConnectStandIn.records();
        for (Object r : hc.subList(records, hc.size())) System.out.println("health connect: " + describe(r));
        records = hc.size();
        List<JsonObject> logs = server.fitbitLogs();
        for (JsonObject log : logs.subList(fitbitLogs, logs.size())) System.out.println("fitbit: " + log);
        fitbitLogs = logs.size();
        List<JsonObject> sent = server.feedback();
        for (JsonObject entry : sent.subList(feedback, sent.size())) System.out.println("feedback: " + entry);
        feedback = sent.size();
        StringBuilder now = new StringBuilder();
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            while (c.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(c, row);
                now.append("calendar event: ").append(row).append('\n');
            }
        }
        if (!now.toString().equals(events)) System.out.print(now.length() == 0 ? "calendar events: none\n" : now);
        events = now.toString();
    }

    /** An intent's action, type, data, component and extras (intents in extras, e.g. a chooser's, described alike). */
    private static String describe(Intent intent) {
        StringBuilder s = new StringBuilder("{");
        for (Object part : new Object[] {intent.getAction(), intent.getType(), intent.getData(), intent.getComponent()}) {
            if (part != null) s.append(s.length() > 1 ? " " : "").append(part instanceof ComponentName ? ((ComponentName) part).flattenToShortString() : part);
        }
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                Object value = intent.getExtras().get(key);
                s.append(" ").append(key).append("=").append(value instanceof Intent ? describe((Intent) value) : value);
            }
        }
        return s.append("}").toString();
    }

    /** A record by its class and the values of its getters below Record (e.g. WeightRecord weight=70500.0 g time=...). */
    private static String describe(Object record) throws ReflectiveOperationException {
        StringBuilder s = new StringBuilder(record.getClass().getSimpleName());
        for (Class<?> c = record.getClass(); c != android.health.connect.datatypes.Record.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().startsWith("get") && m.getParameterCount() == 0 && java.lang.reflect.Modifier.isPublic(m.getModifiers())) {
                    s.append(" ").append(Character.toLowerCase(m.getName().charAt(3))).append(m.getName().substring(4)).append("=").append(m.invoke(record));
                }
            }
        }
        return s.toString();
    }

    private static void fragments(List<Fragment> list, String path, List<String> out) {
        for (Fragment f : list) {
            if (!f.isVisible()) continue;
            out.add(path + f.getClass().getSimpleName());
            fragments(f.getChildFragmentManager().getFragments(), path + f.getClass().getSimpleName() + "/", out);
        }
    }

    private void texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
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
        Bitmap bitmap = screen();
        if (bitmap == null) return;
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The screen drawn: the windows bottom first, a dialog centred over a dim, a popup where it was placed. */
    private Bitmap screen() {
        List<View> roots = windows();
        if (roots.isEmpty()) return null;
        View screen = roots.get(0);
        int width = Math.max(1, screen.getWidth()), height = Math.max(1, screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            canvas.save();
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
            if (root != screen && label(root) != null) {
                canvas.drawColor(0x99000000);
                canvas.translate((width - root.getWidth()) / 2f, (height - root.getHeight()) / 2f);
            } else if (root != screen) {
                canvas.translate(lp.x, lp.y);
            }
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
