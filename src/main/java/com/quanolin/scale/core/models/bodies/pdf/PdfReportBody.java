package com.quanolin.scale.core.models.bodies.pdf;

import wc.c_2;

/**
 * 生成报告pdf请求bean
 */
public class PdfReportBody {
    @c_2("report_id")
    private String reportId;
    @c_2("lang")
    private String lang;
    /**
     * An int that defaults to 0, so an unset offset cannot be told apart from a real offset of 0.
     */
    @c_2("utc_offset")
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
