/*
 * Gson-mapped model of one day's activity data: a list of logged activities, the day's goals and a
 * day summary, each held in its own nested class. Every field carries @SerializedName, so the JSON
 * key is fixed by the annotation string: a Java field can be renamed freely, but editing the
 * string changes which key is read. Gson fills the fields by reflection. Keys absent from the JSON
 * leave primitives at 0 or false and references at null, so zero and missing cannot be told apart.
 * The classes hold data only, with no validation, shared state or required call order.
 */
package com.quanolin.scale.core.models.entities.weighing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WalkFitbitEntity {
    /**
     * Null when the JSON has no "activities" key, while an empty JSON array gives an empty list,
     * so iteration needs a null check as well as an empty check.
     */
    @SerializedName("activities")
    private List<ActivitiesBean> activities;
    /**
     * Null if the "goals" object is absent from the JSON.
     */
    @SerializedName("goals")
    private GoalsBean goals;
    /**
     * Null if the "summary" object is absent, in which case its distances list cannot be reached
     * either.
     */
    @SerializedName("summary")
    private SummaryBean summary;

    public List<ActivitiesBean> getActivities() {
        return activities;
    }

    public GoalsBean getGoals() {
        return goals;
    }

    public SummaryBean getSummary() {
        return summary;
    }

    public void setActivities(List<ActivitiesBean> activities) {
        this.activities = activities;
    }

    public void setGoals(GoalsBean goals) {
        this.goals = goals;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * One element of the "activities" array; each field is read on its own and none is derived
     * from another here.
     */
    public static class ActivitiesBean {
        @SerializedName("activityId")
        private int activityId;
        @SerializedName("activityParentId")
        private int activityParentId;
        @SerializedName("activityParentName")
        private String activityParentName;
        @SerializedName("calories")
        private int calories;
        @SerializedName("description")
        private String description;
        /**
         * A float, unlike the double distance in GoalsBean, so it keeps only about seven
         * significant digits; for example, 3.14159265 in the JSON reads back as about 3.1415927.
         */
        @SerializedName("distance")
        private float distance;
        @SerializedName("duration")
        private int duration;
        @SerializedName("hasStartTime")
        private boolean hasStartTime;
        /**
         * Gson matches this field directly to the key "isFavorite". The getter is named
         * isIsFavorite() because the field name already begins with "is".
         */
        @SerializedName("isFavorite")
        private boolean isFavorite;
        /**
         * lastModified, startDate and startTime are kept as raw strings, with no parsing or format
         * check here, so whatever format the JSON holds passes through unchanged.
         */
        @SerializedName("lastModified")
        private String lastModified;
        /**
         * A long rather than an int, so ids above 2147483647 deserialize without overflow;
         * narrowing the value to an int elsewhere would cut off its high bits.
         */
        @SerializedName("logId")
        private long logId;
        @SerializedName("name")
        private String name;
        @SerializedName("startDate")
        private String startDate;
        @SerializedName("startTime")
        private String startTime;
        @SerializedName("steps")
        private int steps;

        public int getActivityId() {
            return activityId;
        }

        public int getActivityParentId() {
            return activityParentId;
        }

        public String getActivityParentName() {
            return activityParentName;
        }

        public int getCalories() {
            return calories;
        }

        public String getDescription() {
            return description;
        }

        public float getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }

        public String getLastModified() {
            return lastModified;
        }

        public long getLogId() {
            return logId;
        }

        public String getName() {
            return name;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getSteps() {
            return steps;
        }

        public boolean isHasStartTime() {
            return hasStartTime;
        }

        public boolean isIsFavorite() {
            return isFavorite;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setActivityParentId(int activityParentId) {
            this.activityParentId = activityParentId;
        }

        public void setActivityParentName(String activityParentName) {
            this.activityParentName = activityParentName;
        }

        public void setCalories(int calories) {
            this.calories = calories;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setHasStartTime(boolean hasStartTime) {
            this.hasStartTime = hasStartTime;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
        }

        public void setLogId(long logId) {
            this.logId = logId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }
    }

    /**
     * caloriesOut and steps share key names with SummaryBean, but these are decoded from the
     * "goals" object, not from "summary", and the two are never linked.
     */
    public static class GoalsBean {
        @SerializedName("activeMinutes")
        private int activeMinutes;
        @SerializedName("caloriesOut")
        private int caloriesOut;
        /**
         * A double here, whereas ActivitiesBean and DistancesBean use float for the same
         * "distance" key name.
         */
        @SerializedName("distance")
        private double distance;
        @SerializedName("steps")
        private int steps;

        public int getActiveMinutes() {
            return activeMinutes;
        }

        public int getCaloriesOut() {
            return caloriesOut;
        }

        public double getDistance() {
            return distance;
        }

        public int getSteps() {
            return steps;
        }

        public void setActiveMinutes(int activeMinutes) {
            this.activeMinutes = activeMinutes;
        }

        public void setCaloriesOut(int caloriesOut) {
            this.caloriesOut = caloriesOut;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }
    }

    /**
     * The minute fields (sedentary, lightly, fairly and very active) are stored exactly as given,
     * with no sum or consistency check between them or against caloriesOut.
     */
    public static class SummaryBean {
        @SerializedName("activeScore")
        private int activeScore;
        @SerializedName("activityCalories")
        private int activityCalories;
        @SerializedName("caloriesBMR")
        private int caloriesBMR;
        @SerializedName("caloriesOut")
        private int caloriesOut;
        /**
         * Each element pairs an activity label with a distance. The list is null when the key is
         * missing, and nothing here looks up an entry by label, so callers must scan the list
         * themselves.
         */
        @SerializedName("distances")
        private List<DistancesBean> distances;
        @SerializedName("fairlyActiveMinutes")
        private int fairlyActiveMinutes;
        @SerializedName("lightlyActiveMinutes")
        private int lightlyActiveMinutes;
        @SerializedName("marginalCalories")
        private int marginalCalories;
        @SerializedName("sedentaryMinutes")
        private int sedentaryMinutes;
        @SerializedName("steps")
        private int steps;
        @SerializedName("veryActiveMinutes")
        private int veryActiveMinutes;

        public int getActiveScore() {
            return activeScore;
        }

        public int getActivityCalories() {
            return activityCalories;
        }

        public int getCaloriesBMR() {
            return caloriesBMR;
        }

        public int getCaloriesOut() {
            return caloriesOut;
        }

        public List<DistancesBean> getDistances() {
            return distances;
        }

        public int getFairlyActiveMinutes() {
            return fairlyActiveMinutes;
        }

        public int getLightlyActiveMinutes() {
            return lightlyActiveMinutes;
        }

        public int getMarginalCalories() {
            return marginalCalories;
        }

        public int getSedentaryMinutes() {
            return sedentaryMinutes;
        }

        public int getSteps() {
            return steps;
        }

        public int getVeryActiveMinutes() {
            return veryActiveMinutes;
        }

        public void setActiveScore(int activeScore) {
            this.activeScore = activeScore;
        }

        public void setActivityCalories(int activityCalories) {
            this.activityCalories = activityCalories;
        }

        public void setCaloriesBMR(int caloriesBMR) {
            this.caloriesBMR = caloriesBMR;
        }

        public void setCaloriesOut(int caloriesOut) {
            this.caloriesOut = caloriesOut;
        }

        /**
         * Stores the reference as passed, so later changes to that list show through
         * getDistances().
         */
        public void setDistances(List<DistancesBean> distances) {
            this.distances = distances;
        }

        public void setFairlyActiveMinutes(int fairlyActiveMinutes) {
            this.fairlyActiveMinutes = fairlyActiveMinutes;
        }

        public void setLightlyActiveMinutes(int lightlyActiveMinutes) {
            this.lightlyActiveMinutes = lightlyActiveMinutes;
        }

        public void setMarginalCalories(int marginalCalories) {
            this.marginalCalories = marginalCalories;
        }

        public void setSedentaryMinutes(int sedentaryMinutes) {
            this.sedentaryMinutes = sedentaryMinutes;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }

        public void setVeryActiveMinutes(int veryActiveMinutes) {
            this.veryActiveMinutes = veryActiveMinutes;
        }

        /**
         * Reached only through summary.distances. It is static, so Gson can construct it without
         * an enclosing SummaryBean instance.
         */
        public static class DistancesBean {
            @SerializedName("activity")
            private String activity;
            /**
             * A float, like ActivitiesBean.distance, so a JSON integer such as 5 reads as 5.0.
             */
            @SerializedName("distance")
            private float distance;

            public String getActivity() {
                return activity;
            }

            public float getDistance() {
                return distance;
            }

            public void setActivity(String activity) {
                this.activity = activity;
            }

            public void setDistance(float distance) {
                this.distance = distance;
            }
        }
    }
}
