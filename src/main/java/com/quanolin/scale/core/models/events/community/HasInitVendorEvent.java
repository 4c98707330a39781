/*
 * Event carrying a single int vendor value, fixed at construction and read back through
 * getInitVendor.
 */
package com.quanolin.scale.core.models.events.community;

public class HasInitVendorEvent {
    private int mInitVendor;

    public HasInitVendorEvent(int initVendor) {
        mInitVendor = initVendor;
    }

    public int getInitVendor() {
        return mInitVendor;
    }

}
