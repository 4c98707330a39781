/*
 * Holds five strings that Gson reads from JSON: accessid, bucket, end_point, host and signature.
 * None are checked, so any of them is null if its key is missing.
 */
package com.quanolin.scale.core.models.entities.oss;

import com.google.gson.annotations.SerializedName;

public class OssTokenEntity {

    /**
     * The JSON key accessid has no underscore, unlike end_point, so the field keeps the lowercase
     * name accessid and its accessors follow it.
     */
    @SerializedName(value = "accessid")
    private String accessid;

    @SerializedName(value = "bucket")
    private String bucket;

    @SerializedName(value = "end_point")
    private String endPoint;

    @SerializedName(value = "host")
    private String host;

    /**
     * signature is kept verbatim; nothing here computes or checks it.
     */
    @SerializedName(value = "signature")
    private String signature;

    public String getAccessid() {
        return accessid;
    }

    public String getBucket() {
        return bucket;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public String getHost() {
        return host;
    }

    public String getSignature() {
        return signature;
    }

    public void setAccessid(String accessid) {
        this.accessid = accessid;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
