/*
 * Turns readings that subclasses decode from a scale into JSON strings for the app. Live readings
 * from reportMeasureResult or reportTestData go out with code 200. Once weight and resistance are
 * stable, onStableMeasure runs the body-composition calculation and passes the result to
 * reportScaleInfo. That method caches the weight and calc type by MAC address, then sends code =
 * status. Measurement messages pass through send, which wraps code, msg and details and posts to
 * the listener on the main thread. deviceInfo builds the device block they share from the model
 * identifier, the unit and an optional packet.
 */
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A body scale. Subclasses read their scale's bytes; this class turns what they read into the
 * JSON the app's listener receives on the main thread: code 200 with the live weight (the app
 * answers with setmUserInfo), then the final result, code = status (0 when complete), with the
 * body composition and details.deviceInfo.
 */
public class VTDeviceScale extends VTDevice {

    /**
     * Receives a scale's data as JSON.
     */
    public static class VTDeviceScaleListener {
        /**
         * Receives each JSON message from send, on the main thread. Both methods are empty here,
         * so a listener overrides only the ones it uses.
         */
        public void onDataAvailable(String result) {
        }

        /**
         * Called on the main thread with whatever a subclass passes to the protected
         * onHistoryResponse.
         */
        public void onHistoryResponse(int code, String result) {
        }
    }

    public interface DataCallback {
        void onData(String data);
    }

    /**
     * send maps this code to msg "measuring"; 0 becomes "success" and any other code becomes
     * "check".
     */
    public static final int CODE_MEASURING = 200;

    protected boolean calcEnabled = true;
    /**
     * Every listener and callback call is posted here, so the app's code runs on the main looper
     * whichever thread the subclass reports from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private VTDeviceScaleListener scaleDataListener;
    private DataCallback commonDeviceCallback;
    /**
     * Set through setConnectable and read only by isSupportUnitSync.
     */
    private boolean connectable;
    private byte model;
    private boolean babyMode;
    private double babyWeight;
    /**
     * Written into every deviceInfo block as its nativeInt. It stays kilograms until writeUnit
     * changes it.
     */
    private ScaleInfo.VTUnit unit = ScaleInfo.VTUnit.VTUnitKg;
    private JSONObject userInfo;

    public VTDeviceScale(BluetoothDevice device, Context context) {
        super(device, context);
    }

    void setConnectable(boolean connectable) {
        this.connectable = connectable;
    }

    /**
     * A new instance for the same scale (a broadcast scale makes one per advertisement, one that
     * connects one per connection) keeps the app's listeners.
     */
    void takeListeners(VTDeviceScale previous) {
        // Both references are copied, so the new instance reports to the same app objects as the
        // previous one.
        scaleDataListener = previous.scaleDataListener;
        commonDeviceCallback = previous.commonDeviceCallback;
    }

    /** Scales the app talks to over GATT take the unit; broadcast scales only send. */
    public boolean isSupportUnitSync() {
        return connectable;
    }

    public boolean isSupportBaby() {
        VTModelIdentifier id = getModelIdentifer();
        // Only sub types 42 and 45 answer true. A scale with no model identifier answers false.
        return id != null && (id.getDeviceSubType() == 42 || id.getDeviceSubType() == 45);
    }

    public void setBabyWeight(double babyWeight) {
        this.babyWeight = babyWeight;
    }

    public void setBabyMode(boolean babyMode) {
        this.babyMode = babyMode;
    }

    public void setModel(byte model) {
        this.model = model;
    }

    /** Answers the scale's mode through the common device callback. */
    public void checkModel() {
        try {
            JSONObject json = new JSONObject().put("model", model).put("isMuYing", babyMode);
            // The callback is read once into a local, so the posted task uses the callback set at
            // this moment even if setCommonDeviceCallback changes it before the task runs.
            DataCallback cb = commonDeviceCallback;
            if (cb != null) {
                mainHandler.post(() -> cb.onData(json.toString()));
            }
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, so callers need no checked handling.
            throw new IllegalStateException(e);
        }
    }

    public void setCommonDeviceCallback(DataCallback callback) {
        commonDeviceCallback = callback;
    }

    public void setScaleDataListener(VTDeviceScaleListener listener) {
        scaleDataListener = listener;
    }

    public void writeUnit(ScaleInfo.VTUnit unit) {
        this.unit = unit;
    }

    public void setmUserInfo(JSONObject userInfo) {
        this.userInfo = userInfo;
    }

    public void readHistoryRecord() {
    }

    public void readSN() {
    }

    public void writeA5() {
    }

    public void dataChangedNotify(String serviceUuid, String characteristicUuid, byte[] data) {
    }

    public void dataReadNotify(String serviceUuid, String characteristicUuid, byte[] data) {
    }

    protected void onCommandResult(String command, JSONObject result) {
        Logger.log("VTDeviceScale", "command " + command + ": " + result);
    }

    protected void onHistoryResponse(int code, String result) {
        // Same local-copy pattern as checkModel: the listener present now receives the posted
        // history.
        VTDeviceScaleListener l = scaleDataListener;
        if (l != null) {
            mainHandler.post(() -> l.onHistoryResponse(code, result));
        }
    }

    protected void onMeasureResult(ScaleMeasureResult result) {
        // Without an override, a measure result is reported only as a live code-200 reading.
        reportMeasureResult(result);
    }

