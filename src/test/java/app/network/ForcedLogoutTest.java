/*
 * Checks how the app handles a session that has ended on the server while the app still thinks it
 * is valid. A user signs up on a local test backend with a one-second server session, but the app
 * stores the token as valid for a minute. The splash screen is then opened, and a user-info
 * request is made once the server session has lapsed. The test expects the open screen to finish,
 * the sign-in flag to clear and the login screen to start with an expireTime extra.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quanolin.scale.activity.SplashActivity;
import com.quanolin.scale.activity.login.LoginActivity;
import com.quanolin.scale.app.App;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.user.UserInfoEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ScaleApi;
import app.util.UserPrefs;
import server.BackendServer;
import server.TestBackend;
import session.SessionStore;

/** A request answered "session expired" (4011) signs the user out and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest {
    private static final String PHONE = "13900000000";
    private BackendServer server;

    @After
    public void tearDown() throws Exception {
        TestBackend.stop(server);
    }

    @Test
    public void expiredSessionSignsOutToLogin() throws Exception {
        server = TestBackend.start();
        App app = (App) RuntimeEnvironment.getApplication();
        ScaleApi api = TestBackend.api();
        // Set before signUp, so the session that sign-up creates ends after one second on the
        // server.
        server.sessionSeconds = 1;
        UserPrefs.saveUserProfile(TestBackend.signUp(server, api, PHONE, "secret1"));
        // the app still holds the session that the server ends after a second
        SessionStore.saveSession(SessionStore.getToken(), System.currentTimeMillis() + 60_000);
        SplashActivity open = TestBackend.open(SplashActivity.class, null);
        // Clears whatever the splash screen started, so the next started activity read below is
        // the one the logout starts.
        shadowOf(app).clearNextStartedActivities();
        // 1500 ms is half a second past the server's one-second session, so the request below is
        // sure to be refused.
        Thread.sleep(1500);

        api.getUserInfo().subscribe(new ApiSubscriber<BaseHttpEntity<UserInfoEntity>>() {
            @Override
            public void onSuccess(BaseHttpEntity<UserInfoEntity> entity) {
                // A success with any code fails the test: the expired session must never reach
                // onSuccess.
                fail("answered " + entity.getCode());
            }
        });

        assertTrue(open.isFinishing());
        assertFalse(UserPrefs.isLoggedIn());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // 0 is the default getLongExtra returns when the extra is missing, so this proves the
        // login intent carries a nonzero expireTime.
        assertNotEquals(0L, next.getLongExtra("expireTime", 0L));
    }
}
