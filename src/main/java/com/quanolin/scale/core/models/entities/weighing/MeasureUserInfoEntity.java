/*
 * Holds the measured person's age, category, gender and height as a Realm-storable, Gson-mapped
 * and Parcelable object. Every public getter and setter goes through the realmGet$/realmSet$
 * accessors of the generated proxy interface rather than the fields. A Realm-managed proxy
 * overriding those accessors therefore serves database values, while an unmanaged instance reads
 * its own fields. Parcel writing and the Parcel constructor move the four fields in one fixed
 * order.
 */
package com.quanolin.scale.core.models.entities.weighing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_quanolin_scale_core_models_entities_weighing_MeasureUserInfoEntityRealmProxyInterface;

@RealmClass
public class MeasureUserInfoEntity implements RealmModel, Parcelable, Cloneable, com_quanolin_scale_core_models_entities_weighing_MeasureUserInfoEntityRealmProxyInterface {
    @SerializedName("age")
    private int age;
    @SerializedName("category")
    private int category;
    @SerializedName("gender")
    private int gender;
    @SerializedName("height")
    private double height;


    /**
     * Realm and Gson build instances through this no-argument constructor; every field starts at
     * 0.
     */
    public MeasureUserInfoEntity() {
    }

    /**
     * Reads age, category, gender, then height, the same order writeToParcel writes them; adding
     * or reordering a field in only one of the two methods shifts every later value.
     */
    public MeasureUserInfoEntity(Parcel in) {
        this.realmSet$age(in.readInt());
        this.realmSet$category(in.readInt());
        this.realmSet$gender(in.readInt());
        this.realmSet$height(in.readDouble());
    }


    public int getAge() {
        return this.realmGet$age();
    }

    public int getCategory() {
        return this.realmGet$category();
    }

    public int getGender() {
        return this.realmGet$gender();
    }

    public double getHeight() {
        return this.realmGet$height();
    }

    public void setAge(int age){this.realmSet$age(age);}

    public void setCategory(int category){this.realmSet$category(category);}

    public void setGender(int gender){this.realmSet$gender(gender);}

    public void setHeight(double height){this.realmSet$height(height);}

    /**
     * Only these accessors touch the fields directly; everything else in the class reads and
     * writes through them.
     */
    @Override
    public int realmGet$age() {
        return age;
    }

    @Override
    public int realmGet$category() {
        return category;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public double realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$age(int age) {
        this.age = age;
    }

    @Override
    public void realmSet$category(int category) {
        this.category = category;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$height(double height) {
        this.height = height;
    }

    public static final Creator<MeasureUserInfoEntity> CREATOR = new Creator<MeasureUserInfoEntity>() {
        @Override
        public MeasureUserInfoEntity createFromParcel(Parcel in) {
            return new MeasureUserInfoEntity(in);
        }

        @Override
        public MeasureUserInfoEntity[] newArray(int size) {
            return new MeasureUserInfoEntity[size];
        }
    };

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes three ints followed by one double; the Parcel constructor must read back the same
     * types in the same sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.realmGet$age());
        dest.writeInt(this.realmGet$category());
        dest.writeInt(this.realmGet$gender());
        dest.writeDouble(this.realmGet$height());
    }

    /**
     * Goes through the accessors so a managed proxy prints its stored values.
     */
    @Override
    public String toString() {
        return "MeasureUserInfoEntity{" +
                "age=" + realmGet$age() +
                ", category=" + realmGet$category() +
                ", gender=" + realmGet$gender() +
                ", height=" + realmGet$height() +
                '}';
    }
}
