package com.quanolin.vtble;

/**
 * GATT service and characteristics of a connected scale: notifications come on READ_UUID,
 * commands go to WRITE_UUID. The vendor's own UUIDs are not in the project; these are the
 * ones this SDK and the scale stand-in agree on.
 */
public class Characteristics {
    public static final String SERVICE_UUID = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final String READ_UUID = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_UUID = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_DESCRIPTOR_UUID = "00002902-0000-1000-8000-00805f9b34fb";
}
