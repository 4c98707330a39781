/*
 * Collects one user's body-composition results (weight, fat, muscle, water, protein, bone,
 * visceral fat, BMR, score and similar values), with a range list for many of them. It also holds
 * the user's age, gender and height, a fat-burn rate band and device details. Most numeric fields
 * start at the -10000 sentinel so an unset value can be told apart from a real reading. No field
 * has a SerializedName, so under Gson's default naming the JSON keys would be the Java field
 * names.
 */
package com.quanolin.scale.core.models.entities.weighing;

import java.util.List;

public class BonDataByUser {

    /**
     * The default of most fields below. Comparing a double field with it is exact,
     * because -10000 widens to -10000.0.
     */
    private static final int INVALID_VALUE = -10000;

    /**
     * Null until set. The nested bean holds age, gender and height as ints.
     */
    private UserBean user;
    /**
     * Null until set. It is stored as given, with no format or length check.
     */
    private String sn;
    /**
     * Body age is an int, while its range list holds doubles.
     */
    private int ageOfBody = INVALID_VALUE;
    private double weightOfFat = INVALID_VALUE;
    /**
     * fatFreeBodyWeight, fatToControl and the other int results can hold only whole numbers. A
     * caller with a value such as 12.5 must convert it before calling the int setter.
     */
    private int fatFreeBodyWeight = INVALID_VALUE;
    private int fatToControl = INVALID_VALUE;
    /**
     * ratioOfFat, bmi and weight have no sentinel and start at 0.0, so for these three a zero
     * reading and a missing one look the same.
     */
    private double ratioOfFat;
    private double ratioOfSubcutaneousFat = INVALID_VALUE;
    private double bmi;
    private double weight;
    private int stateOfNutrition = INVALID_VALUE;
    private double weightOfMuscle = INVALID_VALUE;
    private int weightToControl = INVALID_VALUE;
    private double weightOfWater = INVALID_VALUE;
    private int weightOfProtein = INVALID_VALUE;
    private double weightOfBone = INVALID_VALUE;
    private int obesityLevel = INVALID_VALUE;
    private int weightOfSkeletalMuscle = INVALID_VALUE;
    private int muscleToControl = INVALID_VALUE;
    private double levelOfVisceralFat = INVALID_VALUE;
    private int bodyShape = INVALID_VALUE;
    private double desirableWeight = INVALID_VALUE;
    /**
     * Null until set. When present, its min and max are ints that both start at 0.
     */
    private RateOfBurnFatBean rateOfBurnFat;
    private double ratioOfMuscle = INVALID_VALUE;
    private double ratioOfWater = INVALID_VALUE;
    private double ratioOfProtein = INVALID_VALUE;
    private double ratioOfSkeletalMuscle = INVALID_VALUE;
    private double bmr = INVALID_VALUE;
    private double rValue = INVALID_VALUE;
    private DeviceInfoBean deviceInfo;
    /**
     * -10000 marks the score as unset, so a test such as score >= 0 also screens out the unset
     * case.
     */
    private int score = INVALID_VALUE;
    /**
     * Every range list starts null, not empty, so a reader must check for null before calling size
     * or get.
     */
    private List<Double> ageOfBodyRange;
    private List<Double> weightOfFatRange;
    private List<Double> ratioOfFatRange;
    private List<Double> ratioOfSubcutaneousFatRange;
    private List<Double> bmiRange;
    /**
     * weightWHORange and bmiWHORange are separate lists beside weightRange and bmiRange. Nothing
     * here keeps them in step.
     */
    private List<Double> weightWHORange;
    private List<Double> bmiWHORange;
    private List<Double> weightRange;
    private List<Double> weightOfMuscleRange;
    private List<Double> weightOfWaterRange;
    private List<Double> weightOfProteinRange;
    private List<Double> weightOfBoneRange;
    private List<Double> weightOfSkeletalMuscleRange;
    private List<Double> levelOfVisceralFatRange;
    /**
     * idealWeight and desirableWeight each have their own setter. Neither is derived from the
     * other or from weight.
     */
    private double idealWeight = INVALID_VALUE;
    private List<Double> ratioOfMuscleRange;
    private List<Double> ratioOfWaterRange;
    private List<Double> ratioOfProteinRange;
    private List<Double> ratioOfSkeletalMuscleRange;
    private List<Double> ratioOfHipRange;
    private List<Double> bmrRange;

