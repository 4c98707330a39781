/*
 * Gson target for one note inside a NoteListEntity, holding creation time, note day and content as
 * strings. Unlike NoteEntity it has a created field and no profile id. Its setters return this for
 * chaining.
 */
package com.quanolin.scale.core.models.entities.history;

import com.google.gson.annotations.SerializedName;

public class NoteResultEntity {
    @SerializedName("created")
    private String created;
    @SerializedName("note_day")
    private String noteDay;
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getNoteDay() {
        return noteDay;
    }

    public NoteResultEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public NoteResultEntity setCreated(String created) {
        this.created = created;
        return this;
    }

    public NoteResultEntity setNoteDay(String noteDay) {
        this.noteDay = noteDay;
        return this;
    }
}
