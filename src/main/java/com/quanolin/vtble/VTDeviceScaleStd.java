/*
 * Assembles a body-fat scale measurement from a sequence of notification packets, each tagged by a
 * command byte, and reports it. onNotify stores the weight, the flagged state and several 4-byte
 * resistance and impedance blocks in fields. calculate reports the current reading. Once flagged
 * and calcEnabled both hold, setmUserInfo runs the body-composition calculation, reports it with a
 * packet rebuilt from the stored blocks, then clears the fields. The sent flag keeps one
 * measurement from being reported twice until a 0x01 packet starts a new one.
 */
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import java.nio.ByteBuffer;

import org.json.JSONObject;

public class VTDeviceScaleStd extends VTDeviceScale {

    /**
     * Multiplier that buildPacket uses to turn weight into an integer count with two decimals.
     */
    private double unitFactor = 100;
    private int impedanceA, impedanceB;
    private int impedanceC;
    private double weight;
    private byte[] rawData;
    private int decimalPlaces = 0;

    private boolean flagged;
    private boolean finalized;
    private boolean sent = false;

    /**
     * Raw copies of the 4-byte blocks as received, kept so buildPacket can forward them unchanged;
     * A–E come from packets 0x04–0x06 and F–J from 0x07–0x09.
     */
    private byte[] dataA = new byte[4];
    private byte[] dataB = new byte[4];
    private byte[] dataC = new byte[4];
    private byte[] dataD = new byte[4];
    private byte[] dataE = new byte[4];
    private byte[] dataF = new byte[4];
    private byte[] dataG = new byte[4];
    private byte[] dataH = new byte[4];
    private byte[] dataI = new byte[4];
    private byte[] dataJ = new byte[4];
    private byte[] dataK = new byte[4];
    private byte[] dataL = new byte[4];
    private int resistanceA, resistanceB;
    /**
     * Both are set from a 0x04 packet; -1 means no such packet has arrived since the last reset,
     * and buildPacket sizes its output from these two values.
     */
    private int protocolType = -1;
    private int extraFlag = -1;

    public VTDeviceScaleStd(BluetoothDevice device, Context context, VTModelIdentifier identifier) {
        super(device, context);
        setModelIdentifer(identifier);
    }

    /**
     * Clears every reading field but leaves sent and unitFactor untouched. After setmUserInfo
     * resets, calculate therefore still returns early until a 0x01 packet clears sent.
     */
    private void reset() {
        resistanceA = 0;
        resistanceB = 0;
        impedanceA = 0;
        impedanceB = 0;
        impedanceC = 0;
        dataA = new byte[4];
        dataB = new byte[4];
        dataC = new byte[4];
        dataD = new byte[4];
        dataE = new byte[4];
        dataF = new byte[4];
        dataG = new byte[4];
        dataH = new byte[4];
        dataI = new byte[4];
        dataJ = new byte[4];
        dataK = new byte[4];
        dataL = new byte[4];
        weight = 0;
        decimalPlaces = 0;
        rawData = null;
        flagged = false;
        finalized = false;
        protocolType = -1;
        extraFlag = -1;
    }

    private void parseWeight(byte weightH, byte weightL, byte rawByte) {
        // The low nibble selects precision: 2, 4 and 8 give 1, 2 and 3 decimals, and any other
        // value leaves decimalPlaces as it was. For example, bytes 0x19 0x8C give 6540, and nibble
        // 2 makes that 654.0.
        byte r = (byte) (rawByte & 15);
        if (r == 2)
            decimalPlaces = 1;
        if (r == 4)
            decimalPlaces = 2;
        if (r == 8)
            decimalPlaces = 3;
        int wv = (weightH & 0xff) << 8 | weightL & 0xff;
        weight = wv / Math.pow(10, decimalPlaces);
    }

