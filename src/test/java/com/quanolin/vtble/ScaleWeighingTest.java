package com.quanolin.vtble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.ScaleStandIn;

/** A weighing from the stand-in scale through the SDK and the project's parser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScaleWeighingTest {

    @Test
    public void weightAndImpedanceBecomeBodyComposition() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ScaleStandIn standIn = new ScaleStandIn(context, "C8:47:8C:00:00:01", "Scale", 1, 42, 7);
        standIn.advertise();
        List<String> results = new ArrayList<>();
        VTDeviceManager manager = VTDeviceManager.getInstance();
        manager.setDeviceManagerListener(new Listener() {
            @Override
            public void onDeviceServiceDiscovered(VTDevice device) {
                VTDeviceScale scale = (VTDeviceScale) device;
                scale.setScaleDataListener(new VTDeviceScale.VTDeviceScaleListener() {
                    @Override
                    public void onDataAvailable(String result) {
                        results.add(result);
                        try {
                            if (new JSONObject(result).getInt("code") == 200) {
                                scale.setmUserInfo(new JSONObject("{\"age\":30,\"height\":175,\"gender\":0}"));
                            }
                        } catch (Exception e) {
                            throw new AssertionError(e);
                        }
                    }
                });
            }
        });
        manager.startBle(context);
        manager.setScanConfig(new ScanConfig());
        manager.startScan(60, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(standIn.isConnected());

        standIn.weigh(70, 500);
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject last = new JSONObject(results.get(results.size() - 1));
        assertEquals(0, last.getInt("code"));
        JSONObject details = last.getJSONObject("details");
        assertEquals(70.0, details.getDouble("weight"), 1e-9);
        assertEquals(22.9, details.getDouble("bmi"), 1e-9);
        // male, 175 cm, 500 ohm: fat-free mass 57.3 kg of 70 kg
        assertEquals(18.1, details.getDouble("ratioOfFat"), 1e-9);
        assertEquals(2, details.getJSONObject("deviceInfo").getInt("dataScale"));
        assertEquals(42, details.getJSONObject("deviceInfo").getInt("deviceSubType"));
        // the live frames came first, each with code 200, and only one result was final
        assertEquals(1, results.stream().filter(r -> !r.startsWith("{\"code\":200")).count());
    }

    static class Listener implements VTDeviceManager.VTDeviceManagerListener {
        public void onBleStatusChange(boolean enabled) {}
        public void onDeviceAdvDiscovered(VTDevice device) {}
        public void onDeviceConnected(VTDevice device) {}
        public void onDeviceDisconnected(VTDevice device) {}
        public void onDeviceDiscovered(VTDevice device, int rssi) {}
        public void onDeviceServiceDiscovered(VTDevice device) {}
        public void onFailed(String message) {}
        public void onInited() {}
        public void onScanStop() {}
        public void onScanTimeOut() {}
    }
}
