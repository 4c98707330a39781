/*
 * Wraps one weight log entry, the nested WeightLogBean, and renders it through toString. The bean
 * keeps each field exactly as set. Date and time stay strings and are neither parsed nor checked
 * against each other. Weight, BMI and fat are floats with no unit attached.
 */
package com.quanolin.scale.core.models.entities.weighing;

public class FitbitWeightEntity {


    private WeightLogBean weightLog;

    public WeightLogBean getWeightLog() {
        return weightLog;
    }

    public void setWeightLog(WeightLogBean weightLog) {
        this.weightLog = weightLog;
    }

    /**
     * Delegates to WeightLogBean.toString, so a missing log prints as weightLog=null.
     */
    @Override
    public String toString() {
        return "FitbitWeightEntity{" +
                "weightLog=" + weightLog +
                '}';
    }

    public static class WeightLogBean {

        /**
         * None of the numeric fields has a sentinel; a value never set reads as 0.
         */
        private float bmi;
        private String date;
        private float fat;
        private long logId;
        private String source;
        private String time;
        private float weight;

        public float getBmi() {
            return bmi;
        }

        public String getDate() {
            return date;
        }

        public float getFat() {
            return fat;
        }

        public long getLogId() {
            return logId;
        }

        public String getSource() {
            return source;
        }

        public String getTime() {
            return time;
        }

        public float getWeight() {
            return weight;
        }

        public void setBmi(float bmi) {
            this.bmi = bmi;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setFat(float fat) {
            this.fat = fat;
        }

        public void setLogId(long logId) {
            this.logId = logId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        /**
         * Lists all seven fields, but not in declaration order: fat comes last; string fields are
         * wrapped in single quotes while numbers are not.
         */
        @Override
        public String toString() {
            return "WeightLogBean{" +
                    "bmi=" + bmi +
                    ", date='" + date + '\'' +
                    ", logId=" + logId +
                    ", source='" + source + '\'' +
                    ", time='" + time + '\'' +
                    ", weight=" + weight +
                    ", fat=" + fat +
                    '}';
        }
    }
}
