package com.quanolin.scale.core.models.entities.oss;

import wc.c_2;

/**
 * Five strings that are all null until set. Nothing here checks that they arrive together.
 */
public class OssTokenEntity {

    /**
     * The getter and setter keep the lowercase spelling accessid to match the field.
     */
    @c_2(value = "accessid")
    private String accessid;

    @c_2(value = "bucket")
    private String bucket;

    @c_2(value = "end_point")
    private String endPoint;

    @c_2(value = "host")
    private String host;

    @c_2(value = "signature")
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
