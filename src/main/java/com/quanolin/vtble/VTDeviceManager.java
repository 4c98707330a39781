package com.quanolin.vtble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Finds scales with Android's BLE scanner, keeps those whose advertisement names a model of the
 * scan list, connects GATT to the one the ScanConfig asks for, subscribes to its notifications
 * and hands every packet to the scale's parser. Broadcast scales (packet type 14) are read from
 * their advertisements. Listener calls come on the main thread.
 */
public class VTDeviceManager {

    public interface VTDeviceManagerListener {
        void onBleStatusChange(boolean enabled);

        void onDeviceAdvDiscovered(VTDevice device);

        void onDeviceConnected(VTDevice device);

        void onDeviceDisconnected(VTDevice device);

        void onDeviceDiscovered(VTDevice device, int rssi);

        void onDeviceServiceDiscovered(VTDevice device);

        void onFailed(String message);

        void onInited();

        void onScanStop();

        void onScanTimeOut();
    }

    public static final int PACKET_BROADCAST = 14;
    static final VTModelIdentifier STD_MODEL = new VTModelIdentifier(0, 0x37, 0x5D);
    private static final int NO_CALC_TYPE = -10000;

    private static VTDeviceManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private BluetoothAdapter adapter;
    private VTDeviceManagerListener listener;
    private String key;
    private boolean cloudEnabled;
    private boolean inited;
    private boolean scanning;
    private ScanConfig scanConfig = new ScanConfig();
    private List<VTModelIdentifier> scanModels;
    private final Map<String, VTDeviceScale> devices = new HashMap<>();
    private final Map<String, VTDeviceScale> connected = new HashMap<>();
    private final Map<String, Integer> calcTypes = new HashMap<>();
    private boolean receiverRegistered;

