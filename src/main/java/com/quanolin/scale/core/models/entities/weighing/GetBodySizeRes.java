/*
 * Maps one page of a paged body-size list: the items in result, a count, and prev/next flags
 * saying whether neighbouring pages exist.
 */
package com.quanolin.scale.core.models.entities.weighing;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBodySizeRes {
    /**
     * Boxed types keep an absent key null rather than 0 or false, so unboxing count, prev or next
     * without a null check throws.
     */
    @SerializedName("count")
    private Integer count;

    @SerializedName("prev")
    private Boolean prev;//	boolean	是否存在上一页

    @SerializedName("next")
    private Boolean next;//	boolean	是否存在下一页

    @SerializedName("result")
    private List<BodySize> result;


    public Integer getCount() {
        return count;
    }

    public Boolean getNext() {
        return next;
    }

    public Boolean getPrev() {
        return prev;
    }

    public List<BodySize> getResult() {
        return result;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNext(Boolean next) {
        this.next = next;
    }

    public void setPrev(Boolean prev) {
        this.prev = prev;
    }

    public void setResult(List<BodySize> result) {
        this.result = result;
    }
}
