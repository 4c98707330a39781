/*
 * Receives a profile together with a weight from JSON through Gson, using the same keys as
 * ProfileEntity plus "weight". Its fields are read and written directly, with no derived values.
 * getProfileEntity copies them into a new ProfileEntity. The weight is dropped in that copy, and
 * because this type has no profile field, the copy's profile stays null.
 */
package com.quanolin.scale.core.models.entities.user;

import com.google.gson.annotations.SerializedName;

public class ProfileEntityWithWeight {

    @SerializedName("id")
    private String id;
    /**
     * Only value with no counterpart in ProfileEntity; getProfileEntity does not carry it over.
     */
    @SerializedName("weight")
    private double weight;
    @SerializedName("is_active")
    private boolean isActive;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("created")
    private String created;
    /**
     * Raw value from JSON. Unlike ProfileEntity.getGender, the getter here does not reduce it
     * modulo 2.
     */
    @SerializedName("gender")
    private int gender;
    @SerializedName("current_scale")
    private int currentScale;
    @SerializedName("height")
    private double height;
    @SerializedName("is_main")
    private boolean isMain;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("target_weight")
    private double targetWeight;
    @SerializedName("athlete")
    private boolean athlete; //运动员
    @SerializedName("pregnant")
    private boolean pregnant; //怀孕

    /**
     * Builds a fresh ProfileEntity through its public setters on each call, so assigning new
     * values on the returned object leaves this one unchanged. The created value is copied even
     * though ProfileEntity keeps it out of Realm.
     */
    public ProfileEntity getProfileEntity() {
        ProfileEntity entity = new ProfileEntity();
        entity.setId(id);
        entity.setActive(isActive);
        entity.setAvatar(avatar);
        entity.setBirthday(birthday);
        entity.setCreated(created);
        entity.setGender(gender);
        entity.setHeight(height);
        entity.setMain(isMain);
        entity.setNickname(nickname);
        entity.setTargetWeight(targetWeight);
        entity.setAthlete(athlete);
        entity.setPregnant(pregnant);
        entity.setCurrentScale(currentScale);
        return entity;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCreated() {
        return created;
    }

    public int getCurrentScale() {
        return currentScale;
    }

    /**
     * Returns the raw value, so a stored 2 stays 2 here, whereas the ProfileEntity from
     * getProfileEntity reports 0 for it.
     */
    public int getGender() {
        return gender;
    }

    public double getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public double getTargetWeight() {
        return targetWeight;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isAthlete() {
        return athlete;
    }

    public boolean isMain() {
        return isMain;
    }

    public boolean isPregnant() {
        return pregnant;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setAthlete(boolean athlete) {
        this.athlete = athlete;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCurrentScale(int currentScale) {
        this.currentScale = currentScale;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    public void setTargetWeight(double targetWeight) {
        this.targetWeight = targetWeight;
    }

    /**
     * Affects only this object; a ProfileEntity built earlier by getProfileEntity has no weight to
     * update.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }
}
