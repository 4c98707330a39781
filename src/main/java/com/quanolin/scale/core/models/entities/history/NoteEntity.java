/*
 * Holds one note's day, text and profile id for Gson. Each setter returns this, so a caller can
 * build a note in one chain, such as new
 * NoteEntity().setProfileId(id).setNoteDay(day).setContent(text).
 */
package com.quanolin.scale.core.models.entities.history;

import com.google.gson.annotations.SerializedName;

public class NoteEntity {
    @SerializedName("note_day")
    private String noteDay;
    @SerializedName("content")
    private String content;
    @SerializedName("profile_id")
    private String profileId;

    public String getContent() {
        return content;
    }

    public String getNoteDay() {
        return noteDay;
    }

    public String getProfileId() {
        return profileId;
    }

    public NoteEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public NoteEntity setNoteDay(String noteDay) {
        this.noteDay = noteDay;
        return this;
    }

    public NoteEntity setProfileId(String profileId) {
        this.profileId = profileId;
        return this;
    }
}
