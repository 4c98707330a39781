package com.quanolin.scale.core.models.events;

/**
 * A scale was picked in the scan list: the MAC to connect to.
 */
public class DeviceMacEvent {
    private final String mac;

    public DeviceMacEvent(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
