/*
 * Holds one weighing result as a mutable set of numeric readings (weight, BMI, fat, water, muscle,
 * protein and per-limb values) plus vendor, device-type and serial strings. Gson fills the fields
 * from the JSON keys in their @SerializedName annotations. The Parcelable half lets an instance be
 * passed between Android components: the Parcel constructor must read fields in exactly the order
 * and type that writeToParcel writes them, so any field added or removed has to be changed in both
 * places. The getters and setters only store and return values, and toString renders every field
 * for logging.
 */
package com.quanolin.scale.core.models.bodies.weighing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Fields absent from incoming JSON keep their Java defaults, so a missing float or int reads back
 * as 0 and cannot be told apart from a real zero reading.
 */
public class WeighingBody implements Parcelable {

    @SerializedName("weight")
    private float weight;

    @SerializedName("bmi")
    private float bmi;

    @SerializedName("fat_content")
    private float fatContent;

    @SerializedName("fat_weight")
    private float fatWeight;

    /**
     * Declared int, unlike most readings, so the JSON value must be a whole number; Gson rejects a
     * value such as 12.5 for an int field instead of truncating it.
     */
    @SerializedName("calorie")
    private int calorie;

    @SerializedName("water_content")
    private float waterContent;

    @SerializedName("water_weight")
    private float waterWeight;

    @SerializedName("muscle_content")
    private float muscleContent;

    @SerializedName("muscle_weight")
    private float muscleWeight;

    /**
     * Another int reading; the same whole-number rule applies when Gson parses it.
     */
    @SerializedName("visceral_fat_content")
    private int visceralFatContent;

    @SerializedName("bone_content")
    private float boneContent;

    @SerializedName("skeletal_muscle_weight")
    private float skeletalMuscleWeight;

    @SerializedName("skeletal_muscle_ratio")
    private float skeletalMuscleRatio;

    @SerializedName("weight_to_control")
    private float weightToControl;

    @SerializedName("fat_to_control")
    private float fatToControl;

    @SerializedName("muscle_to_control")
    private float muscleToControl;

    /**
     * Stored and parcelled as a raw int; nothing in this class checks its range or maps it to a
     * meaning.
     */
    @SerializedName("body_shape")
    private int bodyShape;

    @SerializedName("state_of_nutrition")
    private int stateOfNutrition;

    @SerializedName("score")
    private float score;

    @SerializedName("protein")
    private float protein;

    @SerializedName("protein_weight")
    private float proteinWeight;

    @SerializedName("fat_free_mass")
    private float fatFreeMass;

    @SerializedName("subcutaneous_fat")
    private float subcutaneousFat;

    @SerializedName("body_age")
    private int bodyAge;

    @SerializedName("desirable_weight")
    private float desirableWeight;

    @SerializedName("left_arm_fat")
    private float leftArmFat;

    @SerializedName("left_arm_muscle")
    private float leftArmMuscle;

    @SerializedName("left_leg_fat")
    private float leftLegFat;

    @SerializedName("left_leg_muscle")
    private float leftLegMuscle;

    @SerializedName("right_arm_fat")
    private float rightArmFat;

    @SerializedName("right_arm_muscle")
    private float rightArmMuscle;

    @SerializedName("right_leg_fat")
    private float rightLegFat;

    @SerializedName("right_leg_muscle")
    private float rightLegMuscle;

    /**
     * Parcelled with writeInt, so it keeps its position in the int slots of the parcel sequence.
     */
    @SerializedName("vendor")
    private int vendor;

    /**
     * May be null, either when the JSON lacks the key or after construction; writeString and
     * readString carry null through a parcel unchanged.
     */
    @SerializedName("sub_device_type")
    private String subDeviceType;

    @SerializedName("sn")
    private String sn;

    /**
     * Unlike every other field, weightStatus carries no @SerializedName key. Its type is Integer rather than
     * int so that null can mean "no status".
     */
    private Integer weightStatus;

    /**
     * Leaves every numeric field at 0 and the two strings and weightStatus at null until a setter
     * or Gson assigns them.
     */
    public WeighingBody() {
    }