    public static synchronized VTDeviceManager getInstance() {
        if (instance == null) {
            instance = new VTDeviceManager();
        }
        return instance;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void cloudEnable(boolean enable) {
        cloudEnabled = enable;
    }

    public void setDeviceManagerListener(VTDeviceManagerListener listener) {
        this.listener = listener;
    }

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                if (state == BluetoothAdapter.STATE_OFF) {
                    scanning = false;
                }
                VTDeviceManagerListener l = listener;
                if (l != null) l.onBleStatusChange(state == BluetoothAdapter.STATE_ON);
            }
        }
    };

    public void startBle(Context ctx) {
        context = ctx.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            post(() -> listener.onFailed("bluetooth not available"));
            return;
        }
        if (!receiverRegistered) {
            context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            receiverRegistered = true;
        }
        inited = true;
        post(() -> listener.onInited());
    }

    public boolean isInit() {
        return inited;
    }

    public boolean isBlueToothEnabled() {
        return adapter != null && adapter.isEnabled();
    }

    public boolean checkBleAvailable() {
        return adapter != null;
    }

    public void enableBluetooth(boolean enable) {
        if (adapter != null) {
            if (enable) adapter.enable();
            else adapter.disable();
        }
    }

    public void releaseBleManager() {
        stopScan();
        disconnectAll();
        devices.clear();
        connected.clear();
        if (receiverRegistered) {
            context.unregisterReceiver(stateReceiver);
            receiverRegistered = false;
        }
        inited = false;
    }

    public void setScanConfig(ScanConfig config) {
        scanConfig = config == null ? new ScanConfig() : config;
    }

    private final Runnable scanTimeout = () -> {
        if (scanning) {
            stopScanner();
            post(() -> listener.onScanTimeOut());
        }
    };

    /**
     * Scans for the given seconds for scales of these models (any scale when the list is empty).
     */
    public void startScan(int seconds, List<VTModelIdentifier> models) {
        BluetoothLeScanner scanner = isBlueToothEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            post(() -> listener.onFailed("bluetooth is off"));
            return;
        }
        scanModels = models == null ? new ArrayList<>() : new ArrayList<>(models);
        if (scanning) scanner.stopScan(scanCallback);
        scanning = true;
        main.removeCallbacks(scanTimeout);
        main.postDelayed(scanTimeout, seconds * 1000L);
        scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback);
    }

    public void stopScan() {
        if (scanning) {
            stopScanner();
            post(() -> listener.onScanStop());
        }
    }

    private void stopScanner() {
        scanning = false;
        main.removeCallbacks(scanTimeout);
        BluetoothLeScanner scanner = isBlueToothEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            main.post(() -> onAdvertisement(result));
        }

        @Override
        public void onScanFailed(int errorCode) {
            scanning = false;
            post(() -> listener.onFailed("scan failed: " + errorCode));
        }
    };

    private void onAdvertisement(ScanResult result) {
        if (!scanning || listener == null || result.getScanRecord() == null) return;
        SparseArray<byte[]> data = result.getScanRecord().getManufacturerSpecificData();
        ScalePacket packet = data == null || data.size() == 0 ? null : ScalePacket.fromAdvertisement(data.valueAt(0));
        if (packet == null || !(scanModels.isEmpty() || scanModels.contains(packet.getModelIdentifier()))) return;
        BluetoothDevice bt = result.getDevice();
        String mac = bt.getAddress();
        String wanted = scanConfig.getMac();
        boolean take = !scanConfig.isScanOnly() && (TextUtils.isEmpty(wanted) || wanted.equalsIgnoreCase(mac));
        if (packet.getType() == PACKET_BROADCAST) {
            VTDeviceScaleAdvLenovo scale = new VTDeviceScaleAdvLenovo(bt, context, packet);
            scale.setModelIdentifer(packet.getModelIdentifier());
            listener.onDeviceAdvDiscovered(scale);
            if (!take) {
                listener.onDeviceDiscovered(scale, result.getRssi());
                return;
            }
            VTDeviceScale previous = devices.put(mac, scale);
            if (previous != null) {
                scale.takeListeners(previous);
            }
            // handed on each time: the app answers (setmUserInfo) the reading it was handed last
            listener.onDeviceServiceDiscovered(scale);
            scale.calculate();
            return;
        }
        VTDeviceScale scale = devices.get(mac);
        if (scale == null) {
            scale = newScale(bt, packet.getModelIdentifier());
            devices.put(mac, scale);
        }
        listener.onDeviceDiscovered(scale, result.getRssi());
        if (take && !connected.containsKey(mac) && scale.gatt == null) {
            stopScan();
            connect(scale, false);
        }
    }

    public void startConn(String mac) {
        if (adapter == null || TextUtils.isEmpty(mac)) return;
        VTDeviceScale scale = devices.get(mac);
        if (scale != null && scale.isSupportUnitSync()) {
            if (scale.gatt == null) connect(scale, false);
        } else {
            // the model comes with the advertisement: find the scale first (a broadcast scale is
            // read from its advertisements anyway)
            ScanConfig config = new ScanConfig();
            config.setMac(mac);
            setScanConfig(config);
            startScan(3600, scanModels);
        }
    }

    private VTDeviceScale newScale(BluetoothDevice bt, VTModelIdentifier id) {
        VTDeviceScale scale = STD_MODEL.getDeviceSubType() == id.getDeviceSubType() && STD_MODEL.getVendor() == id.getVendor()
                ? new VTDeviceScaleStd(bt, context, id) : new WeightScaleDevice(bt, context);
        scale.setModelIdentifer(id);
        scale.setConnectable(true);
        return scale;
    }

    /**
     * Each connection gets a new object for the scale (with the app's listeners), which asks the
     * app for the current member's data (code 200, setmUserInfo) as a new scale does.
     */
    private void connect(VTDeviceScale known, boolean autoConnect) {
        VTDeviceScale scale = newScale(known.getBtDevice(), known.getModelIdentifer());
        scale.takeListeners(known);
        devices.put(scale.getAddress(), scale);
        scale.gatt = scale.getBtDevice().connectGatt(context, autoConnect, new GattCallback(scale), BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * Drops the link at once (its late callbacks are ignored), so a new connection may follow.
     */
    public void disconnect(VTDeviceScale given) {
        if (given == null) return;
        // the object of the scale's latest connection
        VTDeviceScale scale = devices.getOrDefault(given.getAddress(), given);
        if (scale.gatt != null) {
            scale.gatt.disconnect();
            scale.closeGatt();
            connected.remove(scale.getAddress());
            post(() -> listener.onDeviceDisconnected(scale));
        } else if (!scale.isSupportUnitSync() && devices.remove(scale.getAddress()) != null) {
            post(() -> listener.onDeviceDisconnected(scale));
        }
    }

    public void disconnectAll() {
        for (VTDeviceScale scale : new ArrayList<>(devices.values())) {
            if (scale.gatt != null || !scale.isSupportUnitSync()) {
                disconnect(scale);
            }
        }
    }

    public void cancelConnections() {
        disconnectAll();
    }

    public int getActiveDeviceCount() {
        return connected.size();
    }

    /** Production-line test mode: off in the app. */
    public boolean isMPTest() {
        return false;
    }

    public int getCacheCalcType(VTDevice device) {
        Integer type = calcTypes.get(device.getAddress());
        return type == null ? NO_CALC_TYPE : type;
    }

    void cacheCalcType(String mac, int calcType) {
        calcTypes.put(mac, calcType);
    }

    /**
     * Weight and BMI with their ranges for a weighing typed in by hand.
     */
    public String getSenDataByUser(ScaleUserInfo user, double weight) {
        try {
            ScaleInfo info = calc.CalcBuilder.create(1002).calcWithoutImpedance(user, weight, "manual");
            return VTDeviceScale.resultDetails(info, user, new JSONObject().put("dataScale", 2)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Recomputes a weighing for another person from its packet (details.deviceInfo.biaData):
     * FF FE subType vendor MAC(6) AA|BB(no impedance) decimals<<4 weight(2) .. and the impedance,
     * bytes 16-17 of an 18-byte packet or the fifth 4-byte block of a multi-frequency packet.
     */
    public void getReportByBiaData(String biaData, ScaleUserInfo user, VTDeviceScale.DataCallback callback) {
        byte[] p = ByteUtil.hexToBytes(biaData);
        int decimals = (p[11] >> 4) & 0x0F;
        double weight = ((p[12] & 0xFF) << 8 | (p[13] & 0xFF)) / Math.pow(10, decimals);
        int r = p.length == 18 ? (p[16] & 0xFF) << 8 | (p[17] & 0xFF)
                : p.length >= 35 ? (p[31] & 0xFF) << 24 | (p[32] & 0xFF) << 16 | (p[33] & 0xFF) << 8 | (p[34] & 0xFF) : 0;
        int calcType = p.length == 18 ? 1002 : 0;
        ScaleInfo info = (p[10] & 0xFF) == 0xBB ? calc.CalcBuilder.create(calcType).calcWithoutImpedance(user, weight, "bia")
                : calc.CalcBuilder.create(calcType).calc(user, weight, r, "bia");
        try {
            JSONObject deviceInfo = new JSONObject().put("deviceMac", ByteUtil.bytesToMac(p, 4))
                    .put("deviceSubType", p[2] & 0xFF).put("deviceVendor", p[3] & 0xFF)
                    .put("dataScale", decimals).put("biaData", biaData);
            JSONObject json = new JSONObject().put("code", info.getStatus()).put("msg", "success")
                    .put("details", VTDeviceScale.resultDetails(info, user, deviceInfo));
            main.post(() -> callback.onData(json.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (listener != null) r.run();
        });
    }

    private class GattCallback extends BluetoothGattCallback {
        private final VTDeviceScale scale;

        GattCallback(VTDeviceScale scale) {
            this.scale = scale;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            main.post(() -> {
                String mac = scale.getAddress();
                if (scale.gatt != gatt) {
                    // a link this manager already dropped
                    gatt.close();
                } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connected.put(mac, scale);
                    if (listener != null) listener.onDeviceConnected(scale);
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    scale.closeGatt();
                    connected.remove(mac);
                    if (listener != null) listener.onDeviceDisconnected(scale);
                    // a scale that went to sleep is taken back when it wakes
                    if (mac.equalsIgnoreCase(scanConfig.getMac()) && !scanConfig.isScanOnly()) {
                        connect(scale, true);
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            main.post(() -> {
                if (status != BluetoothGatt.GATT_SUCCESS || scale.gatt != gatt) return;
                scale.setCharacteristicNotification(Characteristics.SERVICE_UUID, Characteristics.READ_UUID, true);
                if (listener != null) listener.onDeviceServiceDiscovered(scale);
                if (scale instanceof WeightScaleDevice) {
                    ((WeightScaleDevice) scale).writeTime();
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value) {
            String service = c.getService() == null ? Characteristics.SERVICE_UUID : c.getService().getUuid().toString();
            String characteristic = c.getUuid().toString();
            main.post(() -> {
                if (scale instanceof VTDeviceScaleStd) {
                    if (value.length < 16) return;
                    ((VTDeviceScaleStd) scale).onNotify(new ScalePacket(0, value));
                    ((VTDeviceScaleStd) scale).calculate();
                } else {
                    scale.dataChangedNotify(service, characteristic, value);
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic c) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                onCharacteristicChanged(gatt, c, c.getValue());
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] value, int status) {
            String service = c.getService() == null ? Characteristics.SERVICE_UUID : c.getService().getUuid().toString();
            main.post(() -> scale.dataReadNotify(service, c.getUuid().toString(), value));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            main.post(scale::writeNext);
        }
    }
}
