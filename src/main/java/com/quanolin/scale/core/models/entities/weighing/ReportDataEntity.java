/*
 * Holds one body metric from a report, storable by Realm, mapped by Gson and passable as a
 * Parcelable. It keeps a type name, a value, a reference range and an optional WHO range. Public
 * getters and setters go through the realmGet$/realmSet$ accessors so a Realm-managed proxy can
 * supply stored values. The Parcel constructor and writeToParcel move type, value, range and
 * whoRange in the same order. getRangeArray turns the stored lists into a primitive array,
 * choosing between the two ranges by locale for weight and BMI. A BodyCalculator result can be
 * attached, but Realm ignores it and the Parcel does not carry it.
 */
package com.quanolin.scale.core.models.entities.weighing;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.LocaleUtils;

import calc2.BodyCalculator;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Ignore;
import io.realm.annotations.RealmClass;
import io.realm.com_quanolin_scale_core_models_entities_weighing_ReportDataEntityRealmProxyInterface;

import java.math.BigDecimal;

@RealmClass
public class ReportDataEntity implements RealmModel, Parcelable, Cloneable, com_quanolin_scale_core_models_entities_weighing_ReportDataEntityRealmProxyInterface {
    private static final String TAG = "ReportDataEntity11111";

    /**
     * type : bmr
     * value : 1455
     * range : [1399,1694]
     */
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private double value;
    /**
     * Null when the key is absent; isHasRange treats that the same as an empty list.
     */
    @SerializedName("range")
    public RealmList<Double> range;

    @SerializedName("WHO_range")
    public RealmList<Double> whoRange;

    /**
     * Realm skips this field and the Parcel methods never write it, so a copy rebuilt from a
     * Parcel has a null result.
     */
    @Ignore
    private BodyCalculator.CalcResult mCalcResult;


    /**
     * Leaves range and whoRange null, which the range checks treat as having no range.
     */
    public ReportDataEntity(String type, double value) {
        this.realmSet$type(type);
        this.realmSet$value(value);
    }

    /**
     * Rounds value half-up to zero decimal places in place. It goes through a BigDecimal built
     * from the double's string form, so the printed decimal is what gets rounded: 62.5 becomes
     * 63.0 and 62.49 becomes 62.0.
     */
    public void formartByUnit(int unit) {
        int accu = 0;
        new StringBuilder().append("formartByUnit: accu").append(accu);
        new StringBuilder().append("formartByUnit: 格式化前：：：").append(this.realmGet$value());
        BigDecimal bigDecimal = new BigDecimal("" + this.realmGet$value());
        bigDecimal = bigDecimal.setScale(accu, BigDecimal.ROUND_HALF_UP);
        this.realmSet$value(bigDecimal.doubleValue());
        new StringBuilder().append("formartByUnit: 格式化后：：：").append(this.realmGet$value());
    }

    /**
     * Returns the bounds as a primitive array, or an empty array when range is null or empty. For
     * weight and BMI the WHO range is used instead only if range itself is non-empty, the locale
     * is not Chinese and whoRange is non-empty. A weight entry with only a WHO range therefore
     * yields an empty array. Each element is unboxed, so a null element throws
     * NullPointerException.
     */
    public double[] getRangeArray() {
        // TextUtils.equals is null-safe, so a null type falls through to the generic branch.
        if (TextUtils.equals(this.realmGet$type(), "weight") ||
                TextUtils.equals(this.realmGet$type(), "bmi")) { //体重/BMI 范围特殊处理
            if (this.isHasRange()) {
                // Outside Chinese locales, weight and BMI use the WHO range when one is given
                boolean isWhoRange = !LocaleUtils.isChinese() && this.isHasWhoRange();
                if (isWhoRange) {
                    double[] who_range = new double[this.realmGet$whoRange().size()];
                    for (int i = 0; i < this.realmGet$whoRange().size(); i++) {
                        who_range[i] = (Double) this.realmGet$whoRange().get(i);
                    }
                    return who_range;
                } else {
                    double[] range = new double[this.realmGet$range().size()];
                    for (int i = 0; i < this.realmGet$range().size(); i++) {
                        range[i] = (Double) this.realmGet$range().get(i);
                    }
                    return range;
                }
            } else {
                return new double[]{};
            }
        } else {
            if (this.isHasRange()) {
                double[] range = new double[this.realmGet$range().size()];
                for (int i = 0; i < this.realmGet$range().size(); i++) {
                    range[i] = (Double) this.realmGet$range().get(i);
                }
                return range;
            } else {
                return new double[]{};
            }
        }

    }

