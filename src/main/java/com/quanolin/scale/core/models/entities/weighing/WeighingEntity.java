/*
 * Gson-mapped record of one weighing: the body weight plus body-composition figures such as BMI,
 * fat, muscle, water, bone and protein, together with a creation string, an id and the owning
 * member profile. Fields are set by reflection from the keys named in @SerializedName, or through
 * the setters, and are read back through the getters. There is no calculation, unit conversion or
 * range check. A missing numeric key leaves 0.0 and a missing boolean leaves false, so a zero
 * measurement and an absent one look the same.
 */
package com.quanolin.scale.core.models.entities.weighing;

import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import com.google.gson.annotations.SerializedName;

/**
 * 称重数据
 */
public class WeighingEntity {
    /**
     * Read through isActive(), the boolean getter form; it stays false when the key is missing.
     */
    @SerializedName("active")
    private boolean active;
    @SerializedName("bmi")
    private double bmi;
    @SerializedName("bodyAge")
    private double bodyAge;
    @SerializedName("bodyContentAge")
    private double bodyContentAge;
    @SerializedName("boneContent")
    private double boneContent;
    @SerializedName("calorie")
    private double calorie;
    /**
     * The creation time is kept as an unparsed string, so comparing or sorting records by it
     * depends on the string format in the JSON.
     */
    @SerializedName("created")
    private String created;
    @SerializedName("fatContent")
    private double fatContent;
    @SerializedName("fatFreeMass")
    private double fatFreeMass;
    /**
     * The id is a String, so equality checks need equals() rather than ==; it is null when the key
     * is absent.
     */
    @SerializedName("id")
    private String id;
    /**
     * Decoded as a nested ProfileEntity from the "member" key. It is null when that key is
     * missing, so callers of getMember() need a null check before reading profile fields.
     */
    @SerializedName("member")
    private ProfileEntity member;
    @SerializedName("muscleContent")
    private double muscleContent;
    @SerializedName("protein")
    private double protein;
    @SerializedName("subcutaneousFat")
    private double subcutaneousFat;
    @SerializedName("visceralFatContent")
    private double visceralFatContent;
    @SerializedName("waterContent")
    private double waterContent;
    /**
     * Stored as given; bmi is a separate field and is not recomputed when setWeight changes the
     * weight.
     */
    @SerializedName("weight")
    private double weight;

    public double getBmi() {
        return bmi;
    }

    public double getBodyAge() {
        return bodyAge;
    }

    public double getBodyContentAge() {
        return bodyContentAge;
    }

    public double getBoneContent() {
        return boneContent;
    }

    public double getCalorie() {
        return calorie;
    }

    public String getCreated() {
        return created;
    }

    public double getFatContent() {
        return fatContent;
    }

    public double getFatFreeMass() {
        return fatFreeMass;
    }

    public String getId() {
        return id;
    }

    public ProfileEntity getMember() {
        return member;
    }

    public double getMuscleContent() {
        return muscleContent;
    }

    public double getProtein() {
        return protein;
    }

    public double getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public double getVisceralFatContent() {
        return visceralFatContent;
    }

    public double getWaterContent() {
        return waterContent;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public void setBodyAge(double bodyAge) {
        this.bodyAge = bodyAge;
    }

    public void setBodyContentAge(double bodyContentAge) {
        this.bodyContentAge = bodyContentAge;
    }

    public void setBoneContent(double boneContent) {
        this.boneContent = boneContent;
    }

    public void setCalorie(double calorie) {
        this.calorie = calorie;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFatContent(double fatContent) {
        this.fatContent = fatContent;
    }

    public void setFatFreeMass(double fatFreeMass) {
        this.fatFreeMass = fatFreeMass;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMember(ProfileEntity member) {
        this.member = member;
    }

    public void setMuscleContent(double muscleContent) {
        this.muscleContent = muscleContent;
    }

    public void setProtein(double protein) {
        this.protein = protein;
    }

    public void setSubcutaneousFat(double subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    public void setVisceralFatContent(double visceralFatContent) {
        this.visceralFatContent = visceralFatContent;
    }

    public void setWaterContent(double waterContent) {
        this.waterContent = waterContent;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
