package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.ArrayDeque;
import java.util.UUID;

/**
 * A scale the manager found: its Bluetooth device, model and serial number, and, once
 * connected, its GATT link with a queue that sends one write at a time.
 */
public class VTDevice {

    private final BluetoothDevice btDevice;
    protected final Context context;
    private VTModelIdentifier modelIdentifier;
    private String sn = "";
    BluetoothGatt gatt;
    private final ArrayDeque<Object[]> writes = new ArrayDeque<>();
    private boolean writing;

    public VTDevice(BluetoothDevice btDevice, Context context) {
        this.btDevice = btDevice;
        this.context = context;
    }

    public BluetoothDevice getBtDevice() {
        return btDevice;
    }

    public String getName() {
        return btDevice.getName();
    }

    public String getAddress() {
        return btDevice.getAddress();
    }

    public VTModelIdentifier getModelIdentifer() {
        return modelIdentifier;
    }

    public void setModelIdentifer(VTModelIdentifier modelIdentifier) {
        this.modelIdentifier = modelIdentifier;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    private BluetoothGattCharacteristic characteristic(String serviceUuid, String characteristicUuid) {
        BluetoothGattService service = gatt == null ? null : gatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
    }

    public boolean setCharacteristicNotification(String serviceUuid, String characteristicUuid, boolean enable) {
        BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
        if (c == null || !gatt.setCharacteristicNotification(c, enable)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = c.getDescriptor(UUID.fromString(Characteristics.NOTIFY_DESCRIPTOR_UUID));
        if (descriptor != null) {
            gatt.writeDescriptor(descriptor, enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        return true;
    }

    public boolean readCharacteristic(String serviceUuid, String characteristicUuid) {
        BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
        return c != null && gatt.readCharacteristic(c);
    }

    /**
     * Queues the write; it goes out when the writes before it are acknowledged.
     */
    public void writeCharacteristicWithQueue(String serviceUuid, String characteristicUuid, byte[] data, boolean noResponse) {
        synchronized (writes) {
            writes.add(new Object[]{serviceUuid, characteristicUuid, data, noResponse});
            if (writing) return;
            writing = true;
        }
        writeNext();
    }

    void writeNext() {
        Object[] w;
        synchronized (writes) {
            w = writes.poll();
            writing = w != null;
        }
        if (w == null) return;
        BluetoothGattCharacteristic c = characteristic((String) w[0], (String) w[1]);
        int type = (Boolean) w[3] ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        if (c == null || gatt.writeCharacteristic(c, (byte[]) w[2], type) != BluetoothGatt.GATT_SUCCESS) {
            Logger.log("VTDevice", "write failed: " + ByteUtil.formatHex((byte[]) w[2]));
            writeNext();
        }
    }

    void closeGatt() {
        synchronized (writes) {
            writes.clear();
            writing = false;
        }
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }
}
