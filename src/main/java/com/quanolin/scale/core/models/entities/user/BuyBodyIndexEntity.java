/*
 * Realm-stored record of five boolean body-indicator flags keyed by a string id. Gson fills it
 * from JSON, and it travels between Android components as a Parcel. It implements RealmModel with
 * @RealmClass instead of extending RealmObject, so it has no inherited RealmObject instance
 * methods. As in AlarmEntity, the public accessors go through the realmGet$/realmSet$ pair, so a
 * proxy subclass overriding them is used. The parcel writer and the Parcel constructor share one
 * value order.
 */
package com.quanolin.scale.core.models.entities.user;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_quanolin_scale_core_models_entities_user_BuyBodyIndexEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import com.google.gson.annotations.SerializedName;

/**
 * @Description 购买的体征信息
 */
@RealmClass
public class BuyBodyIndexEntity implements RealmModel, Parcelable, com_quanolin_scale_core_models_entities_user_BuyBodyIndexEntityRealmProxyInterface {


    /**
     * These are primitive booleans, so any flag whose key is absent from the JSON reads as false,
     * the same as an explicit false.
     */
    @SerializedName("body_age")
    private boolean bodyAge;
    @SerializedName("body_content_age")
    private boolean bodyContentAge;
    @SerializedName("fat_free_mass")
    private boolean fatFreeMass;
    @SerializedName("protein")
    private boolean protein;
    @SerializedName("subcutaneous_fat")
    private boolean subcutaneousFat;

    /**
     * Realm primary key, bound from the plain JSON key id. Each stored record needs a distinct
     * value.
     */
    @PrimaryKey
    @SerializedName("id")
    private String id;

    /**
     * Realm needs this public no-arg constructor. A proxy instance gets its object context
     * injected before any accessor runs.
     */
    public BuyBodyIndexEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isBodyAge() {
        return realmGet$bodyAge();
    }

    public boolean isBodyContentAge() {
        return realmGet$bodyContentAge();
    }

    public boolean isFatFreeMass() {
        return realmGet$fatFreeMass();
    }

    public boolean isProtein() {
        return realmGet$protein();
    }

    public boolean isSubcutaneousFat() {
        return realmGet$subcutaneousFat();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six values in order: id first, then bodyAge, bodyContentAge, fatFreeMass, protein and
     * subcutaneousFat, each as a byte of 1 or 0. Id comes first here, though it is declared last.
     * The Parcel constructor reads in this exact order, so both must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$id());
        dest.writeByte(this.realmGet$bodyAge() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$bodyContentAge() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$fatFreeMass() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$protein() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$subcutaneousFat() ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in writeToParcel's order, and any non-zero byte counts as true.
     */
    public BuyBodyIndexEntity(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readString());
        this.realmSet$bodyAge(in.readByte() != 0);
        this.realmSet$bodyContentAge(in.readByte() != 0);
        this.realmSet$fatFreeMass(in.readByte() != 0);
        this.realmSet$protein(in.readByte() != 0);
        this.realmSet$subcutaneousFat(in.readByte() != 0);
    }

    /**
     * Android uses this to rebuild records from a Parcel. Objects made this way are plain, not
     * held by Realm.
     */
    public static final Creator<BuyBodyIndexEntity> CREATOR = new Creator<BuyBodyIndexEntity>() {
        @Override
        public BuyBodyIndexEntity createFromParcel(Parcel source) {
            return new BuyBodyIndexEntity(source);
        }

        @Override
        public BuyBodyIndexEntity[] newArray(int size) {
            return new BuyBodyIndexEntity[size];
        }
    };

    /**
     * These are the only methods that touch the fields. A new field needs a matching pair here,
     * and public accessors should call the pair.
     */
    @Override
    public boolean realmGet$bodyAge() {
        return bodyAge;
    }

    @Override
    public boolean realmGet$bodyContentAge() {
        return bodyContentAge;
    }

    @Override
    public boolean realmGet$fatFreeMass() {
        return fatFreeMass;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$protein() {
        return protein;
    }

    @Override
    public boolean realmGet$subcutaneousFat() {
        return subcutaneousFat;
    }

    @Override
    public void realmSet$bodyAge(boolean bodyAge) {
        this.bodyAge = bodyAge;
    }

    @Override
    public void realmSet$bodyContentAge(boolean bodyContentAge) {
        this.bodyContentAge = bodyContentAge;
    }

    @Override
    public void realmSet$fatFreeMass(boolean fatFreeMass) {
        this.fatFreeMass = fatFreeMass;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$protein(boolean protein) {
        this.protein = protein;
    }

    @Override
    public void realmSet$subcutaneousFat(boolean subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    /**
     * The setters write through realmSet$, so on a record held by Realm each call needs an open
     * write transaction.
     */
    public void setBodyAge(boolean bodyAge) {
        realmSet$bodyAge(bodyAge);
    }

    public void setBodyContentAge(boolean bodyContentAge) {
        realmSet$bodyContentAge(bodyContentAge);
    }

    public void setFatFreeMass(boolean fatFreeMass) {
        realmSet$fatFreeMass(fatFreeMass);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setProtein(boolean protein) {
        realmSet$protein(protein);
    }

    public void setSubcutaneousFat(boolean subcutaneousFat) {
        realmSet$subcutaneousFat(subcutaneousFat);
    }
}
