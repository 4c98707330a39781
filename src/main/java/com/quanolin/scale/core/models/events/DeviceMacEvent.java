package com.quanolin.scale.core.models.events;

/**
 * Posted when the user picks a scale to connect to; mac is its MAC address.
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
