/*
 * Response holding a list of BodySize entries under the JSON key circumference, plus an opt
 * string. Both stay null until set or parsed.
 */
package com.quanolin.scale.core.models.entities.weighing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BodySizeRes {
    @SerializedName("circumference")
    private List<BodySize> bodySizeList;
    @SerializedName("opt")
    private String opt;

    public List<BodySize> getBodySizeList() {
        return this.bodySizeList;
    }

    public String getOpt() {
        return this.opt;
    }

    public void setBodySizeList(List<BodySize> list) {
        this.bodySizeList = list;
    }

    public void setOpt(String str) {
        this.opt = str;
    }
}
