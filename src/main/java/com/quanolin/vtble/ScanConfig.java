package com.quanolin.vtble;

/**
 * What a scan does: only report scales (scanOnly), or connect to the one with this address
 * (any matching scale when the address is empty).
 */
public class ScanConfig {

    private boolean scanOnly;
    private String mac;

    public boolean isScanOnly() {
        return scanOnly;
    }

    public void setScanOnly(boolean scanOnly) {
        this.scanOnly = scanOnly;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
