/*
 * Holds the fields of a community article as a Gson-mapped object. Each private field is bound to
 * a snake_case JSON key by @SerializedName, so renaming a Java field leaves the JSON unchanged.
 * Values pass through plain getters and setters with no validation.
 */
package com.quanolin.scale.core.models.bodies.community;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ArticleBody {
    @SerializedName("attached_report")
    private String attachedReport;
    @SerializedName("location")
    private String location;
    @SerializedName("pictures")
    private List<String> pictures;
    /**
     * The JSON key is public, a Java keyword, so the field needs another name and the annotation
     * supplies the key. If the key is missing, the primitive stays false.
     */
    @SerializedName("public")
    private boolean publicX;
    @SerializedName("text")
    private String text;

    public String getAttachedReport() {
        return attachedReport;
    }

    public String getLocation() {
        return location;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public String getText() {
        return text;
    }

    public boolean isPublicX() {
        return publicX;
    }

    public void setAttachedReport(String attachedReport) {
        this.attachedReport = attachedReport;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * body.
     */
    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setPublicX(boolean publicX) {
        this.publicX = publicX;
    }

    public void setText(String text) {
        this.text = text;
    }
}
