/*
 * Turns notifications from a Bluetooth weight scale into callbacks and drives the scale's command
 * exchanges. dataChangedNotify sorts each frame by its leading bytes into command replies, time
 * and history acknowledgements, stored history records and live readings. Live readings go to
 * onMeasureResult. A stable reading becomes a body measurement through processStableWeight once
 * user info from setmUserInfo is present, whichever of the two arrives first. writeTime and
 * readHistoryRecord each arm a delayed retry on the shared handler that the scale's
 * acknowledgement cancels, and the time acknowledgement then starts history reading, whose records
 * collect in historyArray until the end marker.
 */
package com.quanolin.vtble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Weight scale device
 *
 */

public class WeightScaleDevice extends VTDeviceScale {

    private static final String TAG = "";

    /**
     * Last decoded weight in kilograms, capped at 183; processStableWeight and buildStablePacket
     * read it later instead of re-decoding it.
     */
    private double weight;
    /**
     * Decimal places of the current reading: 2 for kilogram frames, 1 for pound frames, reset on
     * every reading frame.
     */
    private int dataScale = 2;
    /**
     * Most recent notification of at least 2 bytes, of any kind; buildStablePacket prefers it over
     * stableData for the resistance bytes.
     */
    private byte[] lastData;
    /**
     * Last live frame whose state bits read 3; any non-stable live reading clears it.
     */
    private byte[] stableData;
    /**
     * Set to 1 once a stable measurement has been reported, so further stable frames do not report
     * again. Non-stable frames and stable frames arriving without user info reset it to 0.
     */
    private int stableState;
    //user info
    private ScaleUserInfo userInfo;
    /**
     * Wait before the time or history request is sent again if no acknowledgement arrives.
     */
    private int retryDelayMs = 500;
    private boolean timeWritten = false;
    private boolean historyEnded = false;
    /**
     * A Handler made with the no-argument constructor uses the Looper of the constructing thread,
     * so both retry tasks run on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Requests sent since the last acknowledgement; historyTask stops resending once this exceeds
     * 5.
     */
    private int historyRetries;
    private int writeTimeRetries;
    private JSONArray historyArray;
    /**
     * Timestamp of the last accepted history record; a record with the same time right after it is
     * skipped. It is reset to 0 when history ends.
     */
    private long lastHistoryTime = 0;
    private boolean historyReading = false;
    /**
     * Wrapper passed to onHistoryResponse as {"result": [records]}.
     */
    private JSONObject historyResult;

    public WeightScaleDevice(BluetoothDevice device, Context context) {
        super(device, context);
    }

    public void setNotification(boolean enable) {
        setCharacteristicNotification(Characteristics.SERVICE_UUID, Characteristics.READ_UUID, enable);
    }

