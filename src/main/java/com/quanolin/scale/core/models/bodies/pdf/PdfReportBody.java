/*
 * Bundles a report id, a language string and a UTC offset into a Gson-mapped object, with plain
 * accessors and no checks.
 */
package com.quanolin.scale.core.models.bodies.pdf;

import com.google.gson.annotations.SerializedName;

/**
 * 生成报告pdf请求bean
 */
public class PdfReportBody {
    @SerializedName("report_id")
    private String reportId;
    @SerializedName("lang")
    private String lang;
    /**
     * A primitive int, so an unset offset is written as 0; this class does not fix the unit of the
     * offset.
     */
    @SerializedName("utc_offset")
    private int utcOffset;

    public String getLang() {
        return lang;
    }

    public String getReportId() {
        return reportId;
    }

    public int getUtcOffset() {
        return utcOffset;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setUtcOffset(int utcOffset) {
        this.utcOffset = utcOffset;
    }
}
