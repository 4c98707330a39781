/*
 * Pairs the A and B entries of one metric, named by compareType, with the precision to show them
 * at; all four are set by the constructor and can later be replaced through the setters.
 */
package com.quanolin.scale.core.models.entities.weighing;

public class CompareItemEntity {
    /**
     * 比较对象A的数据指标，体重\BMI值等数据
     */
    private ReportDataEntity compareDataA;
    /**
     * 比较对象B的数据指标，体重\BMI值等数据
     */
    private ReportDataEntity compareDataB;
    /**
     * 指标英文名
     */
    private String compareType;
    /**
     * 数据精度
     */
    private int dataScale;

    /**
     * Stores the arguments as given: nothing checks that both entries carry the type named by
     * compareType, and a null entry is accepted unchanged.
     */
    public CompareItemEntity(ReportDataEntity compareDataA, ReportDataEntity compareDataB, String compareType,int dataScale) {
        this.compareDataA = compareDataA;
        this.compareDataB = compareDataB;
        this.compareType = compareType;
        this.dataScale=dataScale;
    }

    public ReportDataEntity getCompareDataA() {
        return compareDataA;
    }

    public ReportDataEntity getCompareDataB() {
        return compareDataB;
    }

    public String getCompareType() {
        return compareType;
    }

    public int getDataScale() {
        return dataScale;
    }

    public void setCompareDataA(ReportDataEntity compareDataA) {
        this.compareDataA = compareDataA;
    }

    public void setCompareDataB(ReportDataEntity compareDataB) {
        this.compareDataB = compareDataB;
    }

    public void setCompareType(String compareType) {
        this.compareType = compareType;
    }

    public void setDataScale(int dataScale) {
        this.dataScale = dataScale;
    }
}
