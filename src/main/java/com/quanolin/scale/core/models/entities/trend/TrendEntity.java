/*
 * Gson binding for one trend series: a type string naming the measure, plus a list of points. Each
 * point carries year, week, month, a time string, a float value and a unit. The period fields are
 * primitive ints, so any of them the JSON leaves out reads as 0.
 */
package com.quanolin.scale.core.models.entities.trend;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TrendEntity {

    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private List<ValuesBean> value;

    public String getType() {
        return type;
    }

    public List<ValuesBean> getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(List<ValuesBean> value) {
        this.value = value;
    }

    public static class ValuesBean {
        @SerializedName("year")
        private int year;
        @SerializedName("week")
        private int week;
        @SerializedName("month")
        private int month;
        @SerializedName("time")
        private String time;
        @SerializedName("value")
        private float value;
        /**
         * This starts as an empty string. Gson creates ValuesBean through its no-arg constructor,
         * so a point whose JSON lacks unit reads "" rather than null.
         */
        @SerializedName("unit")
        private String unit = "";

        public int getMonth() {
            return month;
        }

        public String getTime() {
            return time;
        }

        public String getUnit() {
            return unit;
        }

        public float getValue() {
            return value;
        }

        public int getWeek() {
            return week;
        }

        public int getYear() {
            return year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Unlike the other setters, this one returns this. For example, list.add(new
         * ValuesBean().setValue(2.5f)) builds and adds a point in one expression.
         */
        public ValuesBean setValue(float value) {
            this.value = value;
            return this;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public void setYear(int year) {
            this.year = year;
        }


    }
}
