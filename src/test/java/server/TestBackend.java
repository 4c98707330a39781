package server;

import com.quanolin.scale.app.App;
import com.quanolin.scale.core.models.bodies.login.LoginBody;
import com.quanolin.scale.core.models.bodies.login.RegisterBody;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

import app.api.ScaleApi;
import app.di.AppComponentImpl;
import injection.AppModule;

/** For the tests: the backend replacement with the app pointed at it, the app's own ScaleApi, and an account signed up through it. */
public final class TestBackend {
    private TestBackend() {
    }

    /** Starts the backend replacement on a free port and points the app at it. */
    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer(0).start();
        System.setProperty("scale.server.host", "127.0.0.1");
        System.setProperty("scale.server.port", String.valueOf(server.port()));
        return server;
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
