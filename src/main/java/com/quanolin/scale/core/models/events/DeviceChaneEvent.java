package com.quanolin.scale.core.models.events;

/**
 * The stored scale made the current one (picked or left after a delete).
 */
public class DeviceChaneEvent {

    private String mMac;

    public DeviceChaneEvent(String mac) {
        mMac = mac;
    }

    public String getMac() {
        return mMac;
    }
}