    public void onNotify(ScalePacket fullPacket) {
        // The payload is packet bytes 2–15, so payload[1], which the switch tests, is packet byte
        // 3. The copy sits outside the try, so data shorter than 16 bytes throws to the caller.
        rawData = fullPacket.getData();
        byte[] payload = new byte[14];
        System.arraycopy(rawData, 2, payload, 0, payload.length);

        // malformed packets are ignored
        try {
            switch (payload[1]) {
                case (byte) 0x01: {
                    // A 0x01 packet begins a new measurement, clearing sent and flagged so that an
                    // earlier report does not block this one.
                    sent = false;
                    flagged = false;
                    finalized = false;
                    parseWeight(payload[3], payload[4], payload[2]);
                }
                break;

                case (byte) 0x02: {
                    finalized = true;
                    parseWeight(payload[3], payload[4], payload[2]);
                }
                break;

                case (byte) 0x04: {
                    // Each block is a big-endian 32-bit value, so bytes 00 00 01 F4 give 500.
                    resistanceA = (payload[2] & 0xff) << 24 | (payload[3] & 0xff) << 16 | (payload[4] & 0xff) << 8 | payload[5] & 0xff;
                    dataA[0] = payload[2];
                    dataA[1] = payload[3];
                    dataA[2] = payload[4];
                    dataA[3] = payload[5];
                    resistanceB = (payload[6] & 0xff) << 24 | (payload[7] & 0xff) << 16 | (payload[8] & 0xff) << 8 | payload[9] & 0xff;
                    dataB[0] = payload[6];
                    dataB[1] = payload[7];
                    dataB[2] = payload[8];
                    dataB[3] = payload[9];
                    // Bit 0 of payload[11] is protocolType and bit 1 is extraFlag; together they
                    // choose the layout that buildPacket writes.
                    protocolType = payload[11] & 0x01;
                    extraFlag = (payload[11] >> 1) & 0x01;
                    break;
                }
                case (byte) 0x05: {
                    impedanceA = (payload[2] & 0xff) << 24 | (payload[3] & 0xff) << 16 | (payload[4] & 0xff) << 8 | payload[5] & 0xff;
                    dataC[0] = payload[2];
                    dataC[1] = payload[3];
                    dataC[2] = payload[4];
                    dataC[3] = payload[5];
                    impedanceB = (payload[6] & 0xff) << 24 | (payload[7] & 0xff) << 16 | (payload[8] & 0xff) << 8 | payload[9] & 0xff;
                    dataD[0] = payload[6];
                    dataD[1] = payload[7];
                    dataD[2] = payload[8];
                    dataD[3] = payload[9];
                    break;
                }
                case (byte) 0x06: {
                    impedanceC = (payload[2] & 0xff) << 24 | (payload[3] & 0xff) << 16 | (payload[4] & 0xff) << 8 | payload[5] & 0xff;
                    dataE[0] = payload[2];
                    dataE[1] = payload[3];
                    dataE[2] = payload[4];
                    dataE[3] = payload[5];
                    break;
                }
                case (byte) 0x03: {
                    // Only a value other than 0x01 sets flagged, which canCalc and isCalcReady
                    // require.
                    if (payload[2] != 0x01) {
                        flagged = true;
                        return;
                    }
                    break;
                }
                case (byte) 0x07: {
                    // Packets 0x07–0x09 overwrite the same resistance and impedance fields as
                    // 0x04–0x06, but keep their raw bytes in separate blocks F–J.
                    resistanceA = (payload[2] & 0xff) << 24 | (payload[3] & 0xff) << 16 | (payload[4] & 0xff) << 8 | payload[5] & 0xff;
                    dataF[0] = payload[2];
                    dataF[1] = payload[3];
                    dataF[2] = payload[4];
                    dataF[3] = payload[5];
                    resistanceB = (payload[6] & 0xff) << 24 | (payload[7] & 0xff) << 16 | (payload[8] & 0xff) << 8 | payload[9] & 0xff;
                    dataG[0] = payload[6];
                    dataG[1] = payload[7];
                    dataG[2] = payload[8];
                    dataG[3] = payload[9];
                    break;
                }
                case (byte) 0x08: {
                    impedanceA = (payload[2] & 0xff) << 24 | (payload[3] & 0xff) << 16 | (payload[4] & 0xff) << 8 | payload[5] & 0xff;
                    dataH[0] = payload[2];
                    dataH[1] = payload[3];
                    dataH[2] = payload[4];
                    dataH[3] = payload[5];
                    impedanceB = (payload[6] & 0xff) << 24 | (payload[7] & 0xff) << 16 | (payload[8] & 0xff) << 8 | payload[9] & 0xff;
                    dataI[0] = payload[6];
                    dataI[1] = payload[7];
                    dataI[2] = payload[8];
                    dataI[3] = payload[9];
                    break;
                }
                case (byte) 0x09: {
                    impedanceC = (payload[2] & 0xff) << 24 | (payload[3] & 0xff) << 16 | (payload[4] & 0xff) << 8 | payload[5] & 0xff;
                    dataJ[0] = payload[2];
                    dataJ[1] = payload[3];
                    dataJ[2] = payload[4];
                    dataJ[3] = payload[5];
                    break;
                }
                case (byte) 0x0F: {
                    // reset
                    reset();
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    public boolean canCalc() {
        // calcEnabled is inherited, and isCalcReady below returns the same condition.
        return flagged && calcEnabled;
    }

    private byte[] buildPacket() {
        int len = 0;
        int pkgType = -1;
        // extraFlag 0 overrides protocolType. The sizes are 55 bytes with ten blocks for
        // protocolType 0, 35 bytes with five blocks for protocolType 1, and 19 bytes with one
        // block when extraFlag is 0. If none of these applies, len stays 0 and the first put
        // throws BufferOverflowException, so a 0x04 packet must have arrived first.
        if (protocolType == 0) {
            len = 55;
            pkgType = 3;
        }
        if (protocolType == 1) {
            len = 35;
            pkgType = 2;
        }
        if (extraFlag == 0) {
            len = 19;
            pkgType = 1;
        }
        ByteBuffer buffer = ByteBuffer.allocate(len);
        buffer.put((byte) 0xFF);
        buffer.put((byte) 0xFE);
        buffer.put((byte) 0x37);
        buffer.put((byte) 0x5D);
        // The allocated length must equal the total of everything put here, or put throws; the
        // header, address, weight and type byte come before the blocks.
        buffer.put(ByteUtil.addressToBytes(getBtDevice().getAddress()));
        buffer.put((byte) 0xAA);
        buffer.put((byte) 0x20);
        // Weight goes out as a rounded count of hundredths, so 65.4 becomes 6540.
        buffer.put(ByteUtil.intToBytes((int) Math.round(weight * unitFactor)));
        buffer.put((byte) pkgType);
        if (protocolType == 0 && extraFlag != 0) {
            buffer.put(dataA);
            buffer.put(dataB);
            buffer.put(dataC);
            buffer.put(dataD);
            buffer.put(dataE);
            buffer.put(dataF);
            buffer.put(dataG);
            buffer.put(dataH);
            buffer.put(dataI);
            buffer.put(dataJ);
        } else if (protocolType == 1 && extraFlag != 0) {
            buffer.put(dataA);
            buffer.put(dataB);
            buffer.put(dataC);
            buffer.put(dataD);
            buffer.put(dataE);
        }
        if (extraFlag == 0) {
            // The single block is the whole-body impedance of the 0x06 packet, which calc uses.
            buffer.put(dataE);
        }
        return buffer.array();
    }

    public boolean isCalcReady() {
        return flagged && calcEnabled;
    }

    public void calculate() {

        // Once setmUserInfo has reported and set sent, later calls report nothing until a 0x01
        // packet clears it.
        if (sent) {
            return;
        }

        // In MP test mode the raw impedance and resistance values are reported instead, with
        // impedanceC passed in two positions.
        if (VTDeviceManager.getInstance().isMPTest()) {
            reportTestData(weight, impedanceC, impedanceC, impedanceA, impedanceB, resistanceA, resistanceB, decimalPlaces, isCalcReady());
            return;
        }
        // impedanceC fills the resistance slot of the result.
        ScaleMeasureResult result = new ScaleMeasureResult(weight, impedanceC, decimalPlaces, isCalcReady());
        reportMeasureResult(result);
    }

    @Override
    public void setmUserInfo(JSONObject json) {
        super.setmUserInfo(json);

        if (json == null) {
            return;
        }

        int height = json.optInt("height");
        double age = json.optDouble("age");
        int gender = json.optInt("gender");
        ScaleUserInfo userInfo = new ScaleUserInfo();
        userInfo.setAge(age).setGender(gender).setHeight(height);

        // The calculation type is fixed at 0 here and is also passed on to reportScaleInfo.
        int calcType = 0;

        if (canCalc() && !sent) {
            ScaleInfo info = calc.CalcBuilder.create(calcType).setMeasureData(userInfo, weight, impedanceC, impedanceC, impedanceA, impedanceB, resistanceA, resistanceB, true)
                    .calc(userInfo, weight, (double) 100, "kdl8");
            // buildPacket must run before reset, because reset replaces the blocks it copies with
            // zeroed arrays. Setting sent afterwards stops calculate and this method from
            // reporting the same measurement again.
            reportScaleInfo(info, new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height), buildPacket(), buildPacket(), decimalPlaces, calcType, "kdl8", "");
            reset();
            sent = true;
        }
    }
}
