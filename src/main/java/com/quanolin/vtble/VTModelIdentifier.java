/*
 * Immutable identity of a scale model, equal to another only when device type, sub type and vendor
 * all match.
 */
package com.quanolin.vtble;

/**
 * The model of a scale as its advertisement names it: device type, sub type and vendor.
 */
public class VTModelIdentifier {

    private final int deviceType;
    private final int deviceSubType;
    private final int vendor;

    public VTModelIdentifier(int deviceType, int deviceSubType, int vendor) {
        this.deviceType = deviceType;
        this.deviceSubType = deviceSubType;
        this.vendor = vendor;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDeviceSubType() {
        return deviceSubType;
    }

    public int getVendor() {
        return vendor;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so null and objects of other types are unequal.
        if (!(o instanceof VTModelIdentifier)) return false;
        VTModelIdentifier other = (VTModelIdentifier) o;
        return deviceType == other.deviceType && deviceSubType == other.deviceSubType && vendor == other.vendor;
    }

    @Override
    public int hashCode() {
        // Combines all three fields, matching equals. For example, (1, 42, 3) gives (1*31+42)*31+3
        // = 2266.
        return (deviceType * 31 + deviceSubType) * 31 + vendor;
    }
}