    /** A live reading: code 200, the weight and the device. */
    protected void reportMeasureResult(ScaleMeasureResult result) {
        try {
            JSONObject details = new JSONObject();
            details.put("weight", result.getWeight());
            details.put("rValue", result.getResistance());
            details.put("stable", result.isStable());
            // There are no given fields and no packet, so deviceInfo holds only the identity
            // fields, dataScale and unit.
            details.put("deviceInfo", deviceInfo(null, result.getDecimalPlaces(), null));
            send(CODE_MEASURING, details);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A production-test reading: code 200 with the raw impedances. */
    protected void reportTestData(double weight, int impedance, int impedance2, int impedanceA, int impedanceB,
                                  int resistanceA, int resistanceB, int decimalPlaces, boolean ready) {
        try {
            JSONObject details = new JSONObject();
            details.put("weight", weight);
            details.put("impedance", impedance);
            details.put("impedance2", impedance2);
            details.put("impedanceA", impedanceA);
            details.put("impedanceB", impedanceB);
            details.put("resistanceA", resistanceA);
            details.put("resistanceB", resistanceB);
            details.put("stable", ready);
            details.put("deviceInfo", deviceInfo(null, decimalPlaces, null));
            send(CODE_MEASURING, details);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A stable weight and resistance: computes the body composition, then reports it. */
    protected void onStableMeasure(ScaleInfo info, ScaleUserInfo user, byte[] packet, byte[] raw, int dataScale,
                                   int calcType, String tag, String extra) {
        // The calculator chosen by calcType computes the composition from the user, weight and
        // resistance. Time and device info are then copied from the raw reading onto the computed
        // result.
        ScaleInfo result = calc.CalcBuilder.create(calcType).calc(user, info.getWeight(), info.getResistance(), tag);
        result.setTime(info.getTime());
        result.setDeviceInfo(info.getDeviceInfo());
        reportScaleInfo(result, user, packet, raw, dataScale, calcType, tag, extra);
    }

    /** The final result of a weighing. */
    protected void reportScaleInfo(ScaleInfo info, ScaleUserInfo user, byte[] packet, byte[] raw, int dataScale,
                                   int calcType, String tag, String extra) {
        try {
            String mac = getBtDevice().getAddress();
            // The weight is cached under the MAC address and the calc type is registered with
            // VTDeviceManager, both before the result is sent.
            ScaleCache.getInstance().put(mac, info.getWeight());
            VTDeviceManager.getInstance().cacheCalcType(mac, calcType);
            // The message code is the result's status, so status 0 goes out with msg "success".
            send(info.getStatus(), resultDetails(info, user, deviceInfo(info.getDeviceInfo(), dataScale, packet)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject resultDetails(ScaleInfo info, ScaleUserInfo user, JSONObject deviceInfo) throws JSONException {
        // Re-parsing the string gives a separate object, so the puts below leave info's own
        // details unchanged.
        JSONObject details = new JSONObject(info.getDetails().toString());
        details.put("weight", info.getWeight());
        details.put("type", info.getScaleType());
        // The time key is added only when it is positive; 0 leaves it out.
        if (info.getTime() > 0) details.put("time", info.getTime());
        // The (int) cast truncates the age, so for example 30.7 becomes 30.
        details.put("user", new JSONObject().put("age", (int) user.getAge()).put("height", user.getHeight())
                .put("gender", user.getGender()));
        details.put("deviceInfo", deviceInfo);
        return details;
    }

    private JSONObject deviceInfo(JSONObject given, int dataScale, byte[] packet) throws JSONException {
        JSONObject info = new JSONObject();
        VTModelIdentifier id = getModelIdentifer();
        info.put("deviceMac", getBtDevice().getAddress());
        info.put("deviceName", getName());
        info.put("deviceSN", getSn());
        // Without a model identifier, type, sub type and vendor are each written as 0.
        info.put("deviceType", id == null ? 0 : id.getDeviceType());
        info.put("deviceSubType", id == null ? 0 : id.getDeviceSubType());
        info.put("deviceVendor", id == null ? 0 : id.getVendor());
        if (given != null) {
            // Given keys are copied after the identity fields, so a given "deviceName" replaces
            // the name from getName. dataScale, unit and biaData are written afterwards, so given
            // keys cannot override them.
            for (Iterator<String> keys = given.keys(); keys.hasNext(); ) {
                String key = keys.next();
                info.put(key, given.get(key));
            }
        }
        info.put("dataScale", dataScale);
        info.put("unit", unit.nativeInt);
        // The packet is added as a hex string, and only when one was passed.
        if (packet != null) info.put("biaData", ByteUtil.bytesToHex(packet));
        return info;
    }

    private void send(int code, JSONObject details) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("code", code);
        // Code 200 gives "measuring", 0 gives "success", and any other value, such as 3, gives
        // "check".
        json.put("msg", code == CODE_MEASURING ? "measuring" : code == 0 ? "success" : "check");
        json.put("details", details);
        String text = json.toString();
        // Each message is logged before delivery, so it is logged even when no listener is set.
        Logger.log("VTDeviceScale", text);
        VTDeviceScaleListener l = scaleDataListener;
        if (l != null) {
            mainHandler.post(() -> l.onDataAvailable(text));
        }
    }
}
