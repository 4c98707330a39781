/*
 * Groups an AlarmEntity, a list of ProfileEntity objects and a UserIdEntity behind plain getters
 * and setters that perform no checks.
 */
package com.quanolin.scale.core.models.entities.user;

import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Each field takes the value under the key named in its @SerializedName. A field never set stays
 * null.
 */
public class UserInfoEntity {
    @SerializedName("alarm")
    private AlarmEntity alarm;
    /**
     * A missing key leaves this null rather than empty, so callers must null-check before
     * iterating. The list is stored and returned by reference.
     */
    @SerializedName("profiles")
    private List<ProfileEntity> profiles;
    @SerializedName("user")
    private UserIdEntity user;

    public AlarmEntity getAlarm() {
        return alarm;
    }

    public List<ProfileEntity> getProfiles() {
        return profiles;
    }

    public UserIdEntity getUser() {
        return user;
    }

    public void setAlarm(AlarmEntity alarm) {
        this.alarm = alarm;
    }

    public void setProfiles(List<ProfileEntity> profiles) {
        this.profiles = profiles;
    }

    public void setUser(UserIdEntity user) {
        this.user = user;
    }
}
