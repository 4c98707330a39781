/*
 * Gson fills this from a JSON object with "count", "next", "prev" and "result" keys. Each result
 * item reuses HistoryDataEntity.DataBean, so it has the same shape as one history record. Absent
 * keys leave count at 0, both flags false and the list null.
 */
package com.quanolin.scale.core.models.entities.history;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BodySizeListResult {
    @SerializedName("count")
    private int count;
    @SerializedName("next")
    private boolean next;
    @SerializedName("prev")
    private boolean prev;
    @SerializedName("result")
    private List<HistoryDataEntity.DataBean> result;

    public int getCount() {
        return count;
    }

    public List<HistoryDataEntity.DataBean> getResult() {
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

    public void setResult(List<HistoryDataEntity.DataBean> result) {
        this.result = result;
    }
}
