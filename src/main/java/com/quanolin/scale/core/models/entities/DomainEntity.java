/*
 * Gson target for a JSON object with four string keys, asia, base, eu and us, each exposed through
 * a plain getter and setter pair.
 */
package com.quanolin.scale.core.models.entities;

import com.google.gson.annotations.SerializedName;

public class DomainEntity {

    /**
     * Any of the four keys missing from the JSON leaves its field null, so callers must check each
     * value before use.
     */
    @SerializedName("asia")
    private String mAsia;
    @SerializedName("base")
    private String mBase;
    @SerializedName("eu")
    private String mEu;
    @SerializedName("us")
    private String mUs;

    public String getAsia() {
        return mAsia;
    }

    public void setAsia(String mAsia) {
        this.mAsia = mAsia;
    }

    public String getBase() {
        return mBase;
    }

    public void setBase(String mBase) {
        this.mBase = mBase;
    }

    public String getEu() {
        return mEu;
    }

    public void setEu(String mEu) {
        this.mEu = mEu;
    }

    public String getUs() {
        return mUs;
    }

    public void setUs(String mUs) {
        this.mUs = mUs;
    }
}
