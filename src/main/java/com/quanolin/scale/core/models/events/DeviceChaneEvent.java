package com.quanolin.scale.core.models.events;

/**
 * The active scale changed (chosen or deleted in the device list): the MAC of the scale to use.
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
