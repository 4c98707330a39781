/*
 * Carries a relation code and a data-sharing flag as a Gson-mapped object, both boxed so either
 * can be left null.
 */
package com.quanolin.scale.core.models.bodies.mine;

import com.google.gson.annotations.SerializedName;

public class UpdateRelationBody {
    @SerializedName("relation")
    private Integer relation;
    @SerializedName("share_data")
    private Boolean shareData;

    public UpdateRelationBody() {
    }

    /**
     * Sets both fields in one call. The no-argument constructor leaves them null, and Gson omits
     * null fields from its output by default.
     */
    public UpdateRelationBody(Integer relation, Boolean shareData) {
        this.relation = relation;
        this.shareData = shareData;
    }

    public Integer getRelation() {
        return relation;
    }

    public Boolean getShareData() {
        return shareData;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public void setShareData(Boolean shareData) {
        this.shareData = shareData;
    }
}