    /**
     * Frames shorter than 2 bytes are dropped. Command replies are matched first, then 2- or
     * 3-byte acknowledgements, then frames of at least 9 bytes as weight readings. Among those, a
     * 13-byte frame is a stored history record and any other length is a live reading. A
     * JSONException while building results is rethrown unchecked.
     */
    @Override
    public void dataChangedNotify(String serviceUuid, String characteristicUuid, byte[] data) {
        super.dataChangedNotify(serviceUuid, characteristicUuid, data);
        Logger.log(TAG, "dataChangedNotify:" + ByteUtil.formatHex(data));
        if (data == null || data.length < 2) {
            return;
        }
        lastData = data;
        try {
            JSONObject obj = new JSONObject();
            // For 0xCA, 0xCB and 0xCE in byte 1, byte 2 gives the outcome: 0 reports result false,
            // 1 reports true, and any other value reports nothing. Only the 0xCB reply carries the
            // "vt_sn_modify" tag; the others pass an empty tag.
            if ((data[1] & 0xFF) == 0xCA) {
                if (data.length < 3) {
                    return;
                }
                if ((data[2] & 0xFF) == 0) {
                    obj.put("result", false);
                    onCommandResult("", obj);
                }
                if ((data[2] & 0xFF) == 1) {
                    obj.put("result", true);
                    onCommandResult("", obj);
                }
                return;
            } else if ((data[1] & 0xFF) == 0xCB) {
                if (data.length < 3) {
                    return;
                }
                if ((data[2] & 0xFF) == 0) {
                    obj.put("result", false);
                    onCommandResult("vt_sn_modify", obj);
                }
                if ((data[2] & 0xFF) == 1) {
                    obj.put("result", true);
                    onCommandResult("vt_sn_modify", obj);
                }
                return;
            } else if ((data[0] & 0xFF) == 0xCC) {
                // A byte 1 of 0, or a frame shorter than 18 bytes, reports failure. Otherwise the
                // 16 bytes from index 2 are hex-encoded, converted by ByteUtil.hexToString and
                // stored as the serial number.
                if ((data[1] & 0xFF) == 0 || data.length < 2 + 16) {
                    obj.put("result", false);
                } else {
                    byte[] value = new byte[16];
                    System.arraycopy(data, 2, value, 0, 16);
                    Logger.log(TAG, "snByte: " + ByteUtil.bytesToHex(value));
                    String sn = ByteUtil.bytesToHex(value);
                    Logger.log(TAG, "snHex: " + sn);
                    String snStr = ByteUtil.hexToString(sn);
                    Logger.log(TAG, "read sn: ok: " + snStr);
                    setSn(snStr);
                    obj.put("result", true);
                }
                onCommandResult("", obj);
                return;
            } else if ((data[1] & 0xFF) == 0xCE) {
                if (data.length < 3) {
                    return;
                }
                if ((data[2] & 0xFF) == 0) {
                    Logger.log(TAG, "clear sn:failed ");
                    obj.put("result", false);
                    onCommandResult("", obj);
                }
                if ((data[2] & 0xFF) == 1) {
                    Logger.log(TAG, "clear sn:success ");
                    obj.put("result", true);
                    onCommandResult("", obj);
                }
                return;
            }

            // Frames of 2 or 3 bytes that match none of the cases below end here without a
            // callback.
            if (data.length == 2 || data.length == 3) {
                Logger.log(TAG, "dataChangedNotify:: time|history" + ByteUtil.formatHex(data));
                if (data[0] == 0x01) {
                    byte volume = data[1];
                    return;
                }
                if (data[0] == 0x05) {
                    return;
                }

                // Time acknowledgement: marks the time as written, cancels the pending time retry
                // and starts the history request chain.
                if (data[0] == 0x02 && data[1] == (byte) 0xB6) {
                    timeWritten = true;
                    writeTimeRetries = 0;
                    handler.removeCallbacks(writeTimeTask);
                    Logger.log("vtble.log ", "write time end");
                    readHistoryRecord();
                    return;
                }

                if (data[0] == 0x03 && data.length == 3) {
                    // A trailing 0x01 means another record follows. The retry count restarts at 0
                    // before the next request, so the resend limit applies to each record
                    // separately.
                    if (data[1] == (byte) 0xB7 && data[2] == (byte) 0x01) {
                        historyRetries = 0;
                        handler.removeCallbacks(historyTask);
                        readHistoryRecord();
                        return;
                    }
                    // A trailing 0x00 ends history. Retries stop, and the collected records are
                    // wrapped and reported with code 3 only if there is at least one. The array,
                    // wrapper and timestamp are then cleared for the next read.
                    if (data[1] == (byte) 0xB7 && data[2] == (byte) 0x00) {
                        historyEnded = true;
                        historyReading = false;
                        historyRetries = 0;
                        handler.removeCallbacks(historyTask);
                        try {
                            if (historyResult == null) {
                                historyResult = new JSONObject();
                            }
                            historyResult.put("result", historyArray);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        if (historyArray != null && historyArray.length() > 0) {
                            for (int i = 0; i < historyArray.length(); i++) {
                                new StringBuilder().append("history, ").append(i).append(" , weight: ")
                                        .append(((JSONObject) historyArray.get(i)).get("weight"));
                            }
                            onHistoryResponse(3, historyResult.toString());
                        }
                        lastHistoryTime = 0L;
                        Logger.log(TAG, "history end: " + historyResult.toString());
                        historyResult = null;
                        historyArray = null;
                    }
                    return;
                }
                return;
            }

            // Frames of 4 to 8 bytes reach here and carry too little for a reading.
            if (data.length < 9) {
                return;
            }

            //unit
            int unit = data[0] & 0x01;
            // Bit 0 of byte 0 selects the unit and bits 4–5 give the state, where 3 counts as
            // stable below. Bytes 1–4 are read as a low-byte-first timestamp and bytes 5–6 as a
            // low-byte-first resistance.
            int state = (data[0] & 0x30) >> 4;
            //time
            long time = (long) ((data[4] & 0xFF) << 24
                    | (data[3] & 0xFF) << 16
                    | (data[2] & 0xFF) << 8
                    | (data[1] & 0xFF));

            //R
            double rValue = (double) ((data[6] & 0xFF) << 8 | (data[5] & 0xFF));

            //weight
            double value;
            // Weight is the low-byte-first value of bytes 7–8. Example: 0x10 0x27 gives 0x2710 =
            // 10000, which kilogram mode turns into 100.00. In pound mode a raw 1500 becomes
            // 150.0, which VTComUtils.lb2Kg then converts.
            value = (double) ((data[8] & 0xFF) << 8 | (data[7] & 0xFF));
            if (unit == 0) {
                dataScale = 2;
                value = value / 100.0;
            } else {
                dataScale = 1;
                value = VTComUtils.lb2Kg(value / 10.0, 1);
            }

            weight = value;
            Logger.log(TAG, "dataChangedNotify: weight:" + weight + ",rValue:" + rValue + ",unit: " + unit);

            // The cap is applied after the log line, so the log can show a value above 183.
            if (weight >= 183) {
                weight = 183;
            }

            if (data.length == 13) {
                Logger.log(TAG, "dataChangedNotify history\uFF01\uFF01::" + ByteUtil.formatHex(data));
                JSONObject dataItem = new JSONObject();
                try {
                    dataItem.put("time", time);
                    dataItem.put("rValue", rValue);
                    dataItem.put("weight", weight);
                    JSONObject deviceInfo = new JSONObject();
                    deviceInfo.put("dataScale", dataScale);
                    deviceInfo.put("deviceName", getName());
                    deviceInfo.put("deviceSN", getSn());
                    deviceInfo.put("deviceMac", getAddress());
                    deviceInfo.put("deviceSubType", "" + getModelIdentifer().getDeviceSubType());
                    deviceInfo.put("deviceType", "" + getModelIdentifer().getDeviceType());
                    deviceInfo.put("deviceVendor", "" + getModelIdentifer().getVendor());
                    dataItem.put("deviceInfo", deviceInfo);

                    // Records are compared only with the previous record's time, so a repeat that
                    // arrives right after is dropped. Age is counted in whole days between now in
                    // seconds and the record time, and anything over 30 is discarded. Example: a
                    // record 31 days and 2 hours old gives (31·86400+7200)/86400 = 31, so it is
                    // not kept.
                    if (lastHistoryTime != time) {
                        lastHistoryTime = time;
                        if (historyArray == null) {
                            historyArray = new JSONArray();
                        }


                        long currentTime = System.currentTimeMillis() / 1000L;
                        int duration = (int) ((currentTime - time) / (24 * 60 * 60L));
                        if (duration <= 30) {//有效数据只保留一个月的
                            historyArray.put(dataItem);
                        } else {
                            new StringBuilder().append("receive history data:time is  ").append(time)
                                    .append(", > 1 month ,data is invalid ,weight is ").append(weight);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                // With user info present, a stable frame goes to processStableWeight. Without it,
                // the frame is reported like a live reading, but stableData is still kept, so a
                // later setmUserInfo can report it.
                if (state == 0x03) {//stable
                    stableData = data;
                    if (userInfo != null) {
                        processStableWeight();
                    } else {
                        stableState = 0;
                        ScaleMeasureResult result = new ScaleMeasureResult(weight, rValue, dataScale, false);
                        onMeasureResult(result.setTimestamp(time));
                    }
                } else {
                    // Clearing stableData here stops user info that arrives late from reporting an
                    // outdated stable reading.
                    stableState = 0;
                    stableData = null;
                    ScaleMeasureResult result = new ScaleMeasureResult(weight, rValue, dataScale, false);
                    onMeasureResult(result.setTimestamp(time));
                }
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void dataReadNotify(String serviceUuid, String characteristicUuid, byte[] data) {
        super.dataReadNotify(serviceUuid, characteristicUuid, data);
    }

    /**
     * The reply is delivered through dataReadNotify, which only forwards it to the superclass.
     */
    public void readUnit() {
        Logger.log(TAG, "read unit ");
        this.readCharacteristic(Characteristics.SERVICE_UUID, Characteristics.READ_UUID);
    }

    /**
     * Builds a 7-byte command: 0xB6, 0x04, the four bytes of the current Unix time in seconds in
     * the reverse of ByteUtil.longToBytes' order, then a ByteUtil.checksum byte. Without an
     * acknowledgement, writeTimeTask resends until the count exceeds 5, so at most 6 commands go
     * out.
     */
    public void writeTime() {
        Calendar calendar = Calendar.getInstance();
        byte[] cal = new byte[7];
        cal[0] = (byte) 0xb6;
        cal[1] = 0x04;
        calendar.get(Calendar.YEAR);
        long currentTime = System.currentTimeMillis() / 1000;
        byte[] timeByte = ByteUtil.longToBytes(currentTime, 4);
        cal[2] = timeByte[3];
        cal[3] = timeByte[2];
        cal[4] = timeByte[1];
        cal[5] = timeByte[0];
        byte checksum = ByteUtil.checksum(cal, 2, 5);
        cal[6] = checksum;

        Logger.log(TAG, "writeTime: " + ByteUtil.bytesToHex(cal) + " , currentTime: " + currentTime);
        writeTimeRetries++;
        // The retry is armed before the write, so it is already pending if the scale never
        // answers.
        handler.postDelayed(writeTimeTask, retryDelayMs);
        writeCharacteristicWithQueue(Characteristics.SERVICE_UUID, Characteristics.WRITE_UUID, cal, false);
    }


    @Override
    public void readHistoryRecord() {
        historyReading = true;
        historyRetries++;
        handler.postDelayed(historyTask, retryDelayMs);
        Logger.log(TAG, "readHistoryRecord:" + historyRetries);
        writeCharacteristicWithQueue(Characteristics.SERVICE_UUID, Characteristics.WRITE_UUID, new byte[]{}, false);
    }


    @Override
    public void readSN() {
        super.readSN();
        Logger.log(TAG, "read sn");
        writeCharacteristicWithQueue(Characteristics.SERVICE_UUID, Characteristics.WRITE_UUID, new byte[]{}, false);
    }

    @Override
    public void setmUserInfo(JSONObject userInfo) {
        super.setmUserInfo(userInfo);
        this.userInfo = new ScaleUserInfo();
        this.userInfo.setHeight(userInfo.optInt("height"));
        this.userInfo.setAge(userInfo.optDouble("age"));
        this.userInfo.setGender(userInfo.optInt("gender"));
        processStableWeight();
    }

    /**
     * Needs a 17-byte stableData. It re-reads the timestamp and resistance from that frame, but
     * takes the weight from the field. The stableState check allows one onStableMeasure per stable
     * period until a non-stable frame resets it.
     */
    private void processStableWeight() {
        byte[] tempByte = stableData;
        if (tempByte == null) return;
        if (tempByte.length != 17) return;
        long time = (long) ((tempByte[4] & 0xFF) << 24
                | (tempByte[3] & 0xFF) << 16
                | (tempByte[2] & 0xFF) << 8
                | (tempByte[1] & 0xFF));
        double rValue = (double) ((tempByte[6] & 0xFF) << 8 | (tempByte[5] & 0xFF));
        int stable = (tempByte[0] & 0x30) >> 4;
        if (stable == 0x03) {
            if (stableState == 0) {
                stableState = 1;
                ScaleUserInfo userInfo = this.userInfo;
                ScaleInfo info = new ScaleInfo();
                info.setStatus(0);
                info.setResistance(rValue);
                info.setWeight(weight);
                try {
                    JSONObject deviceInfo = new JSONObject();
                    deviceInfo.put("deviceMac", getBtDevice().getAddress());
                    deviceInfo.put("deviceSubType", getModelIdentifer().getDeviceSubType());
                    deviceInfo.put("deviceVendor", getModelIdentifer().getVendor());
                    deviceInfo.put("deviceSN", getSn());
                    info.setTime(time);
                    info.setDeviceInfo(deviceInfo);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                new StringBuilder().append("receive stable weight\uff1a ").append(weight).append(" ,name: ")
                        .append(getName()).append(" ,address: ").append(getAddress());
                onStableMeasure(info, userInfo, buildStablePacket(), stableData, dataScale, 1002, "", "");
            }
        }
    }

    /**
     * Builds an 18-byte packet: 0xFF 0xFE, then the subtype, the vendor, the 6-byte MAC at offsets
     * 4–9, 0xAA 0x20, two weight bytes from ByteUtil.toBytes at 12–13, two zeros, and the
     * resistance. Resistance bytes go high byte first: source bytes 0x34 0x12 at indices 5–6
     * become 0x12 0x34 at offsets 16–17.
     */
    private byte[] buildStablePacket() {
        byte[] result = new byte[18];
        result[0x00] = -0x01;
        result[0x01] = -0x02;
        result[0x02] = (byte) getModelIdentifer().getDeviceSubType();
        result[0x03] = (byte) getModelIdentifer().getVendor();
        byte[] mac = ByteUtil.macToBytes(getBtDevice().getAddress());
        System.arraycopy(mac, 0, result, 0x04, 6);
        result[0x0A] = (byte) 0xAA;
        result[0x0B] = (byte) 0x20;
        byte[] weightByte = ByteUtil.toBytes(ByteUtil.scale(weight, 100));
        System.arraycopy(weightByte, 0, result, 0x0C, 2);
        result[0x0E] = 0;
        result[0x0F] = 0;
        byte[] source = (lastData != null && lastData.length > 0x06) ? lastData : stableData;
        if (source != null && source.length > 0x06) {
            result[0x10] = source[0x06];
            result[0x11] = source[0x05];
        }
        return result;
    }

    @Override
    public void writeA5() {
        super.writeA5();
        Logger.log(TAG, "writeA5");
        writeCharacteristicWithQueue(Characteristics.SERVICE_UUID, Characteristics.WRITE_UUID, new byte[]{}, false);
    }

    @Override
    public void writeUnit(ScaleInfo.VTUnit unit) {
        super.writeUnit(unit);
        Logger.log(TAG, "writeUnit,unit:" + unit.nativeInt);
        // Sends 0x01 followed by the unit's nativeInt. A 2- or 3-byte reply starting with 0x01
        // produces no callback in dataChangedNotify.
        writeCharacteristicWithQueue(Characteristics.SERVICE_UUID, Characteristics.WRITE_UUID, new byte[]{0x01, (byte) unit.nativeInt}, false);
    }

    private Runnable historyTask = new Runnable() {
        @Override
        public void run() {
            // Stops once history has ended or 6 requests have gone out without an acknowledgement.
            if (historyEnded || historyRetries > 5) return;
            Logger.log(TAG, "mReadHistoryTask");
            readHistoryRecord();
        }
    };

    private Runnable writeTimeTask = new Runnable() {
        @Override
        public void run() {
            // Stops once the time acknowledgement has arrived or 6 time commands have gone out.
            if (timeWritten || writeTimeRetries > 5) return;
            Logger.log(TAG, "mWriteTimeTask");
            writeTime();
        }
    };

}
