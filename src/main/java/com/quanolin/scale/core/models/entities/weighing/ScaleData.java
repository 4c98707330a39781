/*
 * Defines the Gson model for a body-composition measurement response. Gson fills the fields
 * through their @SerializedName keys, so each JSON key must match its annotation exactly. The
 * outer envelope holds a numeric code, a message string and one DetailsBean. That bean holds
 * scalar readings, paired List<Float> range fields, one RateOfBurnFatBean with a min and max, and
 * one DeviceInfo. No class here computes, validates or converts anything: getters hand back stored
 * values as they are, and setters overwrite them without checks.
 */
package com.quanolin.scale.core.models.entities.weighing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds this with its implicit no-argument constructor and sets fields by reflection. A key
 * missing from the JSON leaves its field at the Java default: code 0, details and msg null. The
 * setters let callers build or patch an instance by hand.
 */
public class ScaleData {

    /**
     * Because code is a primitive int, a missing "code" key and an explicit 0 look the same to
     * callers. A JSON number with a fractional part, such as 1.5, makes Gson fail the whole parse
     * instead of truncating it.
     */
    @SerializedName("code")
    private int code;
    /**
     * This is null when "details" is absent or JSON null, so any chained getter call on it needs a
     * null check first.
     */
    @SerializedName("details")
    private DetailsBean details;
    @SerializedName("msg")
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the same DetailsBean instance that is stored here, so changes made through its
     * setters are visible to everyone holding this ScaleData.
     */
    public DetailsBean getDetails() {
        return details;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds one measurement as flat fields that Gson maps one-to-one from JSON keys. Primitive
     * fields default to 0 and reference fields (String, List, nested beans) default to null when
     * their key is missing.
     */
    public static class DetailsBean {

        /**
         * Null when the "sn" key is missing. No format is checked.
         */
        @SerializedName("sn")
        private String sn;
        /**
         * This is the one nested min/max object among the details. It stays null if the key is
         * absent, so reading min or max needs a null check.
         */
        @SerializedName("rateOfBurnFat")
        private RateOfBurnFatBean rateOfBurnFat;
        /**
         * Gson turns a JSON array into a List<Float> of any length. Nothing here checks how many
         * entries there are or their order, so code reading range.get(0) or get(1) must check for
         * null and for size first. The same holds for every other List<Float> range field in this
         * bean.
         */
        @SerializedName("bmrRange")
        private List<Float> bmrRange;
        @SerializedName("idealWeight")
        private float idealWeight;
        @SerializedName("weightRange")
        private List<Float> weightRange;
        /**
         * weight is the only double in the bean, and the other readings are float. Mixing them in
         * arithmetic widens to double, and storing a result back into a float field needs an
         * explicit cast that loses precision.
         */
        @SerializedName("weight")
        private double weight;
        @SerializedName("weightOfWater")
        private float weightOfWater;
        @SerializedName("bmi")
        private float bmi;
        @SerializedName("weightOfWaterRange")
        private List<Float> weightOfWaterRange;
        /**
         * This level is read as an int while its range list holds Float values. Comparing the two
         * widens the int, and a fractional JSON value here fails the parse.
         */
        @SerializedName("levelOfVisceralFat")
        private int levelOfVisceralFat;
        @SerializedName("levelOfVisceralFatRange")
        private List<Float> levelOfVisceralFatRange;
        @SerializedName("desirableWeight")
        private float desirableWeight;
        @SerializedName("ratioOfFatRange")
        private List<Float> ratioOfFatRange;
        @SerializedName("ratioOfProtein")
        private float ratioOfProtein;
        @SerializedName("ratioOfProteinRange")
        private List<Float> ratioOfProteinRange;
        /**
         * ageOfBody is an int, so a fractional JSON value fails deserialization rather than
         * rounding.
         */
        @SerializedName("ageOfBody")
        private int ageOfBody;
        @SerializedName("bmiRange")
        private List<Float> bmiRange;
        @SerializedName("leftLegRatioOfFat")
        private float leftLegRatioOfFat;
        @SerializedName("score")
        private float score;
        @SerializedName("weightOfSkeletalMuscle")
        private float weightOfSkeletalMuscle;
        @SerializedName("weightOfBoneRange")
        private List<Float> weightOfBoneRange;
        @SerializedName("rightArmRatioOfFat")
        private float rightArmRatioOfFat;
        @SerializedName("weightOfProtein")
        private float weightOfProtein;
        /**
         * The int codes in stateOfNutrition and bodyShape are stored as they arrive. Nothing in
         * this class maps them to meanings or limits their range.
         */
        @SerializedName("stateOfNutrition")
        private int stateOfNutrition;
        @SerializedName("ratioOfSubcutaneousFat")
        private float ratioOfSubcutaneousFat;
        @SerializedName("weightOfMuscleRange")
        private List<Float> weightOfMuscleRange;
        @SerializedName("weightOfBone")
        private float weightOfBone;
        @SerializedName("rightArmRatioOfMuscle")
        private float rightArmRatioOfMuscle;
        @SerializedName("bodyShape")
        private int bodyShape;
        @SerializedName("obesityLevel")
        private float obesityLevel;
        @SerializedName("ratioOfSubcutaneousFatRange")
        private List<Float> ratioOfSubcutaneousFatRange;
        @SerializedName("ratioOfSkeletalMuscleRange")
        private List<Float> ratioOfSkeletalMuscleRange;
        @SerializedName("weightToControl")
        private float weightToControl;
        @SerializedName("deviceInfo")
        private DeviceInfo deviceInfo;
        @SerializedName("muscleToControl")
        private float muscleToControl;
        @SerializedName("weightOfFatRange")
        private List<Float> weightOfFatRange;
        @SerializedName("rightLegRatioOfMuscle")
        private float rightLegRatioOfMuscle;
        @SerializedName("fatToControl")
        private float fatToControl;
        @SerializedName("leftArmRatioOfMuscle")
        private float leftArmRatioOfMuscle;
        @SerializedName("ratioOfMuscle")
        private float ratioOfMuscle;
        @SerializedName("ratioOfMuscleRange")
        private List<Float> ratioOfMuscleRange;
        @SerializedName("rightLegRatioOfFat")
        private float rightLegRatioOfFat;
        @SerializedName("leftLegRatioOfMuscle")
        private float leftLegRatioOfMuscle;
        @SerializedName("ratioOfWaterRange")
        private List<Float> ratioOfWaterRange;
        @SerializedName("ratioOfSkeletalMuscle")
        private float ratioOfSkeletalMuscle;
        @SerializedName("leftArmRatioOfFat")
        private float leftArmRatioOfFat;
        @SerializedName("ratioOfWater")
        private float ratioOfWater;
        /**
         * bmr is an int while bmrRange holds floats, so a value such as 1500.5 in the JSON fails
         * the parse for this field.
         */
        @SerializedName("bmr")
        private int bmr;
        @SerializedName("weightOfMuscle")
        private float weightOfMuscle;
        @SerializedName("fatFreeBodyWeight")
        private float fatFreeBodyWeight;
        @SerializedName("ratioOfFat")
        private float ratioOfFat;
        @SerializedName("weightOfFat")
        private float weightOfFat;

        /**
         * Getters return field values directly, with no defaulting or copying. A missing key
         * therefore shows up to callers as null for references and 0 for numbers.
         */
        public String getSn() {
            return sn;
        }

        public RateOfBurnFatBean getRateOfBurnFat() {
            return rateOfBurnFat;
        }

        /**
         * Returns the stored list object itself, not a copy, so a caller that adds to or clears it
         * changes this bean's state.
         */
        public List<Float> getBmrRange() {
            return bmrRange;
        }

        public float getIdealWeight() {
            return idealWeight;
        }

        public List<Float> getWeightRange() {
            return weightRange;
        }

        /**
         * Returns the full double value. Callers that narrow it to float for display or for
         * comparison with float ranges lose precision.
         */
        public double getWeight() {
            return weight;
        }

        public float getWeightOfWater() {
            return weightOfWater;
        }

        public float getBmi() {
            return bmi;
        }

        public List<Float> getWeightOfWaterRange() {
            return weightOfWaterRange;
        }

        public int getLevelOfVisceralFat() {
            return levelOfVisceralFat;
        }

        public List<Float> getLevelOfVisceralFatRange() {
            return levelOfVisceralFatRange;
        }

        public float getDesirableWeight() {
            return desirableWeight;
        }

        public List<Float> getRatioOfFatRange() {
            return ratioOfFatRange;
        }

        public float getRatioOfProtein() {
            return ratioOfProtein;
        }

        public List<Float> getRatioOfProteinRange() {
            return ratioOfProteinRange;
        }

        public int getAgeOfBody() {
            return ageOfBody;
        }

        public List<Float> getBmiRange() {
            return bmiRange;
        }

        public float getLeftLegRatioOfFat() {
            return leftLegRatioOfFat;
        }

        public float getScore() {
            return score;
        }

        public float getWeightOfSkeletalMuscle() {
            return weightOfSkeletalMuscle;
        }

        public List<Float> getWeightOfBoneRange() {
            return weightOfBoneRange;
        }

        public float getRightArmRatioOfFat() {
            return rightArmRatioOfFat;
        }

        public float getWeightOfProtein() {
            return weightOfProtein;
        }

        public int getStateOfNutrition() {
            return stateOfNutrition;
        }

        public float getRatioOfSubcutaneousFat() {
            return ratioOfSubcutaneousFat;
        }

        public List<Float> getWeightOfMuscleRange() {
            return weightOfMuscleRange;
        }

        public float getWeightOfBone() {
            return weightOfBone;
        }

        public float getRightArmRatioOfMuscle() {
            return rightArmRatioOfMuscle;
        }

        public int getBodyShape() {
            return bodyShape;
        }

        public float getObesityLevel() {
            return obesityLevel;
        }

        public List<Float> getRatioOfSubcutaneousFatRange() {
            return ratioOfSubcutaneousFatRange;
        }

        public List<Float> getRatioOfSkeletalMuscleRange() {
            return ratioOfSkeletalMuscleRange;
        }

        public float getWeightToControl() {
            return weightToControl;
        }

        /**
         * May return null, and so may getRateOfBurnFat and every List getter, when the response
         * omitted that key.
         */
        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }

        public float getMuscleToControl() {
            return muscleToControl;
        }

        public List<Float> getWeightOfFatRange() {
            return weightOfFatRange;
        }

        public float getRightLegRatioOfMuscle() {
            return rightLegRatioOfMuscle;
        }

        public float getFatToControl() {
            return fatToControl;
        }

        public float getLeftArmRatioOfMuscle() {
            return leftArmRatioOfMuscle;
        }

        public float getRatioOfMuscle() {
            return ratioOfMuscle;
        }

        public List<Float> getRatioOfMuscleRange() {
            return ratioOfMuscleRange;
        }

        public float getRightLegRatioOfFat() {
            return rightLegRatioOfFat;
        }

        public float getLeftLegRatioOfMuscle() {
            return leftLegRatioOfMuscle;
        }

        public List<Float> getRatioOfWaterRange() {
            return ratioOfWaterRange;
        }

        public float getRatioOfSkeletalMuscle() {
            return ratioOfSkeletalMuscle;
        }

        public float getLeftArmRatioOfFat() {
            return leftArmRatioOfFat;
        }

        public float getRatioOfWater() {
            return ratioOfWater;
        }

        public int getBmr() {
            return bmr;
        }

        public float getWeightOfMuscle() {
            return weightOfMuscle;
        }

        public float getFatFreeBodyWeight() {
            return fatFreeBodyWeight;
        }

        public float getRatioOfFat() {
            return ratioOfFat;
        }

        public float getWeightOfFat() {
            return weightOfFat;
        }

        /**
         * Setters store the argument as given. Negative, NaN or out-of-range values and null
         * references are all accepted without checks.
         */
        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setRateOfBurnFat(RateOfBurnFatBean rateOfBurnFat) {
            this.rateOfBurnFat = rateOfBurnFat;
        }

        /**
         * Keeps the caller's list instance rather than a copy, so later changes the caller makes
         * to that list show up in this bean. The same holds for every List setter here.
         */
        public void setBmrRange(List<Float> bmrRange) {
            this.bmrRange = bmrRange;
        }

        public void setIdealWeight(float idealWeight) {
            this.idealWeight = idealWeight;
        }

        public void setWeightRange(List<Float> weightRange) {
            this.weightRange = weightRange;
        }

        /**
         * Takes a double, so callers holding a float can pass it directly through widening.
         */
        public void setWeight(double weight) {
            this.weight = weight;
        }

        public void setWeightOfWater(float weightOfWater) {
            this.weightOfWater = weightOfWater;
        }

        public void setBmi(float bmi) {
            this.bmi = bmi;
        }

        public void setWeightOfWaterRange(List<Float> weightOfWaterRange) {
            this.weightOfWaterRange = weightOfWaterRange;
        }

        public void setLevelOfVisceralFat(int levelOfVisceralFat) {
            this.levelOfVisceralFat = levelOfVisceralFat;
        }

        public void setLevelOfVisceralFatRange(List<Float> levelOfVisceralFatRange) {
            this.levelOfVisceralFatRange = levelOfVisceralFatRange;
        }

        public void setDesirableWeight(float desirableWeight) {
            this.desirableWeight = desirableWeight;
        }

        public void setRatioOfFatRange(List<Float> ratioOfFatRange) {
            this.ratioOfFatRange = ratioOfFatRange;
        }

        public void setRatioOfProtein(float ratioOfProtein) {
            this.ratioOfProtein = ratioOfProtein;
        }

        public void setRatioOfProteinRange(List<Float> ratioOfProteinRange) {
            this.ratioOfProteinRange = ratioOfProteinRange;
        }

        public void setAgeOfBody(int ageOfBody) {
            this.ageOfBody = ageOfBody;
        }

        public void setBmiRange(List<Float> bmiRange) {
            this.bmiRange = bmiRange;
        }

        public void setLeftLegRatioOfFat(float leftLegRatioOfFat) {
            this.leftLegRatioOfFat = leftLegRatioOfFat;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public void setWeightOfSkeletalMuscle(float weightOfSkeletalMuscle) {
            this.weightOfSkeletalMuscle = weightOfSkeletalMuscle;
        }

        public void setWeightOfBoneRange(List<Float> weightOfBoneRange) {
            this.weightOfBoneRange = weightOfBoneRange;
        }

        public void setRightArmRatioOfFat(float rightArmRatioOfFat) {
            this.rightArmRatioOfFat = rightArmRatioOfFat;
        }

        public void setWeightOfProtein(float weightOfProtein) {
            this.weightOfProtein = weightOfProtein;
        }

        public void setStateOfNutrition(int stateOfNutrition) {
            this.stateOfNutrition = stateOfNutrition;
        }

        public void setRatioOfSubcutaneousFat(float ratioOfSubcutaneousFat) {
            this.ratioOfSubcutaneousFat = ratioOfSubcutaneousFat;
        }

        public void setWeightOfMuscleRange(List<Float> weightOfMuscleRange) {
            this.weightOfMuscleRange = weightOfMuscleRange;
        }

        public void setWeightOfBone(float weightOfBone) {
            this.weightOfBone = weightOfBone;
        }

        public void setRightArmRatioOfMuscle(float rightArmRatioOfMuscle) {
            this.rightArmRatioOfMuscle = rightArmRatioOfMuscle;
        }

        public void setBodyShape(int bodyShape) {
            this.bodyShape = bodyShape;
        }

        public void setObesityLevel(float obesityLevel) {
            this.obesityLevel = obesityLevel;
        }

        public void setRatioOfSubcutaneousFatRange(List<Float> ratioOfSubcutaneousFatRange) {
            this.ratioOfSubcutaneousFatRange = ratioOfSubcutaneousFatRange;
        }

        public void setRatioOfSkeletalMuscleRange(List<Float> ratioOfSkeletalMuscleRange) {
            this.ratioOfSkeletalMuscleRange = ratioOfSkeletalMuscleRange;
        }

        public void setWeightToControl(float weightToControl) {
            this.weightToControl = weightToControl;
        }

        /**
         * Replaces the whole DeviceInfo reference. Passing null removes device data, and
         * getDeviceInfo then returns null.
         */
        public void setDeviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public void setMuscleToControl(float muscleToControl) {
            this.muscleToControl = muscleToControl;
        }

        public void setWeightOfFatRange(List<Float> weightOfFatRange) {
            this.weightOfFatRange = weightOfFatRange;
        }

        public void setRightLegRatioOfMuscle(float rightLegRatioOfMuscle) {
            this.rightLegRatioOfMuscle = rightLegRatioOfMuscle;
        }

        public void setFatToControl(float fatToControl) {
            this.fatToControl = fatToControl;
        }

        public void setLeftArmRatioOfMuscle(float leftArmRatioOfMuscle) {
            this.leftArmRatioOfMuscle = leftArmRatioOfMuscle;
        }

        public void setRatioOfMuscle(float ratioOfMuscle) {
            this.ratioOfMuscle = ratioOfMuscle;
        }

        public void setRatioOfMuscleRange(List<Float> ratioOfMuscleRange) {
            this.ratioOfMuscleRange = ratioOfMuscleRange;
        }

        public void setRightLegRatioOfFat(float rightLegRatioOfFat) {
            this.rightLegRatioOfFat = rightLegRatioOfFat;
        }

        public void setLeftLegRatioOfMuscle(float leftLegRatioOfMuscle) {
            this.leftLegRatioOfMuscle = leftLegRatioOfMuscle;
        }

        public void setRatioOfWaterRange(List<Float> ratioOfWaterRange) {
            this.ratioOfWaterRange = ratioOfWaterRange;
        }

        public void setRatioOfSkeletalMuscle(float ratioOfSkeletalMuscle) {
            this.ratioOfSkeletalMuscle = ratioOfSkeletalMuscle;
        }

        public void setLeftArmRatioOfFat(float leftArmRatioOfFat) {
            this.leftArmRatioOfFat = leftArmRatioOfFat;
        }

        public void setRatioOfWater(float ratioOfWater) {
            this.ratioOfWater = ratioOfWater;
        }

        public void setBmr(int bmr) {
            this.bmr = bmr;
        }

        public void setWeightOfMuscle(float weightOfMuscle) {
            this.weightOfMuscle = weightOfMuscle;
        }

        public void setFatFreeBodyWeight(float fatFreeBodyWeight) {
            this.fatFreeBodyWeight = fatFreeBodyWeight;
        }

        public void setRatioOfFat(float ratioOfFat) {
            this.ratioOfFat = ratioOfFat;
        }

        public void setWeightOfFat(float weightOfFat) {
            this.weightOfFat = weightOfFat;
        }

        /**
         * A min and max pair, each 0 when its key is absent. Nothing checks that min is at most
         * max, so a payload such as {"min":5,"max":2} is stored unchanged.
         */
        public static class RateOfBurnFatBean {

            @SerializedName("min")
            private float min;
            @SerializedName("max")
            private float max;

            public float getMin() {
                return min;
            }

            public float getMax() {
                return max;
            }

            public void setMin(float min) {
                this.min = min;
            }

            public void setMax(float max) {
                this.max = max;
            }
        }

        public static class DeviceInfo {

            private int dataScale;
            private int weightType;
            private int deviceSubType;
            private int deviceVender;
            /**
             * Stored as raw text, null when absent. No format or case normalisation is applied.
             */
            private String deviceMac;
            private int deviceType;

            public int getDataScale() {
                return dataScale;
            }

            public int getWeightType() {
                return weightType;
            }

            public int getDeviceSubType() {
                return deviceSubType;
            }

            public int getDeviceVender() {
                return deviceVender;
            }

            /**
             * Returns the string exactly as received, or null, so callers comparing device
             * addresses must handle null and any case differences themselves.
             */
            public String getDeviceMac() {
                return deviceMac;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public void setDataScale(int dataScale) {
                this.dataScale = dataScale;
            }

            public void setWeightType(int weightType) {
                this.weightType = weightType;
            }

            public void setDeviceSubType(int deviceSubType) {
                this.deviceSubType = deviceSubType;
            }

            public void setDeviceVender(int deviceVender) {
                this.deviceVender = deviceVender;
            }

            public void setDeviceMac(String deviceMac) {
                this.deviceMac = deviceMac;
            }

            public void setDeviceType(int deviceType) {
                this.deviceType = deviceType;
            }
        }
    }
}
