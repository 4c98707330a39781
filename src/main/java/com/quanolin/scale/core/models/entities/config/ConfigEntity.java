/*
 * Gson reads the upper-case JSON key "SHARE_QR_CODE" into one string field, which stays null when
 * the response lacks that key.
 */
package com.quanolin.scale.core.models.entities.config;

import com.google.gson.annotations.SerializedName;

public class ConfigEntity {

    @SerializedName("SHARE_QR_CODE")
    private String shareQrCode;

    public String getShareQrCode() {
        return shareQrCode;
    }

    public void setShareQrCode(String shareQrCode) {
        this.shareQrCode = shareQrCode;
    }
}
