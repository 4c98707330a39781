/*
 * Describes one purchasable item with its id, name, original and current price and creation time,
 * mapped by Gson and passable between Android components as a Parcelable. A selected flag is added
 * alongside the mapped fields. It is carried through the Parcel with them, encoded as a byte.
 */
package com.quanolin.scale.core.models.entities.weighing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuotaEntity implements Parcelable {

    @SerializedName("created")
    private String created;
    @SerializedName("id")
    private String id;
    @SerializedName("index_name")
    private String indexName;
    @SerializedName("org_price")
    private double orgPrice;
    @SerializedName("price")
    private double price;

    private boolean selected;

    public QuotaEntity(){
    }
    /**
     * Must read created, id, indexName, orgPrice, price and the selected byte in exactly the order
     * writeToParcel writes them.
     */
    public QuotaEntity(Parcel in) {
        this.created = in.readString();
        this.id = in.readString();
        this.indexName = in.readString();
        this.orgPrice = in.readDouble();
        this.price = in.readDouble();
        // Any nonzero byte counts as true, matching the 1/0 encoding used when writing.
        this.selected = in.readByte() != 0;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getIndexName() {
        return indexName;
    }

    public double getOrgPrice() {
        return orgPrice;
    }

    public double getPrice() {
        return price;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public void setOrgPrice(double orgPrice) {
        this.orgPrice = orgPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.created);
        dest.writeString(this.id);
        dest.writeString(this.indexName);
        dest.writeDouble(this.orgPrice);
        dest.writeDouble(this.price);
        // The boolean goes out as a single byte: true as 1, false as 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<QuotaEntity> CREATOR = new Creator<QuotaEntity>() {
        @Override
        public QuotaEntity createFromParcel(Parcel in) {
            return new QuotaEntity(in);
        }

        @Override
        public QuotaEntity[] newArray(int size) {
            return new QuotaEntity[size];
        }
    };
}
