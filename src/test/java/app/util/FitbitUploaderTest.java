/*
 * Points the Fitbit client at a local BackendServer and checks what uploadWeightReport logs there.
 * A normal reading is logged as both weight and body fat, while a fat percentage of 80 leaves the
 * weight alone. upload polls the server's log list until the expected count is reached or about
 * five seconds pass. It then waits another 200 ms, so that an unexpected extra log is still
 * caught.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.fitbit.authentication.AuthenticationManager;
import com.google.gson.JsonObject;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** A new weighing of the main profile is logged at Fitbit (the stand-in endpoint of the backend replacement). */
@RunWith(RobolectricTestRunner.class)
public class FitbitUploaderTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which port() reports for the API root below.
        server = new BackendServer(0).start();
        System.setProperty("fitbit.api.root", "http://127.0.0.1:" + server.port() + "/fitbit/");
        // Clears the static service between tests, so no test keeps a client pointed at an earlier
        // server's port.
        FitbitUploader.apiService = null;
        AuthenticationManager.login(null);
    }

    @After
    public void tearDown() {
        AuthenticationManager.logout(null);
        server.stop();
    }

    private List<JsonObject> upload(double weight, double fat, int expected) throws InterruptedException {
        ReportEntity report = new ReportEntity();
        report.setWeight(weight);
        report.setFatContent(fat);
        FitbitUploader.uploadWeightReport(report, true);
        // At most 100 checks of 50 ms each, about five seconds. The loop stops early once the
        // count is met.
        for (int i = 0; i < 100 && server.fitbitLogs().size() < expected; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        return server.fitbitLogs();
    }

    @Test
    public void weightAndBodyFatAreLogged() throws Exception {
        List<JsonObject> logs = upload(70.5, 21.3, 2);

        assertEquals(2, logs.size());
        // The two logs may arrive in either order, so each one is picked by the key it carries.
        JsonObject weight = logs.get(0).has("weight") ? logs.get(0) : logs.get(1);
        JsonObject fat = logs.get(0).has("fat") ? logs.get(0) : logs.get(1);
        assertEquals(70.5, weight.get("weight").getAsDouble(), 1e-6);
        assertEquals(21.3, fat.get("fat").getAsDouble(), 1e-4);
    }

    @Test
    public void bodyFatAboveFitbitsRangeIsNotLogged() throws Exception {
        // 80 % lies above the body-fat range the uploader accepts, so only one log is expected and
        // waited for.
        List<JsonObject> logs = upload(70.5, 80, 1);

        assertEquals(1, logs.size());
        assertEquals(70.5, logs.get(0).get("weight").getAsDouble(), 1e-6);
    }
}
