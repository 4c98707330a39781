package com.quanolin.scale.core.models.bodies.mine;

import wc.c_2;

/**
 * Three reminder slots, morning, noon and evening, each with an on/off Boolean and a time string,
 * plus a timezone. Everything starts null. Nothing here ties a time to its switch or checks the
 * time format.
 */
public class NoticeBody {
    @c_2("evening")
    private Boolean evening;
    @c_2("evening_time")
    private String eveningTime;
    @c_2("forum")
    private Boolean forum;
    @c_2("morning")
    private Boolean morning;
    @c_2("morning_time")
    private String morningTime;
    @c_2("noon")
    private Boolean noon;
    @c_2("noon_time")
    private String noonTime;
    @c_2("timezone")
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
