package com.quanolin.vtble;

import org.json.JSONObject;

/**
 * The values a weighing carries: what the scale measured and computed (ScaleInfo) and who
 * stood on it (ScaleUserInfo).
 */
public class Scale {

    public static class ScaleInfo {

        public enum VTUnit {
            VTUnitKg(0), VTUnitPound(1), VTUnitStone(2), VTUnitJin(3);

            public final int nativeInt;

            VTUnit(int nativeInt) {
                this.nativeInt = nativeInt;
            }
        }

        private int status;
        private double resistance;
        private double weight;
        private long time;
        private int scaleType;
        private JSONObject deviceInfo = new JSONObject();
        // body-composition values under the keys the app reads (ratioOfFat, bmr, ...)
        private final JSONObject details = new JSONObject();

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getResistance() {
            return resistance;
        }

        public void setResistance(double resistance) {
            this.resistance = resistance;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getScaleType() {
            return scaleType;
        }

        public void setScaleType(int scaleType) {
            this.scaleType = scaleType;
        }

        public JSONObject getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(JSONObject deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public JSONObject getDetails() {
            return details;
        }
    }

    public static class ScaleUserInfo {

        public enum Gender {
            MALE(0), FEMALE(1), ATHELETE_MALE(2), ATHELETE_FEMALE(3);

            public final int nativeInt;

            Gender(int nativeInt) {
                this.nativeInt = nativeInt;
            }
        }

        private double age;
        private int gender;
        private int height;

        public double getAge() {
            return age;
        }

        public ScaleUserInfo setAge(double age) {
            this.age = age;
            return this;
        }

        public int getGender() {
            return gender;
        }

        public ScaleUserInfo setGender(int gender) {
            this.gender = gender;
            return this;
        }

        public int getHeight() {
            return height;
        }

        public ScaleUserInfo setHeight(int height) {
            this.height = height;
            return this;
        }

        public boolean isMale() {
            return gender % 2 == 0;
        }

        public boolean isAthlete() {
            return gender >= 2;
        }
    }
}
