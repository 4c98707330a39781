package com.quanolin.scale.core.models.entities.weighing;

import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import wc.c_2;

/**
 * 称重数据
 */
public class WeighingEntity {
    /**
     * Every value is stored as given. bmi is not recomputed from weight, so setWeight leaves bmi
     * unchanged and callers must set both. active defaults to false.
     */
    @c_2("active")
    private boolean active;
    /**
     * All measurements are double and default to 0.0 when never set, so an absent value cannot be
     * told from a real zero.
     */
    @c_2("bmi")
    private double bmi;
    @c_2("bodyAge")
    private double bodyAge;
    @c_2("bodyContentAge")
    private double bodyContentAge;
    @c_2("boneContent")
    private double boneContent;
    @c_2("calorie")
    private double calorie;
    /**
     * A raw string, not parsed or checked here, and null if unset.
     */
    @c_2("created")
    private String created;
    @c_2("fatContent")
    private double fatContent;
    @c_2("fatFreeMass")
    private double fatFreeMass;
    @c_2("id")
    private String id;
    /**
     * Holds a reference to the profile, not a copy, so changes made to that profile elsewhere show
     * up here too.
     */
    @c_2("member")
    private ProfileEntity member;
    @c_2("muscleContent")
    private double muscleContent;
    @c_2("protein")
    private double protein;
    @c_2("subcutaneousFat")
    private double subcutaneousFat;
    @c_2("visceralFatContent")
    private double visceralFatContent;
    @c_2("waterContent")
    private double waterContent;
    @c_2("weight")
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
