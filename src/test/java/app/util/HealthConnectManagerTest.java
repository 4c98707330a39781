/*
 * Checks that a weighing reaches Health Connect. The test grants the two Health Connect write
 * permissions, installs HealthConnectStandIn and starts MainActivity. It then passes a report of
 * 70.5 kg and 21.3 % fat to FitbitUploader.uploadWeightReport. It expects one weight record and
 * one body fat record, with the app's package as their data origin. The tear-down takes the
 * activity through pause, stop and destroy and releases the BleManager singleton.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.health.connect.datatypes.BodyFatRecord;
import android.health.connect.datatypes.Record;
import android.health.connect.datatypes.WeightRecord;

import com.quanolin.scale.activity.MainActivity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ble.BleManager;
import standin.HealthConnectStandIn;

/** A new weighing of the main profile is written to Health Connect once its permissions are granted. */
@RunWith(RobolectricTestRunner.class)
public class HealthConnectManagerTest {

    private ActivityController<MainActivity> start;

    @After
    public void tearDown() {
        // the start also starts the scale SDK and listens on the app's bus, both outliving a test
        start.pause().stop().destroy();
        BleManager.getInstance().release();
    }

    @Test
    public void weighingBecomesWeightAndBodyFatRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application before the activity starts, so the permissions are
        // already in place when the client is set up.
        shadowOf(app).grantPermissions("android.permission.health.WRITE_WEIGHT", "android.permission.health.WRITE_BODY_FAT");
        HealthConnectStandIn.install(app);
        // the program's start sets up the client when Health Connect is available
        start = Robolectric.buildActivity(MainActivity.class).setup();

        ReportEntity report = new ReportEntity();
        report.setWeight(70.5);
        report.setFatContent(21.3);
        // The second argument is the same true that the Fitbit test passes for a weighing of the
        // main profile.
        FitbitUploader.uploadWeightReport(report, true);
        // Up to 100 polls of 50 ms each, stopping as soon as both records have been written.
        for (int i = 0; i < 100 && HealthConnectStandIn.records().size() < 2; i++) {
            Thread.sleep(50);
        }

        List<Record> records = HealthConnectStandIn.records();
        assertEquals(2, records.size());
        // The records may come in either order, so each one is picked by its type.
        WeightRecord weight = (WeightRecord) (records.get(0) instanceof WeightRecord ? records.get(0) : records.get(1));
        BodyFatRecord fat = (BodyFatRecord) (records.get(0) instanceof BodyFatRecord ? records.get(0) : records.get(1));
        // getInGrams gives 70500 for this report, and dividing by 1000 gives 70.5 kg back.
        assertEquals(70.5, weight.getWeight().getInGrams() / 1000, 1e-6);
        assertEquals(21.3, fat.getPercentage().getValue(), 1e-6);
        // The data origin must be this app's package, not that of the code standing in for Health
        // Connect.
        assertEquals(app.getPackageName(), weight.getMetadata().getDataOrigin().getPackageName());
    }
}
