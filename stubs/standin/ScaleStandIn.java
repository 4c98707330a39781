// Stand-in for the Bluetooth body scale, of each kind the scale SDK reads: a device under Robolectric's Bluetooth shadows that advertises and sends the bytes of a weighing.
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
 * A scale of one of three kinds. The CONNECTED and FRAMED ones advertise their model
 * (manufacturer data [0, device type, sub type, vendor]) and accept a GATT connection with the
 * scale service; then weigh(kg, ohm) notifies, as the kind sends them:
 * <ul>
 * <li>CONNECTED (read by WeightScaleDevice): a few live frames and one 17-byte stable frame:
 * b0 = 0x30 when stable (bit 0 clear: kg), b1-b4 time, b5-b6 impedance, b7-b8 weight in
 * 0.01 kg, all little-endian;</li>
 * <li>FRAMED (VTDeviceScaleStd, the multi-frequency scale): 16-byte packets, two header bytes
 * and 14 of payload, p[1] the kind: 0F reset, 01 live and 02 final weight (p[2] 0x04: two
 * decimals, p[3-4] weight), 04/05/06 resistances, impedances and the whole-body impedance at
 * 20 kHz, 07/08/09 the same at 100 kHz, all 4-byte big-endian, 03 (p[2] 0x00) measured.</li>
 * </ul>
 * A BROADCAST scale (VTDeviceScaleAdvLenovo) connects to nothing: it sends each reading as an
 * advertisement of type 14 to the scans then running: [14, device type, sub type, vendor, MAC(6),
 * 0, 0xAA when final, weight in 0.01 kg (2), impedance (2), flags], big-endian; the flags say two
 * decimals (0x04) and, in bit 5, that the weighing has an impedance (an ohm of 0 has none).
 */
public class ScaleStandIn {

    /** The kind of scale, by the way it sends a weighing, and a model of it: device type, sub type, vendor. */
    public enum Kind {
        CONNECTED(1, 42, 7), BROADCAST(1, 43, 0x3A), FRAMED(1, 0x37, 0x5D);

        final int deviceType, subType, vendor;

        Kind(int deviceType, int subType, int vendor) {
            this.deviceType = deviceType;
            this.subType = subType;
            this.vendor = vendor;
        }
    }

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final String mac;
    private final Kind kind;
    private final String name;
    private final byte[] model;
    private byte[] advertisement;
    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothGatt gatt;
    private BluetoothGatt waiting;
    private BluetoothGattCharacteristic notify;
    private boolean awake = true;
    private final Runnable switchOff = this::sleep;

    public ScaleStandIn(Context context, String mac, String name, int deviceType, int subType, int vendor) {
        this(context, mac, name, Kind.CONNECTED, deviceType, subType, vendor);
    }

    public ScaleStandIn(Context context, String mac, String name, Kind kind) {
        this(context, mac, name, kind, kind.deviceType, kind.subType, kind.vendor);
    }

