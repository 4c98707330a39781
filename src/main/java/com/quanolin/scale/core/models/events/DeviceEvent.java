/*
 * Mutable holder that pairs the string eveStr with a VTDevice; both start as null and are filled
 * only through the setters.
 */
package com.quanolin.scale.core.models.events;

import androidx.annotation.Keep;

import com.quanolin.vtble.VTDevice;

@Keep
public class DeviceEvent {
    private String eveStr;
    private VTDevice vtDevice;

    public String getEveStr() {
        return eveStr;
    }

    public VTDevice getVtDevice() {
        return vtDevice;
    }

    public void setEveStr(String eveStr) {
        this.eveStr = eveStr;
    }

    public void setVtDevice(VTDevice vtDevice) {
        this.vtDevice = vtDevice;
    }
}
