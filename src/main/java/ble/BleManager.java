/*
 * Wraps the scale SDK's device manager in a shared instance that starts Bluetooth, scans for
 * scales and connects to them, and republishes SDK callbacks as DeviceEvent messages on RxBus.
 * init or initOnce must run first: they register deviceListener and start the stack. The onInited
 * callback then sets initialized, and isReady combines that flag with the manager's own init state
 * to gate scanning and connecting. startScan either connects straight to curMac or starts a timed
 * scan. The scanning flag is updated by the callbacks and the stop methods, and the scan branch of
 * startScan only starts a scan when the flag is clear. When a scale's services are discovered it
 * becomes the disconnect target, and a first-seen scale is saved in Realm as the only active
 * LocalDevice.
 */
package ble;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.network.RxBus;
import app.config.AppConfig;
import logging.Logger;
import com.quanolin.scale.core.models.events.DeviceEvent;
import com.quanolin.scale.model.LocalDevice;
import com.quanolin.vtble.ScanConfig;
import com.quanolin.vtble.VTDevice;
import com.quanolin.vtble.VTDeviceManager;
import com.quanolin.vtble.VTDeviceScale;

import io.realm.Realm;
import io.realm.RealmResults;

public class BleManager {
    /**
     * Created when the class loads. getInstance returns this shared object unless the field has
     * been set to null, and in that case each call builds a new, unshared manager.
     */
    public static BleManager INSTANCE = new BleManager();

    public static BleManager getInstance() {
        return INSTANCE == null ? new BleManager() : INSTANCE;
    }

    public static final String TAG = "BleManager";

    /**
     * The last scale whose services were discovered; disconnect and stopOrDisconnect act on it.
     */
    public VTDeviceScale scale;

    /**
     * Set by init or initOnce. setCurrentMac calls it without a null check, so one of those must
     * have run first.
     */
    public VTDeviceManager deviceManager;

    /**
     * Becomes true only in the onInited callback, not when init returns, so isReady stays false
     * until the SDK reports back.
     */
    public boolean initialized;

    /**
     * Set true only when startScan starts a scan. stopScan, disconnect, a scan timeout and any
     * device disconnect clear it.
     */
    public boolean scanning;

    /**
     * Both the local flag from onInited and the manager's own init state must hold.
     */
    public boolean isReady() {
        return initialized && deviceManager.isInit();
    }

    public Context context;

    /**
     * lastMac is the address startScan last connected to, and release resets it to empty. curMac
     * is the most recently requested address, set by setCurrentMac or startConnection.
     */
    public String lastMac = "", curMac;

    /**
     * Returns false before any init, because there is no manager to ask.
     */
    public boolean isBleEnabled() {
        if (deviceManager != null) {
            return deviceManager.isBlueToothEnabled();
        }
        return false;
    }

    public void cancelConnections() {
        if (deviceManager != null) {
            deviceManager.cancelConnections();
        }
    }

