/*
 * Gson reads a JSON object with "count", "next", "prev" and "result" keys into these fields, with
 * NoteResultEntity objects as the result items. The layout matches BodySizeListResult, only with a
 * different item type. Missing keys leave 0, false and null.
 */
package com.quanolin.scale.core.models.entities.history;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NoteListEntity {
    @SerializedName("count")
    private int count;
    @SerializedName("next")
    private boolean next;
    @SerializedName("prev")
    private boolean prev;
    @SerializedName("result")
    private List<NoteResultEntity> result;

    public int getCount() {
        return count;
    }

    public List<NoteResultEntity> getResult() {
        return result;
    }

    public boolean isNext() {
        return next;
    }

    public boolean isPrev() {
        return prev;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNext(boolean next) {
        this.next = next;
    }

    public void setPrev(boolean prev) {
        this.prev = prev;
    }

    public void setResult(List<NoteResultEntity> result) {
        this.result = result;
    }
}
