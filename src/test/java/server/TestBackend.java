package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quanolin.scale.app.App;
import com.quanolin.scale.core.models.bodies.login.LoginBody;
import com.quanolin.scale.core.models.bodies.login.RegisterBody;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.api.ScaleApi;
import app.di.AppComponentImpl;
import ble.BleManager;
import injection.AppModule;

/**
 * For the tests: the backend replacement with the app pointed at it, the app's own ScaleApi, an account signed up
 * through it, and the app's screens opened against it, all ended by {@link #stop}.
 */
public final class TestBackend {
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private TestBackend() {
    }

    /** Starts the backend replacement on a free port and points the app at it. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(0).start();
        System.setProperty("scale.server.host", "127.0.0.1");
        System.setProperty("scale.server.port", String.valueOf(server.port()));
        return server;
    }

    /** Lets the app's background work answer: a second of real time in steps, the main looper's clock going along. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** The activity created, started, resumed and shown, as the app opens it (intent may be null); {@link #stop} ends it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * Ends what a test started, so that none of it reaches the main looper of a later test: the screens opened here,
     * newest first, are destroyed (their requests, timers and listeners end with them), the scale SDK that the home
     * screen starts is released, and the app's requests still under way end, the main looper running what they post;
     * then the server stops.
     */
    public static void stop(BackendServer server) throws InterruptedException {
        while (!opened.isEmpty()) {
            ActivityController<? extends Activity> screen = opened.remove(opened.size() - 1);
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        BleManager.getInstance().release();
        Dispatcher requests = App.getInstance().getAppComponent().okHttpClient().dispatcher();
        for (int i = 0; i < 200 && requests.runningCallsCount() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** The ScaleApi as the app's AppComponent builds it. */
    public static ScaleApi api() {
        return AppComponentImpl.builder().applicationModule(new AppModule((App) RuntimeEnvironment.getApplication())).build().repository();
    }

    /** Registers {@code phone} with the SMS code the server sent, then logs in; the login's details. */
    public static UserIdEntity signUp(BackendServer server, ScaleApi api, String phone, String password) {
        api.sendSmsCode(phone, 0).blockingFirst();
        RegisterBody register = new RegisterBody();
        register.setUserName(phone);
        register.setCode(server.lastCode(phone));
        register.setPassword(password);
        api.register(register).blockingFirst();
        LoginBody login = new LoginBody();
        login.setUsername(phone);
        login.setPassword(password);
        return api.login(login).blockingFirst().getDetails();
    }
}
