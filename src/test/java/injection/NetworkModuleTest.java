/*
 * Drives the app's ScaleApi, built from the app's own component by TestBackend.api, against a
 * BackendServer that each test starts on a free local port and stops afterwards. registerAndLogIn
 * asks for an SMS code, reads that code back from the server, registers, clears SessionStore and
 * then logs in, so later calls carry the login's session. The tests check three things: the
 * session token is kept and accepted, a session older than the server's sessionSeconds answers
 * 4011, and a posted weighing comes back as the profile's latest report. setUp swaps the default
 * time zone and tearDown restores it, so the change does not reach other tests.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.ScaleApi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quanolin.scale.core.models.bodies.login.LoginBody;
import com.quanolin.scale.core.models.bodies.login.RegisterBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.UserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.TestBackend;
import session.SessionStore;

/** The app's own OkHttp/Retrofit stack (AppComponent, NetworkModule) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
    private static final String PHONE = "13800000000";
    private BackendServer server;
    private ScaleApi api;
    private TimeZone zone;

    @Before
    public void setUp() throws Exception {
        // start sets the scale.server.host and scale.server.port properties that point the app at
        // this server, so it has to run before api() builds the client below.
        server = TestBackend.start();
        // Kept so that tearDown can put the JVM-wide default back after it is replaced on the next
        // line.
        zone = TimeZone.getDefault();
        // Far from the stand-in's GMT default, so dates show whether the timeZone header arrived.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        api = TestBackend.api();
    }

    @After
    public void tearDown() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    private void registerAndLogIn() {
        api.sendSmsCode(PHONE, 0).blockingFirst();
        RegisterBody register = new RegisterBody();
        register.setUserName(PHONE);
        register.setCode(server.lastCode(PHONE));
        register.setPassword("secret1");
        assertEquals(0, api.register(register).blockingFirst().getCode());
        // Clearing here means any token that later calls send must come from the login below, not
        // from the registration.
        SessionStore.clear();
        LoginBody login = new LoginBody();
        login.setUsername(PHONE);
        login.setPassword("secret1");
        BaseHttpEntity<UserIdEntity> user = api.login(login).blockingFirst();
        assertEquals(0, user.getCode());
    }

    @Test
    public void loginKeepsSessionAndSendsItWithTimeZone() {
        registerAndLogIn();
        assertFalse(SessionStore.getToken().isEmpty());

        BaseHttpEntity<UserInfoEntity> info = api.getUserInfo().blockingFirst();
        assertEquals(0, info.getCode());
        assertEquals(PHONE, info.getDetails().getUser().getPhone());
        // created is formatted in the request's timeZone and parsed in the device zone
        long skew = Math.abs(info.getDetails().getUser().getCreated().getTime() - System.currentTimeMillis());
        assertTrue("created off by " + skew + " ms", skew < 60_000);
    }

    @Test
    public void expiredSessionAnswers4011() throws Exception {
        // Set before the login so that the session it issues lives one second; the 1500 ms sleep
        // outlasts it by half a second.
        server.sessionSeconds = 1;
        registerAndLogIn();
        Thread.sleep(1500);
        assertEquals(4011, api.getUserInfo().blockingFirst().getCode());
    }

    @Test
    public void weighingIsStoredAndReadBackAsReport() {
        registerAndLogIn();
        String profileId = api.getUserInfo().blockingFirst().getDetails().getUser().getProfile().getId();
        // Seconds, one hour in the past; the report gives it back in milliseconds, which is why
        // the check multiplies by 1000.
        long createdTs = System.currentTimeMillis() / 1000 - 3600;
        JsonObject data = new JsonObject();
        data.addProperty("weight", 70.5);
        data.addProperty("bmi", 23.0);
        data.addProperty("ratioOfFat", 21.4);
        JsonArray fatRange = new JsonArray();
        fatRange.add(11.0);
        fatRange.add(22.0);
        data.add("ratioOfFatRange", fatRange);
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("vendor", 3);
        body.addProperty("scale_type", 1);
        body.add("data", data);
        body.addProperty("created_ts", createdTs);

        // The id of the posted report must match the one that the profile's latest-report call
        // returns, so the weighing was stored, not just echoed.
        ReportEntity posted = api.parseDataWithBurnFat(profileId, body).blockingFirst().getDetails();
        ReportEntity latest = api.getProfileReport(profileId).blockingFirst().getDetails();
        assertEquals(posted.getId(), latest.getId());
        assertEquals(70.5, latest.getWeight(), 1e-9);
        assertEquals(21.4, latest.getFatContent(), 1e-9);
        assertEquals(createdTs * 1000, latest.getCreated().getTime());
        assertEquals(profileId, latest.getProfile().getId());

        List<LastThreeRecord> last = api.getReportLastData(latest.getId()).blockingFirst().getDetails();
        // Only one weighing was posted in this test, so the last-data list holds exactly that
        // report.
        assertEquals(1, last.size());
        assertEquals(latest.getId(), last.get(0).getId());
    }
}
