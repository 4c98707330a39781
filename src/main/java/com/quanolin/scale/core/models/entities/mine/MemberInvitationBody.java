/*
 * Carries a phone string and an integer relation code under the JSON keys phone and relation. The
 * code is passed through unchecked, and a relation that was never set serializes as 0.
 */
package com.quanolin.scale.core.models.entities.mine;

import com.google.gson.annotations.SerializedName;

public class MemberInvitationBody {
    @SerializedName(value = "phone")
    private String phone;


    @SerializedName(value = "relation")
    private int relation;

    public String getPhone() {
        return phone;
    }

    public int getRelation() {
        return relation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
