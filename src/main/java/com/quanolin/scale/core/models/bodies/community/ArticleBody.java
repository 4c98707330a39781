package com.quanolin.scale.core.models.bodies.community;

import java.util.List;

import wc.c_2;

/**
 * Plain holder with no validation; the String and list fields start null and publicX starts false
 * until a setter runs.
 */
public class ArticleBody {
    @c_2("attached_report")
    private String attachedReport;
    @c_2("location")
    private String location;
    @c_2("pictures")
    private List<String> pictures;
    /**
     * The field is publicX because public is a Java keyword and cannot be a field name; the
     * annotation keeps the "public" key.
     */
    @c_2("public")
    private boolean publicX;
    @c_2("text")
    private String text;

    public String getAttachedReport() {
        return attachedReport;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up in this body.
     */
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
