package com.quanolin.scale.core.models.bodies.history;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Body of a request deleting reports by id. */
public class DeleteReportBody {
    @SerializedName("ids")
    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
