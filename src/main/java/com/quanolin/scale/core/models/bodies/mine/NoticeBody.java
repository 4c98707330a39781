/*
 * Groups three reminder slots (morning, noon and evening), each an on/off flag paired with a time
 * string, plus a forum flag and a timezone, into one Gson-mapped object. The flags are boxed
 * Booleans, so any of them can be left null instead of false; Gson omits null fields by default,
 * so the output then holds only the settings that were set.
 */
package com.quanolin.scale.core.models.bodies.mine;

import com.google.gson.annotations.SerializedName;

public class NoticeBody {
    @SerializedName("evening")
    private Boolean evening;
    /**
     * Times are plain strings, so their format is whatever the caller supplies; nothing in this
     * class parses or checks it.
     */
    @SerializedName("evening_time")
    private String eveningTime;
    @SerializedName("forum")
    private Boolean forum;
    @SerializedName("morning")
    private Boolean morning;
    @SerializedName("morning_time")
    private String morningTime;
    @SerializedName("noon")
    private Boolean noon;
    @SerializedName("noon_time")
    private String noonTime;
    /**
     * Also a free-form string, with no check in this class.
     */
    @SerializedName("timezone")
    private String timezone;

    public Boolean getEvening() {
        return evening;
    }

    public String getEveningTime() {
        return eveningTime;
    }

    public Boolean getForum() {
        return forum;
    }

    public Boolean getMorning() {
        return morning;
    }

    public String getMorningTime() {
        return morningTime;
    }

    public Boolean getNoon() {
        return noon;
    }

    public String getNoonTime() {
        return noonTime;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setEvening(Boolean evening) {
        this.evening = evening;
    }

    public void setEveningTime(String eveningTime) {
        this.eveningTime = eveningTime;
    }

    public void setForum(Boolean forum) {
        this.forum = forum;
    }

    public void setMorning(Boolean morning) {
        this.morning = morning;
    }

    public void setMorningTime(String morningTime) {
        this.morningTime = morningTime;
    }

    public void setNoon(Boolean noon) {
        this.noon = noon;
    }

    public void setNoonTime(String noonTime) {
        this.noonTime = noonTime;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
