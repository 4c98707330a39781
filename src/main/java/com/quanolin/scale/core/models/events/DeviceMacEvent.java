package com.quanolin.scale.core.models.events;

/**
 * The scale the user picked in the scan list, to connect to.
 */
public class DeviceMacEvent {

    private String mMac;

    public DeviceMacEvent(String mac) {
        mMac = mac;
    }

    public String getMac() {
        return mMac;
    }
}