    /**
     * Bridges SDK callbacks to the app. Most of them wrap an event name in a DeviceEvent posted to
     * RxBus, and some also update scanning, initialized or scale.
     */
    public VTDeviceManager.VTDeviceManagerListener deviceListener = new VTDeviceManager.VTDeviceManagerListener() {
        @Override
        public void onBleStatusChange(boolean status) {
            Log.e(TAG, "onBleStatusChange: " + status);
            // Only Bluetooth turning on is published; turning off only reaches the log.
            if (status) {
                DeviceEvent deviceEvent = new DeviceEvent();
                deviceEvent.setEveStr("onBleStatusChange=true");
                RxBus.getInstance().post(deviceEvent);
            }
        }

        @Override
        public void onDeviceAdvDiscovered(VTDevice vtDevice) {
        }

        @Override
        public void onDeviceConnected(VTDevice vtDevice) {
        }

        @Override
        public void onDeviceDisconnected(VTDevice vtDevice) {
            // Any disconnect clears the scanning flag, so the next startScan may start a new scan.
            scanning = false;
            DeviceEvent deviceEvent = new DeviceEvent();
            deviceEvent.setEveStr("onDeviceDisconnected");
            deviceEvent.setVtDevice(vtDevice);
            RxBus.getInstance().post(deviceEvent);
            Log.e(TAG, "断开连接: !!!!!!!" + vtDevice.getClass().getSimpleName()
            );
        }

        @Override
        public void onDeviceDiscovered(VTDevice vtDevice, int i) {
            // Only scales are published; other device types are logged and dropped.
            if (vtDevice instanceof VTDeviceScale) {
                VTDeviceScale vtDeviceScale = (VTDeviceScale) vtDevice;
                DeviceEvent deviceEvent = new DeviceEvent();
                deviceEvent.setEveStr("onDeviceDiscovered");
                deviceEvent.setVtDevice(vtDeviceScale);
                RxBus.getInstance().post(deviceEvent);
            }
            Log.e(TAG, "发现设备: !!!!!!!" + vtDevice.getClass().getSimpleName());
        }

        @Override
        public void onDeviceServiceDiscovered(VTDevice vtDevice) {
            if (vtDevice instanceof VTDeviceScale) {
                VTDeviceScale vtDeviceScale = (VTDeviceScale) vtDevice;
                // The most recently service-discovered scale becomes the one disconnect() targets.
                scale = vtDeviceScale;
                DeviceEvent deviceEvent = new DeviceEvent();
                deviceEvent.setEveStr("onDeviceServiceDiscovered");
                deviceEvent.setVtDevice(vtDeviceScale);
                RxBus.getInstance().post(deviceEvent);
                // This Realm instance is closed at the end of the branch, after the optional
                // insert below.
                Realm defaultRealm = Realm.getDefaultInstance();
                // Stored devices are looked up by their Bluetooth address in the name field, so a
                // scale seen before is found here and is not saved again.
                LocalDevice cashdevice = defaultRealm.where(LocalDevice.class).equalTo("name", vtDevice.getBtDevice().getAddress()).findFirst();
                new StringBuilder().append("onDeviceServiceDiscovered:1212 ").append(cashdevice);
                // Only first-seen scales are written. An existing record keeps its stored active
                // and connected flags, even if another device is marked active.
                if (cashdevice == null) {
                    // save new device
                    LocalDevice device = new LocalDevice();
                    device.setConnected(true);
                    // The name field gets the Bluetooth address and the address field gets the
                    // advertised device name, which matches the lookup above.
                    device.setName(vtDevice.getBtDevice().getAddress());
                    device.setAddress(vtDevice.getName());
                    // Auto-connect is set from whether the scale supports unit sync.
                    device.setAutoConnect(vtDeviceScale.isSupportUnitSync());
                    device.setActive(true);
                    new StringBuilder().append("onDeviceServiceDiscovered: 保存设备：").append(device.isActive()).append(",,").append(vtDevice.getBtDevice().getAddress());
                    defaultRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Inside one transaction the new device is stored and every other
                            // stored device is then deactivated, so the new scale is the only
                            // active one that scanOrConnect will find.
                            realm.copyToRealmOrUpdate(device);
                            RealmResults<LocalDevice> localDevices = realm.where(LocalDevice.class).findAll();
                            if (localDevices != null || localDevices.size() > 0) {
                                // For example, with stored devices A and B and a new scale C, A
                                // and B get active false and C keeps active true.
                                for (int i = 0; i < localDevices.size(); i++) {
                                    if (!localDevices.get(i).getName().equals(vtDevice.getBtDevice().getAddress())) {
                                        new StringBuilder().append(i).append(",,execute: ").append(localDevices.get(i).getName());
                                        localDevices.get(i).setActive(false);
                                    }
                                }
                            }
                        }
                    });
                }
                defaultRealm.close();
            }
            new StringBuilder().append("已连接并发现服务: ").append(vtDevice.getClass().getSimpleName());
        }

        @Override
        public void onFailed(String s) {

        }

        @Override
        public void onInited() {
            // This is the only place initialized becomes true, and release does not reset it.
            initialized = true;
            DeviceEvent deviceEvent = new DeviceEvent();
            deviceEvent.setEveStr("onInited");
            RxBus.getInstance().post(deviceEvent);
        }

        @Override
        public void onScanStop() {
            DeviceEvent deviceEvent = new DeviceEvent();
            deviceEvent.setEveStr("onScanStop");
            RxBus.getInstance().post(deviceEvent);
        }

        @Override
        public void onScanTimeOut() {
            // A timeout clears the flag without posting an event, while onScanStop posts an event
            // but leaves the flag as it is.
            scanning = false;
        }
    };

    public void connectLast() {
        Log.e(TAG, "conn: ");
        // Does nothing before the SDK is ready, or when startScan has not connected to any address
        // yet, or after release has cleared lastMac.
        if (!TextUtils.isEmpty(lastMac) && isReady()) {
            Log.e(TAG, "conn: " + lastMac);
            startConnection(lastMac);
        }
    }

    /**
     * 断开当前设备的连接
     */
    public void disconnect() {
        Logger.e("disConn mDevice: " + scale + " ,vtDeviceManager " + deviceManager);
        // Clears scanning even when there is no scale to disconnect.
        scanning = false;
        if (scale != null && deviceManager != null) {
            deviceManager.disconnect(scale);
        }
    }

    public void disconnectAll() {
        if (deviceManager != null) deviceManager.disconnectAll();
    }

    /**
     * Always re-fetches the SDK manager, sets the app key, turns cloud features off, registers
     * deviceListener and starts the stack. startScan calls this again whenever isReady is false.
     */
    public void init(Context mcontext) {
        context = mcontext;
        deviceManager = VTDeviceManager.getInstance();
        deviceManager.setKey("YOUR_VTBLE_APP_KEY");
        deviceManager.cloudEnable(false);
        deviceManager.setDeviceManagerListener(deviceListener);
        deviceManager.startBle(mcontext);
    }

    /**
     * Same setup as init, but skipped when a manager already exists. Unlike init it does not store
     * the context, so startScan's fallback init(context) needs setContext or init to have supplied
     * one.
     */
    public void initOnce(Context mcontext) {
        // 应该是单例，如果只初始化了一次，这里不应该也重复初始化了
        if (deviceManager == null) {
            deviceManager = VTDeviceManager.getInstance();
            deviceManager.setKey("YOUR_VTBLE_APP_KEY");
            deviceManager.cloudEnable(false);
            deviceManager.setDeviceManagerListener(deviceListener);
            deviceManager.startBle(mcontext);
        }
    }

    /**
     * 强制打开蓝牙
     */
    public void enableBluetooth() {
        // Only acts when the manager exists and reports Bluetooth as available.
        if (deviceManager != null && deviceManager.checkBleAvailable()) {
            Logger.e("openBle: ");
            deviceManager.enableBluetooth(true);
        }
    }

    public void restartBle(Context mcontext) {
        // Restarts only when Bluetooth is already on; with no manager, isBleEnabled is false and
        // nothing happens.
        if (isBleEnabled()) {
            deviceManager.startBle(mcontext);
        }
    }

    /**
     * 释放蓝牙管理器，并清空上次连接的mac
     */
    public void release() {
        // lastMac is cleared only when a manager existed; initialized and curMac keep their
        // values.
        if (deviceManager != null) {
            deviceManager.releaseBleManager();
            lastMac = "";
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setScanning(boolean scanning) {
        this.scanning = scanning;
    }

    /**
     * 设置是否仅扫描
     *
     * @param scanOnly 是否只扫描
     */
    public void setScanOnly(boolean scanOnly) {
        // The new ScanConfig carries only the scan-only flag, with no MAC set.
        if (deviceManager != null) {
            ScanConfig scanConfig = new ScanConfig();
            scanConfig.setScanOnly(scanOnly);
            deviceManager.setScanConfig(scanConfig);
        }
    }

    public void scanOrConnect() {
        // Returns quietly unless onInited has fired and Bluetooth is on.
        if (!initialized || !isBleEnabled()) {
            new StringBuilder().append("scanOrConn: 未初始化成功或者不可用").append(initialized);
            return;
        }
        // The active device is looked up but not used; the scan below runs the same whether or not
        // one is found.
        Realm defaultRealm = Realm.getDefaultInstance();
        LocalDevice cashdevice = defaultRealm.where(LocalDevice.class).equalTo("active", Boolean.TRUE)
                .findFirst();
        new StringBuilder().append("scanOrConn: ,activDevice:").append(cashdevice);
        defaultRealm.close();
        // 不管activeDevice 是否为空，直接启动扫描并连接
        startScan("doble, cashdevice == null", 3600, false);
    }

    // just set mac ,not connect
    public void setCurrentMac(String lastMac) {
        Logger.e("setCurMac %s ", lastMac);
        curMac = lastMac;
        // Replaces the scan config with one that carries only this MAC.
        ScanConfig scanConfig = new ScanConfig();
        scanConfig.setMac(lastMac);
        deviceManager.setScanConfig(scanConfig);
    }

    /**
     * 连接到指定设备
     *
     * @param mac mac地址
     */
    public void startConnection(String mac) {
        Logger.e("startConn:>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> " + isReady() + "  " + isBleEnabled());
        // curMac is recorded even when no connection is attempted, so a later startScan will try
        // this address.
        curMac = mac;
        if (deviceManager != null && isReady() && isBleEnabled()) {
            new StringBuilder().append("startConn:=============================== ").append(mac);
            // Stops any scan and drops all links, then waits 500 ms on the calling thread before
            // connecting. An interrupt during the wait is rethrown as a RuntimeException.
            deviceManager.stopScan();
            deviceManager.disconnectAll();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            deviceManager.startConn(mac);
        }
    }

    /**
     * usetTag only goes into the log line; scanTime is handed to the SDK's startScan.
     */
    public void startScan(String usetTag, int scanTime, boolean scanOnly) {
        Logger.log("startScan:useTag  " + usetTag + " ,isScaning: " + scanning + " curMac " + curMac + "，scanOnly： " + scanOnly
                + " lastMac：" + lastMac + " ，curMac： " + curMac + " isInit()：" + isReady()
        );
        // When not ready it re-runs init with the stored context and returns without scanning, so
        // the caller must call again after onInited.
        if (!isReady()) {
            init(context);
            return;
        }
        // 有当前mac且不是仅扫描时，直接连接该mac
        if (!TextUtils.isEmpty(curMac) && !scanOnly) {
            // canConnect is true when curMac is already the last connected address, and then
            // nothing is done. For example, lastMac "" and curMac "AA" connects and sets lastMac
            // to "AA"; a second call with the same curMac does nothing.
            boolean canConnect = (!TextUtils.isEmpty(lastMac) && lastMac.equals(curMac));
            if (!canConnect) {
                lastMac = curMac;
                startConnection(lastMac);
            }
        } else if (!scanning && isBleEnabled()) {
            deviceManager.disconnectAll();
            ScanConfig scanConfig = new ScanConfig();
            scanConfig.setScanOnly(scanOnly);
            // The scan is filtered to curMac, unless scanOnly replaces it with an empty MAC.
            scanConfig.setMac(curMac);
            if (scanOnly) {
                scanConfig.setMac("");
            }
            new StringBuilder().append("startScan: set mac: ").append(scanConfig.getMac());
            deviceManager.setScanConfig(scanConfig);
            Logger.e("当前连接设备数量： %d", deviceManager.getActiveDeviceCount());
            // Any running SDK scan is stopped before the new timed scan, which is also given
            // AppConfig.modelIdentifiers.
            deviceManager.stopScan();
            deviceManager.startScan(scanTime, AppConfig.modelIdentifiers);
            scanning = true;
        }
    }

    public void stopOrDisconnect() {
        Logger.e("BleManager", "stopOrDisConn: " + scanning);
        // Stops a scan if the flag says one is running, then disconnects the last
        // service-discovered scale if there is one.
        if (scanning) {
            stopScan();
        }
        if (scale != null) {
            disconnect();
        }
    }

    public boolean isScanning() {
        return scanning;
    }

    public void stopScan() {
        Logger.e("stopScan: " + isScanning() + ",vtDeviceManager: " + deviceManager);
        // The SDK is told to stop only when the flag is set, but the flag is cleared in every
        // case.
        if (isScanning() && deviceManager != null) {
            Logger.e("stopScan: ");
            deviceManager.stopScan();
        }
        scanning = false;
    }
}
