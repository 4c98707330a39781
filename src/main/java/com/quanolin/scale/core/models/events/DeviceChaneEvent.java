package com.quanolin.scale.core.models.events;

/**
 * Posted when the current scale changes; mac is the new one's MAC address, "" when none is left.
 */
public class DeviceChaneEvent {
    private final String mac;

    public DeviceChaneEvent(String mac) {
        this.mac = mac;
    }

    public String getMac() {
        return mac;
    }
}
