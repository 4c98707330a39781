/*
 * Gson binding for one aggregated trend point: a float value, a bid string and an _id object. The
 * _id object gives the period as year, week, month and day. IdBean's day getter reports 1 whenever
 * the stored day is 0.
 */
package com.quanolin.scale.core.models.entities.trend;

import com.google.gson.annotations.SerializedName;

public class TrendEntityV3 {


    @SerializedName("value")
    private float value;
    /**
     * Bound from the _id key. It stays null if that key is absent, so getId().getYear() needs a
     * check first.
     */
    @SerializedName("_id")
    private IdBean id;
    @SerializedName("bid")
    private String bid;

    public String getBid() {
        return bid;
    }

    public IdBean getId() {
        return id;
    }

    public float getValue() {
        return value;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setId(IdBean id) {
        this.id = id;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public static class IdBean {
        /**
         * year : 2019
         * week : 26
         */
        @SerializedName("year")
        private int year;
        @SerializedName("week")
        private int week;
        @SerializedName("month")
        private int month;
        /**
         * 日
         */
        @SerializedName("day")
        private int day;

        /**
         * An absent day key also leaves 0 in this int, so both cases map to 1. For example, 0
         * returns 1 and 15 returns 15. A day really sent as 0 cannot be seen through this getter.
         */
        public int getDay() {
            // A missing day counts as the first day
            return day == 0 ? 1 : day;
        }

        public int getMonth() {
            return month;
        }

        public int getWeek() {
            return week;
        }

        public int getYear() {
            return year;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
