package com.quanolin.vtble;

import java.util.Arrays;

/**
 * One packet from a scale. An advertisement's manufacturer data reads
 * [packet type, device type, sub type, vendor, data...]; a notification is a packet of type 0.
 */
public class ScalePacket {

    private final int type;
    private final byte[] data;
    private VTModelIdentifier modelIdentifier;

    public ScalePacket(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Returns null when the manufacturer data is too short to name a model.
     */
    public static ScalePacket fromAdvertisement(byte[] manufacturerData) {
        if (manufacturerData == null || manufacturerData.length < 4) {
            return null;
        }
        ScalePacket packet = new ScalePacket(manufacturerData[0] & 0xFF,
                Arrays.copyOfRange(manufacturerData, 4, manufacturerData.length));
        packet.modelIdentifier = new VTModelIdentifier(manufacturerData[1] & 0xFF,
                manufacturerData[2] & 0xFF, manufacturerData[3] & 0xFF);
        return packet;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }

    public VTModelIdentifier getModelIdentifier() {
        return modelIdentifier;
    }
}
