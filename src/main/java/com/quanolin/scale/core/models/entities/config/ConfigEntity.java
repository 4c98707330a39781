package com.quanolin.scale.core.models.entities.config;

import wc.c_2;

/**
 * Holds a single string setting, null until it is set.
 */
public class ConfigEntity {

    @c_2("SHARE_QR_CODE")
    private String shareQrCode;

    public String getShareQrCode() {
        return shareQrCode;
    }

    public void setShareQrCode(String shareQrCode) {
        this.shareQrCode = shareQrCode;
    }
}
