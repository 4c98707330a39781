package com.quanolin.scale.core.models.entities.history;

import wc.c_2;

/**
 * A note as listed back. It has no profileId, and its setters return this so calls can chain.
 */
public class NoteResultEntity {
    @c_2("created")
    private String created;
    @c_2("note_day")
    private String noteDay;
    @c_2("content")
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
