/*
 * Pairs a type string with a double value, read from the JSON keys type and value. Android can
 * pass it between components as a Parcelable.
 */
package com.quanolin.scale.core.models.entities.weighing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CompareDiff implements Parcelable, Cloneable {

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "value")
    private double value;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the string, then the double, so this write order and that
        // read order must change together.
        dest.writeString(this.type);
        dest.writeDouble(this.value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CompareDiff(android.os.Parcel in) {
        this.type = in.readString();
        // Reads in the same order writeToParcel wrote: the string first, then the double.
        this.value = in.readDouble();
    }

    public static final Creator<CompareDiff> CREATOR = new Creator<CompareDiff>() {
        @Override
        public CompareDiff createFromParcel(Parcel in) {
            return new CompareDiff(in);
        }

        @Override
        public CompareDiff[] newArray(int size) {
            return new CompareDiff[size];
        }
    };

    public String getType() {
        return type;
    }

    /**
     * Returns 0.0 when the value was never filled in, so a zero difference and an absent one look
     * the same.
     */
    public double getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(double value) {
        this.value = value;
    }

}
