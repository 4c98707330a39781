/*
 * Parses one broadcast scale packet of type 14 into weight, resistance, precision and mode, all in
 * the constructor, and then reports it. calculate sends the raw reading. setmUserInfo turns a
 * stable reading plus the user's height, age and gender into a body-composition report, together
 * with a rebuilt 18-byte packet. For any other packet type every field keeps its default, so
 * measureFlag is 0 and isValid is false.
 */
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import org.json.JSONObject;

public class VTDeviceScaleAdvLenovo extends VTDeviceScale {

    private double weight;
    private int decimalPlaces = 0;
    private int rValue = 0;
    private int mode;

    public byte[] rawData;

    public int measureFlag;

    public VTDeviceScaleAdvLenovo(BluetoothDevice device, Context context, ScalePacket packet) {
        super(device, context);
        if (packet.getType() == 14) {
            rawData = packet.getData();
            Logger.log("VTDeviceScaleLenovo", "VTDeviceScaleAdvHS: " + ByteUtil.bytesToHex(rawData));
            // Byte 7 is the flag that isValid compares with 0xAA; weight and r are big-endian
            // 16-bit values from bytes 8–9 and 10–11.
            measureFlag = rawData[7];
            weight = (rawData[8] & 0xff) << 8 | rawData[9] & 0xff;
            int r = (rawData[10] & 0xff) << 8 | rawData[11] & 0xff;
            // A zero r is replaced by 500, so later steps always get a non-zero resistance.
            if (r == 0) {
                rValue = 500;
            } else {
                rValue = r;
            }
            Logger.log("VTDeviceScaleLenovo", "VTDeviceScaleAdvLenovo:r " + r + " mRvalue:" + rValue);
            byte _b = rawData[12];

            // Byte 12 packs bit 5 as mode, bits 1–2 as dp and bits 3–4 as pu.
            mode = (_b >> 5) & 0x01;
            Logger.log("VTDeviceScaleLenovo", "VTDeviceScaleAdvLenovo: " + mode);
            int dp = (_b >> 1) & 0x03;
            int pu = (_b >> 3) & 0x03;

            // A pu of 1 halves the count and forces two decimals, so raw 8000 becomes 4000 and
            // then 40.00. Otherwise dp 0, 1 and 2 give 1, 0 and 2 decimals and dp 3 keeps 0, so
            // raw 654 with dp 0 gives 65.4.
            if (pu == 1) {
                decimalPlaces = 2;
                weight /= 2f;
            } else {
                if (dp == 0) {
                    decimalPlaces = 1;
                }
                if (dp == 1) {
                    decimalPlaces = 0;
                }
                if (dp == 2) {
                    decimalPlaces = 2;
                }
            }
            weight /= Math.pow(10, decimalPlaces);
        }
    }


    public boolean isValid() {
        return ((measureFlag & 0xFF)) == 0xAA && calcEnabled;
    }

    public void calculate() {
        if (!isValid()) {
            // Clearing this device's cache on an unstable reading means the next stable weight is
            // not treated as already handled in setmUserInfo.
            ScaleCache.getInstance().clear(getBtDevice().getAddress());
        }
        ScaleMeasureResult result = new ScaleMeasureResult(weight, rValue, decimalPlaces, isValid());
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

        if (isValid()) {
            if (ScaleCache.getInstance().isCached(getBtDevice().getAddress(), weight)) {
                return;
            }
            ScaleInfo info = null;
            // A cached value of -10000 falls back to 1002. Mode 0 always uses 1002 without
            // impedance, while mode 1 uses calcType with rValue.
            int calcType = VTDeviceManager.getInstance().getCacheCalcType(this);
            if (calcType == -10000) {
                calcType = 1002;
            }
            if (mode == 0) {
                info = calc.CalcBuilder.create(1002).calcWithoutImpedance(new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height), weight, "adv lenovo");
            }
            if (mode == 1) {
                info = calc.CalcBuilder.create(calcType).calc(new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height), weight, rValue, "adv lenovo");
            }
            reportScaleInfo(info, new ScaleUserInfo().setAge(age).setGender(gender).setHeight(height), buildPacket(), rawData, decimalPlaces, calcType, "adv lenovo", "");

        }
    }

    private byte[] buildPacket() {
        int len = getModelIdentifer().getDeviceSubType();
        byte modelId = (byte) len;
        // Weight is scaled back to the device count, so 65.4 with one decimal gives 654; only the
        // first two bytes of each converted int are copied.
        byte[] bytesWeight = ByteUtil.intToBytes((int) (weight * Math.pow(10, decimalPlaces)));
        byte[] r = ByteUtil.intToBytes(rValue);

        byte[] packet = new byte[18];
        packet[0] = -1;
        packet[1] = -2;
        packet[2] = modelId;
        packet[3] = 0x3A;
        packet[4] = rawData[0];
        packet[5] = rawData[1];
        packet[6] = rawData[2];
        packet[7] = rawData[3];
        packet[8] = rawData[4];
        packet[9] = rawData[5];
        packet[10] = mode == 0 ? (byte) 0xBB : (byte) 0xAA;
        packet[11] = (byte) (decimalPlaces << 4);
        packet[12] = bytesWeight[0];
        packet[13] = bytesWeight[1];
        packet[14] = 0;
        packet[15] = 0;
        packet[16] = r[0];
        packet[17] = r[1];

        return packet;
    }

}
