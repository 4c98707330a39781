/*
 * Maps a JSON object whose "activities-steps" array holds entries of dateTime and value strings.
 * Gson fills it, and the nested bean keeps each entry as raw text for callers to parse.
 */
package com.quanolin.scale.core.models.entities.weighing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StepsFitbitEntity {

    /**
     * The JSON key contains a hyphen, which no Java field name can carry, so the annotation is the
     * only link to it. The list is null when the key is missing.
     */
    @SerializedName("activities-steps")
    private List<ActivitiesstepsBean> activitiessteps;

    public List<ActivitiesstepsBean> getActivitiessteps() {
        return activitiessteps;
    }

    public void setActivitiessteps(List<ActivitiesstepsBean> activitiessteps) {
        this.activitiessteps = activitiessteps;
    }

    public static class ActivitiesstepsBean {

        @SerializedName("dateTime")
        private String dateTime;
        /**
         * Kept as a String, so callers must parse it to a number themselves and handle text that
         * is not numeric.
         */
        @SerializedName("value")
        private String value;

        public String getDateTime() {
            return dateTime;
        }

        public String getValue() {
            return value;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
