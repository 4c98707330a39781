/*
 * Exercises BleManager against ScaleStandIn, which advertises and answers as a scale on
 * Robolectric's Bluetooth adapter. The test uses its own Realm file and collects every DeviceEvent
 * from RxBus in events. weigh scans in bleResume mode and takes the scale from the last
 * onDeviceServiceDiscovered event. It answers each live frame (code 200) with the member's age,
 * height and gender, then returns the last result. The tests cover body composition, the stored
 * report, broadcast and framed scales, reconnecting, and a height change between connections.
 * Nothing waits on real time: progress comes from idling the main looper.
 */
package ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import app.network.RxBus;

import calc2.ReportBuilder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.core.models.events.DeviceEvent;
import com.quanolin.scale.model.LocalDevice;
import com.quanolin.vtble.Scale.ScaleUserInfo;
import com.quanolin.vtble.VTDeviceScale;

import io.reactivex.disposables.Disposable;
import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.ScaleStandIn;

/** Weighing over BLE: BleManager scans with the SDK, the stand-in scale answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleManagerTest {

    /**
     * The address the default scale advertises with. The broadcast and framed tests use their own
     * addresses.
     */
    private static final String MAC = "C8:47:8C:00:00:01";

    /**
     * Every DeviceEvent posted on RxBus since setUp, oldest first. last searches it from the end.
     */
    private final List<DeviceEvent> events = new ArrayList<>();
    /**
     * Raw JSON strings given to the scale listener, live frames and final results alike.
     */
    private final List<String> results = new ArrayList<>();
    private Disposable subscription;
    private ScaleStandIn standIn;
    private BleManager manager;
    /** The member's height the app answers the scale with. */
    private int height = 175;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // Realm is set up here by hand because the plain Application set by @Config does not run
        // the app's own start.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("ble-test.realm").build());
        // Bluetooth is enabled before init, so the manager starts with the adapter on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // 42 and 7 reappear below as the report's sub_device_type and vendor.
        standIn = new ScaleStandIn(app, MAC, "Scale", 1, 42, 7);
        standIn.advertise();
        // Subscribed before init, so no event from the manager's start is missed.
        subscription = RxBus.getInstance().toObservable(DeviceEvent.class).subscribe(events::add);
        manager = new BleManager();
        manager.init(app);
        // Runs whatever init posted, so each test begins from a settled manager.
        idle();
    }

    @After
    public void tearDown() {
        subscription.dispose();
        manager.deviceManager.releaseBleManager();
    }

    @Test
    public void scanFindsTheStandInScale() {
        // A 60-second scan in scan mode. The scale has been advertising since setUp, so one idle
        // is enough to find it.
        manager.startScan("scan", 60, true);
        idle();
        DeviceEvent found = last("onDeviceDiscovered");
        assertEquals(MAC, found.getVtDevice().getAddress());
        assertEquals("Scale", found.getVtDevice().getName());
        // scanning only: nothing connects
        assertFalse(standIn.isConnected());
    }

    @Test
    public void weighingOfWeightAndImpedanceGivesBodyComposition() throws Exception {
        JSONObject details = weigh(standIn, 70, 500).getJSONObject("details");
        // Results come back rounded to one decimal. For fat, (70 − 57.3) / 70 = 18.14 %, which
        // appears as 18.1.
        assertEquals(70.0, details.getDouble("weight"), 1e-9);
        // BMI is 70 / 1.75² = 70 / 3.0625 = 22.86, shown as 22.9.
        assertEquals(22.9, details.getDouble("bmi"), 1e-9);
        // male, 175 cm, 500 ohm: 57.3 kg fat-free of 70 kg
        assertEquals(18.1, details.getDouble("ratioOfFat"), 1e-9);
        assertEquals(2, details.getJSONObject("deviceInfo").getInt("dataScale"));
        // the live frames each came with code 200, and one result was final
        assertEquals(1, results.stream().filter(r -> !r.startsWith("{\"code\":200")).count());
    }

    @Test
    public void weighingIsStoredAsReport() throws Exception {
        JSONObject result = weigh(standIn, 70, 500);
        ProfileEntity profile = new ProfileEntity();
        profile.setId("p1");
        // the upload body HomeFragment.buildReportJson makes of a result
        JsonObject body = new JsonObject();
        // The details are moved from org.json to Gson so they can be added as the data member.
        JsonObject details = JsonParser.parseString(result.getJSONObject("details").toString()).getAsJsonObject();
        body.addProperty("code", result.getInt("code"));
        body.addProperty("sub_device_type", "42");
        body.addProperty("vendor", 7);
        // scale_type is copied from the result's own type field.
        body.addProperty("scale_type", details.get("type").getAsInt());
        body.add("data", details);
        // A fixed timestamp, so createdTs can be compared exactly below.
        body.addProperty("created_ts", 1700000000L);
        Realm realm = Realm.getDefaultInstance();
        // CHECK_SAME_VALUES_BEFORE_SET makes Realm write only the fields whose values differ from
        // the stored row.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(ReportBuilder.build(null, body, profile), ImportFlag.CHECK_SAME_VALUES_BEFORE_SET));

        // Found through the profile link, so the built report must carry profile p1.
        ReportEntity stored = realm.where(ReportEntity.class).equalTo("profile.id", "p1").findFirst();
        assertEquals(70.0, stored.getWeight(), 1e-9);
        assertEquals(18.1, stored.getFatContent(), 1e-9);
        assertEquals(Long.valueOf(1700000000L), stored.getCreatedTs());
        // The 175 that the listener answered the scale with is kept in the report's measure user
        // info.
        assertEquals(175.0, stored.getMeasureUserInfo().getHeight(), 1e-9);
        ReportDataEntity fat = stored.getData().stream().filter(d -> d.getType().equals("fat_content")).findFirst().get();
        assertEquals(18.1, fat.getValue(), 1e-9);
        assertTrue(fat.isHasRange());
    }

    @Test
    public void broadcastWeighingWithoutImpedanceGivesWeightOnly() throws Exception {
        String mac = "C8:47:8C:00:00:02";
        // This scale is built from a Kind rather than the numeric arguments, and it is advertised
        // only inside weigh.
        ScaleStandIn broadcast = new ScaleStandIn(RuntimeEnvironment.getApplication(), mac, "Scale", ScaleStandIn.Kind.BROADCAST);
        // the broadcast scale is the current one: the scan looks for it alone
        manager.setCurrentMac(mac);
        // With impedance 0, the scale sends weight only.
        JSONObject result = weigh(broadcast, 70, 0);
        // A final broadcast result has code 0, unlike the 200 of the live frames.
        assertEquals(0, result.getInt("code"));
        JSONObject details = result.getJSONObject("details");
        assertEquals(70.0, details.getDouble("weight"), 1e-9);
        assertEquals(22.9, details.getDouble("bmi"), 1e-9);
        assertEquals(1, details.getInt("type"));
        assertFalse(details.has("ratioOfFat"));
        // the final advertisement came twice and was reported once
        assertEquals(1, results.stream().filter(r -> !r.startsWith("{\"code\":200")).count());
    }

    @Test
    public void framedReadingGivenToAnotherMemberKeepsItsWeight() throws Exception {
        String mac = "C8:47:8C:00:00:03";
        ScaleStandIn framed = new ScaleStandIn(RuntimeEnvironment.getApplication(), mac, "Scale", ScaleStandIn.Kind.FRAMED);
        manager.setCurrentMac(mac);
        // 65.35 kg has two decimals, so any rounding during the second computation would change
        // it.
        String biaData = weigh(framed, 65.35, 500).getJSONObject("details").getJSONObject("deviceInfo").getString("biaData");
        // as HomeFragment does when another member is chosen: the reading is computed again
        List<String> again = new ArrayList<>();
        // The same age 30, gender 0 and height 175 that weigh answers with. Only the weight is
        // checked.
        manager.deviceManager.getReportByBiaData(biaData, new ScaleUserInfo().setAge(30).setGender(0).setHeight(175), again::add);
        // The recomputed result is delivered through the main looper, so the looper is idled
        // before reading it.
        idle();
        assertEquals(65.35, new JSONObject(again.get(0)).getJSONObject("details").getDouble("weight"), 1e-9);
    }

    @Test
    public void connectingAgainKeepsTheStoredScale() {
        Realm realm = Realm.getDefaultInstance();
        LocalDevice saved = new LocalDevice();
        // This row keeps the MAC in name, which is also the field the query below searches.
        saved.setName(MAC);
        saved.setAddress("Scale");
        saved.setType("Kitchen scale");
        saved.setActive(true);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(saved));

        // the app starts with the stored scale as the current one
        manager.setCurrentMac(MAC);
        // Same mode and timeout as weigh, with the stored scale as the current one.
        manager.startScan("bleResume", 3600, false);
        idle();
        // picked again in the scan list: the link is dropped and made anew
        manager.startConnection(MAC);
        idle();
        // Two service discoveries, one from the resume scan and one after the scale is picked
        // again.
        assertEquals(2, events.stream().filter(e -> e.getEveStr().equals("onDeviceServiceDiscovered")).count());
        assertTrue(standIn.isConnected());
        LocalDevice stored = realm.where(LocalDevice.class).equalTo("name", MAC).findFirst();
        // The type set before any connection survives both of them, so connecting does not rewrite
        // the stored row.
        assertEquals("Kitchen scale", stored.getType());
    }

    @Test
    public void nextConnectionIsComputedWithTheMembersNewHeight() throws Exception {
        // The first connection, answered with height 175.
        weigh(standIn, 70, 500);
        // the scale switches off; the member's height is changed before the next weighing
        standIn.sleep();
        // Lets the disconnect reach the manager before the next scan starts.
        idle();
        // Read by the listener of the next weigh, so the scale is given 190 on the new link.
        height = 190;
        JSONObject details = weigh(standIn, 70, 500).getJSONObject("details");
        assertEquals(190, details.getJSONObject("user").getInt("height"));
        // BMI is 70 / 1.9² = 70 / 3.61 = 19.39, shown as 19.4.
        assertEquals(19.4, details.getDouble("bmi"), 1e-9);
    }

    /**
     * Connects (no current scale: the SDK takes the one it finds) and weighs as HomeFragment does,
     * answering the scale it was handed last.
     */
    private JSONObject weigh(ScaleStandIn standIn, double kg, int ohm) throws Exception {
        // With no current MAC set, this scan connects to whichever scale it finds.
        manager.startScan("bleResume", 3600, false);
        // Advertised after the scan has started, so a scale that went to sleep is found again.
        standIn.advertise();
        idle();
        // The newest discovery. After a reconnect, it holds the device object of the new link.
        VTDeviceScale scale = (VTDeviceScale) last("onDeviceServiceDiscovered").getVtDevice();
        scale.setScaleDataListener(new VTDeviceScale.VTDeviceScaleListener() {
            @Override
            public void onDataAvailable(String result) {
                results.add(result);
                // Only live frames (code 200) are answered. A final result is only recorded.
                if (result.startsWith("{\"code\":200")) {
                    try {
                        ((VTDeviceScale) last("onDeviceServiceDiscovered").getVtDevice()).setmUserInfo(new JSONObject("{\"age\":30,\"height\":" + height + ",\"gender\":0}"));
                    } catch (Exception e) {
                        // The listener cannot throw checked exceptions, so a JSON failure becomes
                        // an assertion failure.
                        throw new AssertionError(e);
                    }
                }
            }
        });
        // Sends frames for the given weight and impedance. An ohm value of 0 gives a weighing with
        // no impedance.
        standIn.weigh(kg, ohm);
        idle();
        // Once the looper is idle, the newest entry is the final result of this weighing.
        return new JSONObject(results.get(results.size() - 1));
    }

    /**
     * Searches newest first, so after a reconnect the current device is returned. The error
     * reports how many events were searched.
     */
    private DeviceEvent last(String kind) {
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).getEveStr().equals(kind)) return events.get(i);
        }
        throw new AssertionError("no " + kind + " in " + events.size() + " events");
    }

    private static void idle() {
        // The BLE and RxBus callbacks in these tests run on the main looper, which Robolectric
        // advances only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