    private ScaleStandIn(Context context, String mac, String name, Kind kind, int deviceType, int subType, int vendor) {
        this.mac = mac;
        this.kind = kind;
        this.name = name;
        model = new byte[]{(byte) deviceType, (byte) subType, (byte) vendor};
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onConnect);
        advertisement = kind == Kind.BROADCAST ? reading(0, 0, false) : advertisement(0, new byte[0]);
    }

    /** Flags, name and manufacturer data [packet type, model, data] (company id 0xFFFF). */
    private byte[] advertisement(int type, byte[] data) {
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        ad.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        byte[] n = name.getBytes();
        ad.write(n.length + 1);
        ad.write(0x09);
        ad.write(n, 0, n.length);
        ad.write(7 + data.length);
        ad.write(new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) type}, 0, 4);
        ad.write(model, 0, 3);
        ad.write(data, 0, data.length);
        return ad.toByteArray();
    }

    /**
     * Starts advertising (and wakes the scale): a running or later scan sees it. A broadcast scale
     * sends its last reading (0 kg when woken) to the running scans only.
     */
    public void advertise() {
        main.removeCallbacks(switchOff);
        awake = true;
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement), -55, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        if (kind != Kind.BROADCAST) scanner.addScanResult(result);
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

    /** Whether the app connects to this kind (every kind but the broadcast scale). */
    public boolean connects() {
        return kind != Kind.BROADCAST;
    }

    public boolean isConnected() {
        return gatt != null && shadowOf(gatt).isConnected();
    }

    /** The bytes the app last wrote to the scale. */
    public byte[] getLatestWrittenBytes() {
        return gatt == null ? null : shadowOf(gatt).getLatestWrittenBytes();
    }

    /**
     * Someone steps on: readings rising to the weight, then the final one, as the kind sends them;
     * half a second later the scale switches itself off (the link drops) until it wakes again.
     */
    public void weigh(double kg, int impedance) {
        long now = System.currentTimeMillis() / 1000;
        if (kind == Kind.FRAMED) send(packet(0x0F, 0, 0, 0));
        for (double part : new double[]{0.5, 0.9, 0.99}) {
            if (kind == Kind.CONNECTED) send(frame(false, kg * part, 0, now));
            else if (kind == Kind.FRAMED) send(weight(0x01, kg * part));
            else broadcast(reading(kg * part, 0, false));
        }
        if (kind == Kind.CONNECTED) {
            send(frame(true, kg, impedance, now));
        } else if (kind == Kind.FRAMED) {
            send(weight(0x02, kg));
            // arms and legs at 20 kHz, then at 100 kHz (the whole body's impedance is the ohm given)
            for (int set = 0; set < 2; set++) {
                long r = Math.round(impedance * (set == 0 ? 1.1 : 1.0));
                send(packet(set == 0 ? 0x04 : 0x07, r * 6 / 10, r * 4 / 10, set == 0 ? 0x02 : 0));
                send(packet(set == 0 ? 0x05 : 0x08, r * 6 / 10, r * 4 / 10, 0));
                send(packet(set == 0 ? 0x06 : 0x09, r, 0, 0));
            }
            send(packet(0x03, 0, 0, 0));
        } else {
            // a broadcast scale repeats its final reading
            broadcast(reading(kg, impedance, true));
            broadcast(reading(kg, impedance, true));
        }
        main.postDelayed(switchOff, 500);
    }

    /** A broadcast reading, as the advertisement of type 14. */
    private byte[] reading(double kg, int impedance, boolean last) {
        int w = (int) Math.round(kg * 100);
        byte[] d = new byte[13];
        String[] hex = mac.split(":");
        for (int i = 0; i < 6; i++) {
            d[i] = (byte) Integer.parseInt(hex[i], 16);
        }
        d[7] = (byte) (last ? 0xAA : 0);
        d[8] = (byte) (w >> 8);
        d[9] = (byte) w;
        d[10] = (byte) (impedance >> 8);
        d[11] = (byte) impedance;
        d[12] = (byte) ((impedance > 0 ? 0x20 : 0) | 0x04);
        return advertisement(14, d);
    }

    private void broadcast(byte[] reading) {
        advertisement = reading;
        advertise();
    }

    /** A framed weight: p[2] 0x04 (two decimals), p[3-4] the weight in 0.01 kg. */
    private static byte[] weight(int type, double kg) {
        return packet(type, 0x04L << 24 | Math.round(kg * 100) << 8, 0, 0);
    }

    /** A framed packet: header AC 10, payload [0, kind, a (4 bytes), b (4 bytes), 0, flags, 0, 0]. */
    private static byte[] packet(int type, long a, long b, int flags) {
        byte[] p = new byte[16];
        p[0] = (byte) 0xAC;
        p[1] = 0x10;
        p[3] = (byte) type;
        for (int i = 0; i < 4; i++) {
            p[4 + i] = (byte) (a >> (24 - 8 * i));
            p[8 + i] = (byte) (b >> (24 - 8 * i));
        }
        p[13] = (byte) flags;
        return p;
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