    /**
     * Returns -10000 until setAgeOfBody stores another value.
     */
    public int getAgeOfBody() {
        return ageOfBody;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<Double> getAgeOfBodyRange() {
        return ageOfBodyRange;
    }

    /**
     * Returns 0.0 when never set, because bmi has no sentinel default.
     */
    public double getBmi() {
        return bmi;
    }

    public List<Double> getBmiRange() {
        return bmiRange;
    }

    public List<Double> getBmiWHORange() {
        return bmiWHORange;
    }

    /**
     * Returns -10000 until a value is stored.
     */
    public double getBmr() {
        return bmr;
    }

    public List<Double> getBmrRange() {
        return bmrRange;
    }

    /**
     * Returns the stored int, or -10000 if it was never set.
     */
    public int getBodyShape() {
        return bodyShape;
    }

    public double getDesirableWeight() {
        return desirableWeight;
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public int getFatFreeBodyWeight() {
        return fatFreeBodyWeight;
    }

    public int getFatToControl() {
        return fatToControl;
    }

    public double getIdealWeight() {
        return idealWeight;
    }

    public double getLevelOfVisceralFat() {
        return levelOfVisceralFat;
    }

    public List<Double> getLevelOfVisceralFatRange() {
        return levelOfVisceralFatRange;
    }

    public int getMuscleToControl() {
        return muscleToControl;
    }

    public int getObesityLevel() {
        return obesityLevel;
    }

    /**
     * With two leading capitals, JavaBeans introspection names this property RValue, not rValue.
     */
    public double getRValue() {
        return rValue;
    }

    public RateOfBurnFatBean getRateOfBurnFat() {
        return rateOfBurnFat;
    }

    /**
     * Returns 0.0 when unset, the same as a genuine zero.
     */
    public double getRatioOfFat() {
        return ratioOfFat;
    }

    public List<Double> getRatioOfFatRange() {
        return ratioOfFatRange;
    }

    public List<Double> getRatioOfHipRange() {
        return ratioOfHipRange;
    }

    public double getRatioOfMuscle() {
        return ratioOfMuscle;
    }

    public List<Double> getRatioOfMuscleRange() {
        return ratioOfMuscleRange;
    }

    public double getRatioOfProtein() {
        return ratioOfProtein;
    }

    public List<Double> getRatioOfProteinRange() {
        return ratioOfProteinRange;
    }

    public double getRatioOfSkeletalMuscle() {
        return ratioOfSkeletalMuscle;
    }

    public List<Double> getRatioOfSkeletalMuscleRange() {
        return ratioOfSkeletalMuscleRange;
    }

    public double getRatioOfSubcutaneousFat() {
        return ratioOfSubcutaneousFat;
    }

    public List<Double> getRatioOfSubcutaneousFatRange() {
        return ratioOfSubcutaneousFatRange;
    }

    public double getRatioOfWater() {
        return ratioOfWater;
    }

    public List<Double> getRatioOfWaterRange() {
        return ratioOfWaterRange;
    }

    /**
     * Returns -10000 when no score has been stored.
     */
    public int getScore() {
        return score;
    }

    /**
     * Returns null until setSn is called.
     */
    public String getSn() {
        return sn;
    }

    public int getStateOfNutrition() {
        return stateOfNutrition;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * Returns 0.0 when unset, since weight has no sentinel.
     */
    public double getWeight() {
        return weight;
    }

    public double getWeightOfBone() {
        return weightOfBone;
    }

    public List<Double> getWeightOfBoneRange() {
        return weightOfBoneRange;
    }

    public double getWeightOfFat() {
        return weightOfFat;
    }

    public List<Double> getWeightOfFatRange() {
        return weightOfFatRange;
    }

    public double getWeightOfMuscle() {
        return weightOfMuscle;
    }

    public List<Double> getWeightOfMuscleRange() {
        return weightOfMuscleRange;
    }

    public int getWeightOfProtein() {
        return weightOfProtein;
    }

    public List<Double> getWeightOfProteinRange() {
        return weightOfProteinRange;
    }

    public int getWeightOfSkeletalMuscle() {
        return weightOfSkeletalMuscle;
    }

    public List<Double> getWeightOfSkeletalMuscleRange() {
        return weightOfSkeletalMuscleRange;
    }

    public double getWeightOfWater() {
        return weightOfWater;
    }

    public List<Double> getWeightOfWaterRange() {
        return weightOfWaterRange;
    }

    public List<Double> getWeightRange() {
        return weightRange;
    }

    public int getWeightToControl() {
        return weightToControl;
    }

    public List<Double> getWeightWHORange() {
        return weightWHORange;
    }

    /**
     * Stores any int. Passing -10000 puts the field back into its unset state.
     */
    public void setAgeOfBody(int ageOfBody) {
        this.ageOfBody = ageOfBody;
    }

    public void setAgeOfBodyRange(List<Double> ageOfBodyRange) {
        this.ageOfBodyRange = ageOfBodyRange;
    }

    /**
     * No range check: negative values or NaN are kept as passed.
     */
    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public void setBmiRange(List<Double> bmiRange) {
        this.bmiRange = bmiRange;
    }

    public void setBmiWHORange(List<Double> bmiWHORange) {
        this.bmiWHORange = bmiWHORange;
    }

    /**
     * Stores the value as passed. -10000 would read back as unset.
     */
    public void setBmr(double bmr) {
        this.bmr = bmr;
    }

    public void setBmrRange(List<Double> bmrRange) {
        this.bmrRange = bmrRange;
    }

    public void setBodyShape(int bodyShape) {
        this.bodyShape = bodyShape;
    }

    public void setDesirableWeight(double desirableWeight) {
        this.desirableWeight = desirableWeight;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setFatFreeBodyWeight(int fatFreeBodyWeight) {
        this.fatFreeBodyWeight = fatFreeBodyWeight;
    }

    public void setFatToControl(int fatToControl) {
        this.fatToControl = fatToControl;
    }

    public void setIdealWeight(double idealWeight) {
        this.idealWeight = idealWeight;
    }

    public void setLevelOfVisceralFat(double levelOfVisceralFat) {
        this.levelOfVisceralFat = levelOfVisceralFat;
    }

    public void setLevelOfVisceralFatRange(List<Double> levelOfVisceralFatRange) {
        this.levelOfVisceralFatRange = levelOfVisceralFatRange;
    }

    public void setMuscleToControl(int muscleToControl) {
        this.muscleToControl = muscleToControl;
    }

    public void setObesityLevel(int obesityLevel) {
        this.obesityLevel = obesityLevel;
    }

    /**
     * Uses the same RValue naming as its getter, so bean tools pair the two.
     */
    public void setRValue(double rValue) {
        this.rValue = rValue;
    }

    public void setRateOfBurnFat(RateOfBurnFatBean rateOfBurnFat) {
        this.rateOfBurnFat = rateOfBurnFat;
    }

    /**
     * Storing 0.0 leaves ratioOfFat looking the same as unset, since it has no sentinel.
     */
    public void setRatioOfFat(double ratioOfFat) {
        this.ratioOfFat = ratioOfFat;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to it show
     * through getRatioOfFatRange.
     */
    public void setRatioOfFatRange(List<Double> ratioOfFatRange) {
        this.ratioOfFatRange = ratioOfFatRange;
    }

    public void setRatioOfHipRange(List<Double> ratioOfHipRange) {
        this.ratioOfHipRange = ratioOfHipRange;
    }

    public void setRatioOfMuscle(double ratioOfMuscle) {
        this.ratioOfMuscle = ratioOfMuscle;
    }

    public void setRatioOfMuscleRange(List<Double> ratioOfMuscleRange) {
        this.ratioOfMuscleRange = ratioOfMuscleRange;
    }

    public void setRatioOfProtein(double ratioOfProtein) {
        this.ratioOfProtein = ratioOfProtein;
    }

    public void setRatioOfProteinRange(List<Double> ratioOfProteinRange) {
        this.ratioOfProteinRange = ratioOfProteinRange;
    }

    public void setRatioOfSkeletalMuscle(double ratioOfSkeletalMuscle) {
        this.ratioOfSkeletalMuscle = ratioOfSkeletalMuscle;
    }

    public void setRatioOfSkeletalMuscleRange(List<Double> ratioOfSkeletalMuscleRange) {
        this.ratioOfSkeletalMuscleRange = ratioOfSkeletalMuscleRange;
    }

    public void setRatioOfSubcutaneousFat(double ratioOfSubcutaneousFat) {
        this.ratioOfSubcutaneousFat = ratioOfSubcutaneousFat;
    }

    public void setRatioOfSubcutaneousFatRange(List<Double> ratioOfSubcutaneousFatRange) {
        this.ratioOfSubcutaneousFatRange = ratioOfSubcutaneousFatRange;
    }

    public void setRatioOfWater(double ratioOfWater) {
        this.ratioOfWater = ratioOfWater;
    }

    public void setRatioOfWaterRange(List<Double> ratioOfWaterRange) {
        this.ratioOfWaterRange = ratioOfWaterRange;
    }

    /**
     * Any int is kept, and -10000 reads back as no score.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setStateOfNutrition(int stateOfNutrition) {
        this.stateOfNutrition = stateOfNutrition;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Zero is stored like any other weight and cannot be told apart from unset.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWeightOfBone(double weightOfBone) {
        this.weightOfBone = weightOfBone;
    }

    public void setWeightOfBoneRange(List<Double> weightOfBoneRange) {
        this.weightOfBoneRange = weightOfBoneRange;
    }

    public void setWeightOfFat(double weightOfFat) {
        this.weightOfFat = weightOfFat;
    }

    public void setWeightOfFatRange(List<Double> weightOfFatRange) {
        this.weightOfFatRange = weightOfFatRange;
    }

    public void setWeightOfMuscle(double weightOfMuscle) {
        this.weightOfMuscle = weightOfMuscle;
    }

    public void setWeightOfMuscleRange(List<Double> weightOfMuscleRange) {
        this.weightOfMuscleRange = weightOfMuscleRange;
    }

    /**
     * Takes an int, so a fractional protein weight must be converted by the caller; for example,
     * (int) 9.6 gives 9.
     */
    public void setWeightOfProtein(int weightOfProtein) {
        this.weightOfProtein = weightOfProtein;
    }

    public void setWeightOfProteinRange(List<Double> weightOfProteinRange) {
        this.weightOfProteinRange = weightOfProteinRange;
    }

    public void setWeightOfSkeletalMuscle(int weightOfSkeletalMuscle) {
        this.weightOfSkeletalMuscle = weightOfSkeletalMuscle;
    }

    public void setWeightOfSkeletalMuscleRange(List<Double> weightOfSkeletalMuscleRange) {
        this.weightOfSkeletalMuscleRange = weightOfSkeletalMuscleRange;
    }

    public void setWeightOfWater(double weightOfWater) {
        this.weightOfWater = weightOfWater;
    }

    public void setWeightOfWaterRange(List<Double> weightOfWaterRange) {
        this.weightOfWaterRange = weightOfWaterRange;
    }

    public void setWeightRange(List<Double> weightRange) {
        this.weightRange = weightRange;
    }

    public void setWeightToControl(int weightToControl) {
        this.weightToControl = weightToControl;
    }

    public void setWeightWHORange(List<Double> weightWHORange) {
        this.weightWHORange = weightWHORange;
    }

    /**
     * All three ints start at 0 rather than at the sentinel, so a 0 age or height also means the
     * value was never set.
     */
    public static class UserBean {
        private int age;
        private int gender;
        private int height;

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public int getHeight() {
            return height;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * min and max are not compared, so min can end up above max if set that way.
     */
    public static class RateOfBurnFatBean {
        private int min;
        private int max;

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setMin(int min) {
            this.min = min;
        }
    }

    /**
     * All four strings are null until set. deviceMac is kept exactly as given.
     */
    public static class DeviceInfoBean {
        private String deviceVendor;
        private String deviceType;
        private String deviceSubType;
        private String deviceMac;

        public String getDeviceMac() {
            return deviceMac;
        }

        public String getDeviceSubType() {
            return deviceSubType;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceVendor() {
            return deviceVendor;
        }

        public void setDeviceMac(String deviceMac) {
            this.deviceMac = deviceMac;
        }

        public void setDeviceSubType(String deviceSubType) {
            this.deviceSubType = deviceSubType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDeviceVendor(String deviceVendor) {
            this.deviceVendor = deviceVendor;
        }
    }
}
