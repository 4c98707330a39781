// Stand-in for the Bluetooth body scale: a device under Robolectric's Bluetooth shadows that advertises and sends the bytes of a weighing.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.quanolin.vtble.Characteristics;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * A connectable scale: it advertises its model (manufacturer data [0, device type, sub type,
 * vendor]), accepts a GATT connection with the scale service, and weigh(kg, ohm) notifies a few
 * live frames and one 17-byte stable frame: b0 = 0x30 when stable (bit 0 clear: kg),
 * b1-b4 time, b5-b6 impedance, b7-b8 weight in 0.01 kg, all little-endian.
 */
public class ScaleStandIn {

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final String mac;
    private final byte[] advertisement;
    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private BluetoothGatt waiting;
    private BluetoothGattCharacteristic notify;
    private boolean awake = true;

    public ScaleStandIn(Context context, String mac, String name, int deviceType, int subType, int vendor) {
        this.mac = mac;
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        byte[] n = name.getBytes();
        ad.write(n.length + 1);
        ad.write(0x09);
        ad.write(n, 0, n.length);
        ad.write(new byte[]{7, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0, (byte) deviceType, (byte) subType, (byte) vendor}, 0, 8);
        advertisement = ad.toByteArray();
    }

    /** Starts advertising (and wakes the scale): a running or later scan sees it. */
    public void advertise() {
        awake = true;
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement), -55, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        if (waiting != null) {
            BluetoothGatt g = waiting;
            waiting = null;
            onConnect(g);
        }
    }

    /** The scale switches itself off: the link drops. */
    public void sleep() {
        awake = false;
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(mac);
            gatt = null;
        }
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** The bytes the app last wrote to the scale. */
    public byte[] getLatestWrittenBytes() {
        return gatt == null ? null : shadowOf(gatt).getLatestWrittenBytes();
    }

    /** Someone steps on: live frames rising to the weight, then the stable frame. */
    public void weigh(double kg, int impedance) {
        long now = System.currentTimeMillis() / 1000;
        for (double part : new double[]{0.5, 0.9, 0.99}) {
            send(frame(false, kg * part, 0, now));
        }
        send(frame(true, kg, impedance, now));
    }

    private void onConnect(BluetoothGatt g) {
        if (!awake) {
            waiting = g;
            return;
        }
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(Characteristics.SERVICE_UUID),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(UUID.fromString(Characteristics.READ_UUID),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString(Characteristics.NOTIFY_DESCRIPTOR_UUID),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(Characteristics.WRITE_UUID),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        ShadowBluetoothGatt shadow = shadowOf(g);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        gatt = g;
        // connectGatt has not returned yet: the link comes up right after
        main.post(() -> shadow.notifyConnection(mac));
    }

    private void send(byte[] frame) {
        if (gatt != null) {
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, frame);
        }
    }

    private static byte[] frame(boolean stable, double kg, int impedance, long time) {
        int w = (int) Math.round(kg * 100);
        byte[] f = new byte[17];
        f[0] = (byte) (stable ? 0x30 : 0x00);
        for (int i = 0; i < 4; i++) {
            f[1 + i] = (byte) (time >> (8 * i));
        }
        f[5] = (byte) impedance;
        f[6] = (byte) (impedance >> 8);
        f[7] = (byte) w;
        f[8] = (byte) (w >> 8);
        return f;
    }
}
