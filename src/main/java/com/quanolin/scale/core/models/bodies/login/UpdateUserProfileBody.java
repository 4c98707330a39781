/*
 * Holds the editable profile fields and serves two roles: Gson maps it to snake_case JSON keys,
 * and Parcelable lets Android pass it between components. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, four strings followed by seven boxed values, because a
 * Parcel stores values by position and not by name. Every numeric and flag field is boxed, so any
 * of them can be null and still keep that null through both JSON and the parcel.
 */
package com.quanolin.scale.core.models.bodies.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateUserProfileBody implements Parcelable {
    @SerializedName("signature")
    private String signature;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("birthday")
    private String birthday;
    /**
     * Boxed, like the fields below it, so that "not set" (null) can be told apart from zero or
     * false.
     */
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("height")
    private Double height;
    @SerializedName("target_weight")
    private Double targetWeight;
    @SerializedName("weight_unit")
    private Integer weightUnit;
    @SerializedName("height_unit")
    private Integer heightUnit;
    @SerializedName("athlete")
    private Boolean athlete;
    @SerializedName("pregnant")
    private Boolean pregnant;

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an empty typed array of the
     * requested size.
     */
    public static final Parcelable.Creator<UpdateUserProfileBody> CREATOR = new Parcelable.Creator<UpdateUserProfileBody>() {

        @Override
        public UpdateUserProfileBody createFromParcel(Parcel parcel) {
            return new UpdateUserProfileBody(parcel);
        }

        @Override
        public UpdateUserProfileBody[] newArray(int i) {
            return new UpdateUserProfileBody[i];
        }

    };

    public UpdateUserProfileBody() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Strings go through writeString, which accepts null. The order of the writes here fixes
        // the order of the reads in the Parcel constructor.
        parcel.writeString(signature);
        parcel.writeString(nickname);
        parcel.writeString(avatar);
        parcel.writeString(birthday);
        // writeValue stores a type tag before each boxed value, so a null gender or height is
        // written as null and read back as null rather than zero.
        parcel.writeValue(gender);
        parcel.writeValue(height);
        parcel.writeValue(targetWeight);
        parcel.writeValue(weightUnit);
        parcel.writeValue(heightUnit);
        parcel.writeValue(athlete);
        parcel.writeValue(pregnant);
    }

    /**
     * Reads in exactly the write order. Swapping two lines, for example height and targetWeight,
     * would silently put each value in the other field.
     */
    public UpdateUserProfileBody(Parcel parcel) {
        this.signature = parcel.readString();
        this.nickname = parcel.readString();
        this.avatar = parcel.readString();
        this.birthday = parcel.readString();
        // readValue returns an Object chosen by the stored type tag, so each result is cast back
        // to its field's boxed type.
        this.gender = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.height = (Double) parcel.readValue(Double.class.getClassLoader());
        this.targetWeight = (Double) parcel.readValue(Double.class.getClassLoader());
        this.weightUnit = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.heightUnit = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.athlete = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.pregnant = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getAthlete() {
        return athlete;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getGender() {
        return gender;
    }

    public Double getHeight() {
        return height;
    }

    public Integer getHeightUnit() {
        return heightUnit;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSignature() {
        return signature;
    }

    public Double getTargetWeight() {
        return targetWeight;
    }

    public Integer getWeightUnit() {
        return weightUnit;
    }

    /**
     * Returns the boxed value, which may be null; unboxing it into a boolean would then throw a
     * NullPointerException.
     */
    public Boolean isPregnant() {
        return pregnant;
    }

    public void setAthlete(Boolean athlete) {
        this.athlete = athlete;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setHeightUnit(Integer heightUnit) {
        this.heightUnit = heightUnit;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPregnant(Boolean pregnant) {
        this.pregnant = pregnant;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTargetWeight(Double targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setWeightUnit(Integer weightUnit) {
        this.weightUnit = weightUnit;
    }

}