    /**
     * Rebuilds an instance purely by position: a Parcel has no field names, so each read takes the
     * next value the writer put in. Reading a float where writeToParcel wrote an int, or skipping
     * one read, shifts every later field onto the wrong bytes without any error.
     */
    public WeighingBody(Parcel in) {
        weight = in.readFloat();
        bmi = in.readFloat();
        fatContent = in.readFloat();
        fatWeight = in.readFloat();
        // Read as int to match the writeInt in writeToParcel; the ints sit between floats, so
        // their positions matter as much as the floats'.
        calorie = in.readInt();
        waterContent = in.readFloat();
        waterWeight = in.readFloat();
        muscleContent = in.readFloat();
        muscleWeight = in.readFloat();
        visceralFatContent = in.readInt();
        boneContent = in.readFloat();
        skeletalMuscleWeight = in.readFloat();
        skeletalMuscleRatio = in.readFloat();
        weightToControl = in.readFloat();
        fatToControl = in.readFloat();
        muscleToControl = in.readFloat();
        bodyShape = in.readInt();
        stateOfNutrition = in.readInt();
        score = in.readFloat();
        protein = in.readFloat();
        proteinWeight = in.readFloat();
        fatFreeMass = in.readFloat();
        subcutaneousFat = in.readFloat();
        bodyAge = in.readInt();
        desirableWeight = in.readFloat();
        leftArmFat = in.readFloat();
        leftArmMuscle = in.readFloat();
        leftLegFat = in.readFloat();
        leftLegMuscle = in.readFloat();
        rightArmFat = in.readFloat();
        rightArmMuscle = in.readFloat();
        rightLegFat = in.readFloat();
        rightLegMuscle = in.readFloat();
        vendor = in.readInt();
        // Both string reads follow the last int and must keep the order subDeviceType, then sn, to
        // mirror the writes.
        subDeviceType = in.readString();
        sn = in.readString();
        // readValue reads the type tag that writeValue stored before the payload, which is how a
        // null status comes back as null rather than 0. It has to stay the final read because it
        // is the final write.
        weightStatus = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android locates this public static field by the name CREATOR when unparcelling, and passes
     * the Parcel straight to the positional constructor.
     */
    public static final Creator<WeighingBody> CREATOR = new Creator<WeighingBody>() {
        @Override
        public WeighingBody createFromParcel(Parcel in) {
            return new WeighingBody(in);
        }

        @Override
        public WeighingBody[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills them afterwards.
            return new WeighingBody[size];
        }
    };

    /**
     * Strings are wrapped in single quotes, so sn "A1" prints as sn='A1', while a null sn prints
     * as sn='null'. A null weightStatus prints as weightStatus=null, and floats use Java's default
     * formatting, for example weight=62.5.
     */
    @Override
    public String toString() {
        return "WeighingBody{" +
                "weight=" + weight +
                ", bmi=" + bmi +
                ", fatContent=" + fatContent +
                ", fatWeight=" + fatWeight +
                ", calorie=" + calorie +
                ", waterContent=" + waterContent +
                ", waterWeight=" + waterWeight +
                ", muscleContent=" + muscleContent +
                ", muscleWeight=" + muscleWeight +
                ", visceralFatContent=" + visceralFatContent +
                ", boneContent=" + boneContent +
                ", skeletalMuscleWeight=" + skeletalMuscleWeight +
                ", skeletalMuscleRatio=" + skeletalMuscleRatio +
                ", weightToControl=" + weightToControl +
                ", fatToControl=" + fatToControl +
                ", muscleToControl=" + muscleToControl +
                ", bodyShape=" + bodyShape +
                ", stateOfNutrition=" + stateOfNutrition +
                ", score=" + score +
                ", protein=" + protein +
                ", proteinWeight=" + proteinWeight +
                ", fatFreeMass=" + fatFreeMass +
                ", subcutaneousFat=" + subcutaneousFat +
                ", bodyAge=" + bodyAge +
                ", desirableWeight=" + desirableWeight +
                ", leftArmFat=" + leftArmFat +
                ", leftArmMuscle=" + leftArmMuscle +
                ", leftLegFat=" + leftLegFat +
                ", leftLegMuscle=" + leftLegMuscle +
                ", rightArmFat=" + rightArmFat +
                ", rightArmMuscle=" + rightArmMuscle +
                ", rightLegFat=" + rightLegFat +
                ", rightLegMuscle=" + rightLegMuscle +
                ", vendor=" + vendor +
                ", subDeviceType='" + subDeviceType + '\'' +
                ", sn='" + sn + '\'' +
                ", weightStatus=" + weightStatus +
                '}';
    }

    /**
     * Zero tells the framework the written data contains no file descriptors, which holds since
     * only floats, ints, strings and an Integer are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes, in order, 28 floats, 6 ints, two strings and one tagged value, a sequence the Parcel
     * constructor reads back one for one. The flags argument is not used, so the output is the
     * same for every call context.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(weight);
        dest.writeFloat(bmi);
        dest.writeFloat(fatContent);
        dest.writeFloat(fatWeight);
        // Written as int because calorie is an int field; writing it as a float here would
        // misalign every later read.
        dest.writeInt(calorie);
        dest.writeFloat(waterContent);
        dest.writeFloat(waterWeight);
        dest.writeFloat(muscleContent);
        dest.writeFloat(muscleWeight);
        dest.writeInt(visceralFatContent);
        dest.writeFloat(boneContent);
        dest.writeFloat(skeletalMuscleWeight);
        dest.writeFloat(skeletalMuscleRatio);
        dest.writeFloat(weightToControl);
        dest.writeFloat(fatToControl);
        dest.writeFloat(muscleToControl);
        dest.writeInt(bodyShape);
        dest.writeInt(stateOfNutrition);
        dest.writeFloat(score);
        dest.writeFloat(protein);
        dest.writeFloat(proteinWeight);
        dest.writeFloat(fatFreeMass);
        dest.writeFloat(subcutaneousFat);
        dest.writeInt(bodyAge);
        dest.writeFloat(desirableWeight);
        dest.writeFloat(leftArmFat);
        dest.writeFloat(leftArmMuscle);
        dest.writeFloat(leftLegFat);
        dest.writeFloat(leftLegMuscle);
        dest.writeFloat(rightArmFat);
        dest.writeFloat(rightArmMuscle);
        dest.writeFloat(rightLegFat);
        dest.writeFloat(rightLegMuscle);
        dest.writeInt(vendor);
        // writeString accepts null, so a missing subDeviceType or sn does not need a guard before
        // parcelling.
        dest.writeString(subDeviceType);
        dest.writeString(sn);
        // writeValue is used instead of writeInt because it also records null. writeInt would need
        // an unboxed value and would throw a NullPointerException for a null status.
        dest.writeValue(weightStatus);
    }

    //region Getter、Setter


    public float getWeight() {
        return weight;
    }

    /**
     * Stores the value as given, with no range check. It does not recompute bmi, fatWeight or any
     * other field, which keep whatever was last parsed or set.
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getFatContent() {
        return fatContent;
    }

    /**
     * Only replaces fatContent; fatWeight and fatFreeMass are independent fields and are not
     * adjusted to match.
     */
    public void setFatContent(float fatContent) {
        this.fatContent = fatContent;
    }

    public float getFatWeight() {
        return fatWeight;
    }

    public void setFatWeight(float fatWeight) {
        this.fatWeight = fatWeight;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public float getWaterContent() {
        return waterContent;
    }

    public void setWaterContent(float waterContent) {
        this.waterContent = waterContent;
    }

    public float getWaterWeight() {
        return waterWeight;
    }

    public void setWaterWeight(float waterWeight) {
        this.waterWeight = waterWeight;
    }

    public float getMuscleContent() {
        return muscleContent;
    }

    public void setMuscleContent(float muscleContent) {
        this.muscleContent = muscleContent;
    }

    public float getMuscleWeight() {
        return muscleWeight;
    }

    public void setMuscleWeight(float muscleWeight) {
        this.muscleWeight = muscleWeight;
    }

    public int getVisceralFatContent() {
        return visceralFatContent;
    }

    public void setVisceralFatContent(int visceralFatContent) {
        this.visceralFatContent = visceralFatContent;
    }

    public float getBoneContent() {
        return boneContent;
    }

    public void setBoneContent(float boneContent) {
        this.boneContent = boneContent;
    }

    public float getSkeletalMuscleWeight() {
        return skeletalMuscleWeight;
    }

    public void setSkeletalMuscleWeight(float skeletalMuscleWeight) {
        this.skeletalMuscleWeight = skeletalMuscleWeight;
    }

    public float getSkeletalMuscleRatio() {
        return skeletalMuscleRatio;
    }

    public void setSkeletalMuscleRatio(float skeletalMuscleRatio) {
        this.skeletalMuscleRatio = skeletalMuscleRatio;
    }

    public float getWeightToControl() {
        return weightToControl;
    }

    public void setWeightToControl(float weightToControl) {
        this.weightToControl = weightToControl;
    }

    public float getFatToControl() {
        return fatToControl;
    }

    public void setFatToControl(float fatToControl) {
        this.fatToControl = fatToControl;
    }

    public float getMuscleToControl() {
        return muscleToControl;
    }

    public void setMuscleToControl(float muscleToControl) {
        this.muscleToControl = muscleToControl;
    }

    public int getBodyShape() {
        return bodyShape;
    }

    /**
     * Accepts any int, including values the device or server never sends; no validation happens
     * here.
     */
    public void setBodyShape(int bodyShape) {
        this.bodyShape = bodyShape;
    }

    public int getStateOfNutrition() {
        return stateOfNutrition;
    }

    public void setStateOfNutrition(int stateOfNutrition) {
        this.stateOfNutrition = stateOfNutrition;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public float getProteinWeight() {
        return proteinWeight;
    }

    public void setProteinWeight(float proteinWeight) {
        this.proteinWeight = proteinWeight;
    }

    public float getFatFreeMass() {
        return fatFreeMass;
    }

    public void setFatFreeMass(float fatFreeMass) {
        this.fatFreeMass = fatFreeMass;
    }

    public float getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public void setSubcutaneousFat(float subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    public int getBodyAge() {
        return bodyAge;
    }

    /**
     * Stored as an int with no bounds check, so a negative or zero age is kept as given.
     */
    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }

    public float getDesirableWeight() {
        return desirableWeight;
    }

    public void setDesirableWeight(float desirableWeight) {
        this.desirableWeight = desirableWeight;
    }

    public float getLeftArmFat() {
        return leftArmFat;
    }

    public void setLeftArmFat(float leftArmFat) {
        this.leftArmFat = leftArmFat;
    }

    public float getLeftArmMuscle() {
        return leftArmMuscle;
    }

    public void setLeftArmMuscle(float leftArmMuscle) {
        this.leftArmMuscle = leftArmMuscle;
    }

    public float getLeftLegFat() {
        return leftLegFat;
    }

    public void setLeftLegFat(float leftLegFat) {
        this.leftLegFat = leftLegFat;
    }

    public float getLeftLegMuscle() {
        return leftLegMuscle;
    }

    public void setLeftLegMuscle(float leftLegMuscle) {
        this.leftLegMuscle = leftLegMuscle;
    }

    public float getRightArmFat() {
        return rightArmFat;
    }

    public void setRightArmFat(float rightArmFat) {
        this.rightArmFat = rightArmFat;
    }

    public float getRightArmMuscle() {
        return rightArmMuscle;
    }

    public void setRightArmMuscle(float rightArmMuscle) {
        this.rightArmMuscle = rightArmMuscle;
    }

    public float getRightLegFat() {
        return rightLegFat;
    }

    public void setRightLegFat(float rightLegFat) {
        this.rightLegFat = rightLegFat;
    }

    public float getRightLegMuscle() {
        return rightLegMuscle;
    }

    public void setRightLegMuscle(float rightLegMuscle) {
        this.rightLegMuscle = rightLegMuscle;
    }

    public int getVendor() {
        return vendor;
    }

    public void setVendor(int vendor) {
        this.vendor = vendor;
    }

    public String getSubDeviceType() {
        return subDeviceType;
    }

    /**
     * Null is allowed and is carried through toString and parcelling without error.
     */
    public void setSubDeviceType(String subDeviceType) {
        this.subDeviceType = subDeviceType;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Null is allowed, in the same way as for subDeviceType.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * May return null when no status was set, because Gson has no annotated key to fill it from.
     * Unboxing the result into an int without a null check throws a NullPointerException.
     */
    public Integer getWeightStatus() {
        return weightStatus;
    }

    /**
     * Passing null clears the status; writeToParcel and the Parcel constructor preserve that null
     * across a round trip.
     */
    public void setWeightStatus(Integer weightStatus) {
        this.weightStatus = weightStatus;
    }


    //endregion

}
