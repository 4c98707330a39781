package com.quanolin.scale.core.models.entities;

import wc.c_2;

/**
 * Four independent string fields; any of them is null until set.
 */
public class DomainEntity {

    @c_2("asia")
    private String mAsia;
    @c_2("base")
    private String mBase;
    @c_2("eu")
    private String mEu;
    @c_2("us")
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