    public ReportDataEntity(String type, double value, RealmList<Double> range) {
        this.realmSet$type(type);
        this.realmSet$value(value);
        this.realmSet$range(range);
    }

    public ReportDataEntity() {
    }

    /**
     * Reads in the order writeToParcel writes and installs fresh lists before filling them, so a
     * rebuilt copy never has a null range or whoRange.
     */
    public ReportDataEntity(Parcel in) {
        this.realmSet$type(in.readString());
        this.realmSet$value(in.readDouble());
        this.realmSet$range(new RealmList<Double>());
        in.readList(this.realmGet$range(), Double.class.getClassLoader());
        this.realmSet$whoRange(new RealmList<Double>());
        in.readList(this.realmGet$whoRange(), Double.class.getClassLoader());
    }

    public BodyCalculator.CalcResult getCalcResult() {
        return mCalcResult;
    }

    public RealmList<Double> getRange() {
        return this.realmGet$range();
    }

    public String getType() {
        return this.realmGet$type();
    }

    public double getValue() {
        return this.realmGet$value();
    }

    public RealmList<Double> getWhoRange() {
        return this.realmGet$whoRange();
    }

    /**
     * True only for a non-null, non-empty list; getRangeArray checks this before reading range.
     */
    public boolean isHasRange() {
        return this.realmGet$range() != null && !this.realmGet$range().isEmpty();
    }

    public boolean isHasWhoRange() {
        return this.realmGet$whoRange() != null && !this.realmGet$whoRange().isEmpty();
    }

    @Override
    public RealmList realmGet$range() {
        return range;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    @Override
    public RealmList realmGet$whoRange() {
        return whoRange;
    }

    @Override
    public void realmSet$range(RealmList range) {
        this.range = range;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }

    @Override
    public void realmSet$whoRange(RealmList whoRange) {
        this.whoRange = whoRange;
    }

    public void setCalcResult(BodyCalculator.CalcResult calcResult) {
        this.mCalcResult = calcResult;
    }

    public void setRange(RealmList<Double> range) {
        this.realmSet$range(range);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public void setValue(double value) {
        this.realmSet$value(value);
    }

    public void setWhoRange(RealmList<Double> whoRange) {
        this.realmSet$whoRange(whoRange);
    }

    @Override
    public String toString() {
        return "ReportDataEntity{" +
                "type='" + this.realmGet$type() + '\'' +
                ", value=" + this.realmGet$value() +
                ", range=" + this.realmGet$range() +
                ", whoRange=" + this.realmGet$whoRange() +
                ", mCalcResult=" + this.mCalcResult +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportDataEntity> CREATOR = new Creator<ReportDataEntity>() {
        @Override
        public ReportDataEntity createFromParcel(Parcel in) {
            return new ReportDataEntity(in);
        }

        @Override
        public ReportDataEntity[] newArray(int size) {
            return new ReportDataEntity[size];
        }
    };

    /**
     * Writes type, value, range, whoRange; each list goes through writeList, and the Parcel
     * constructor restores it with readList into a new RealmList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$type());
        dest.writeDouble(this.realmGet$value());
        dest.writeList(this.realmGet$range());
        dest.writeList(this.realmGet$whoRange());
    }
}
