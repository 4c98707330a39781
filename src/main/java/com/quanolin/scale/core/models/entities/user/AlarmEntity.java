/*
 * Alarm settings stored in Realm, read from JSON by Gson and passed between Android components as
 * a Parcel. An alarm has three slot flags, each with a time string, plus forum, active and
 * created. The public getters and setters go through the realmGet$/realmSet$ accessors rather than
 * the fields. A Realm proxy subclass overriding those accessors is then read and written through
 * the database. writeToParcel and the Parcel constructor must keep the same value order.
 */
package com.quanolin.scale.core.models.entities.user;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.com_quanolin_scale_core_models_entities_user_AlarmEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import com.google.gson.annotations.SerializedName;

@RealmClass
public class AlarmEntity extends RealmObject implements Parcelable,com_quanolin_scale_core_models_entities_user_AlarmEntityRealmProxyInterface {
    /**
     * Android calls createFromParcel to rebuild an alarm through the Parcel constructor, and
     * newArray to make typed arrays. An alarm built this way is a plain object, not one held by
     * Realm.
     */
    public static final Creator<AlarmEntity> CREATOR = new Creator<AlarmEntity>() {
        @Override
        public AlarmEntity createFromParcel(Parcel source) {
            return new AlarmEntity(source);
        }

        @Override
        public AlarmEntity[] newArray(int size) {
            return new AlarmEntity[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten values in a fixed order: id, created, the forum, morning, noon and evening flags,
     * the three time strings, then active. This order differs from the field declarations. The
     * Parcel constructor reads the values back in the same order, so a new value must be added at
     * the same position in both, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$id());
        dest.writeString(this.realmGet$created());
        // A Parcel here carries booleans as single bytes: 1 for true and 0 for false.
        dest.writeByte(this.realmGet$forum() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$morning() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$noon() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$evening() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$morningTime());
        dest.writeString(this.realmGet$noonTime());
        dest.writeString(this.realmGet$eveningTime());
        dest.writeByte(this.realmGet$active() ? (byte) 1 : (byte) 0);
    }

    /**
     * Realm primary key, so each stored alarm needs a distinct value. It is bound from the JSON
     * key alarm_id rather than id.
     */
    @PrimaryKey
    @SerializedName("alarm_id")
    private String id;

    @SerializedName("forum")
    private boolean forum;
    @SerializedName("morning")
    private boolean morning;
    @SerializedName("noon")
    private boolean noon;
    @SerializedName("evening")
    private boolean evening;
    /**
     * The times are kept as the raw JSON strings. No format is checked, and each time is stored
     * whether or not its flag is on.
     */
    @SerializedName("morning_time")
    private String morningTime;
    @SerializedName("noon_time")
    private String noonTime;
    @SerializedName("evening_time")
    private String eveningTime;
    @SerializedName("active")
    private boolean active;
    @SerializedName("created")
    private String created;

    /**
     * Realm needs a public no-arg constructor. When this instance is a Realm proxy, its object
     * context is injected before any accessor runs.
     */
    public AlarmEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCreated() {
        return realmGet$created();
    }

    public String getEveningTime() {
        return realmGet$eveningTime();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getMorningTime() {
        return realmGet$morningTime();
    }

    public String getNoonTime() {
        return realmGet$noonTime();
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public boolean isEvening() {
        return realmGet$evening();
    }

    public boolean isForum() {
        return realmGet$forum();
    }

    public boolean isMorning() {
        return realmGet$morning();
    }

    public boolean isNoon() {
        return realmGet$noon();
    }

    /**
     * This realmGet$/realmSet$ pair is the only code that touches the fields. A new field needs
     * its own pair, and the public accessors should call the pair, not the field.
     */
    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public String realmGet$created() {
        return created;
    }

    @Override
    public boolean realmGet$evening() {
        return evening;
    }

    @Override
    public String realmGet$eveningTime() {
        return eveningTime;
    }

    @Override
    public boolean realmGet$forum() {
        return forum;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$morning() {
        return morning;
    }

    @Override
    public String realmGet$morningTime() {
        return morningTime;
    }

    @Override
    public boolean realmGet$noon() {
        return noon;
    }

    @Override
    public String realmGet$noonTime() {
        return noonTime;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$created(String created) {
        this.created = created;
    }

    @Override
    public void realmSet$evening(boolean evening) {
        this.evening = evening;
    }

    @Override
    public void realmSet$eveningTime(String eveningTime) {
        this.eveningTime = eveningTime;
    }

    @Override
    public void realmSet$forum(boolean forum) {
        this.forum = forum;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$morning(boolean morning) {
        this.morning = morning;
    }

    @Override
    public void realmSet$morningTime(String morningTime) {
        this.morningTime = morningTime;
    }

    @Override
    public void realmSet$noon(boolean noon) {
        this.noon = noon;
    }

    @Override
    public void realmSet$noonTime(String noonTime) {
        this.noonTime = noonTime;
    }

    /**
     * The setters write through realmSet$, so on an object held by Realm each call needs an open
     * write transaction.
     */
    public void setActive(boolean active) {
        realmSet$active(active);
    }

    public void setCreated(String created) {
        realmSet$created(created);
    }

    public void setEvening(boolean evening) {
        realmSet$evening(evening);
    }

    public void setEveningTime(String eveningTime) {
        realmSet$eveningTime(eveningTime);
    }

    public void setForum(boolean forum) {
        realmSet$forum(forum);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setMorning(boolean morning) {
        realmSet$morning(morning);
    }

    public void setMorningTime(String morningTime) {
        realmSet$morningTime(morningTime);
    }

    public void setNoon(boolean noon) {
        realmSet$noon(noon);
    }

    public void setNoonTime(String noonTime) {
        realmSet$noonTime(noonTime);
    }

    /**
     * Injects the proxy context as the no-arg constructor does, then reads the ten values back in
     * writeToParcel's order. Any non-zero byte counts as true.
     */
    public AlarmEntity(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readString());
        this.realmSet$created(in.readString());
        this.realmSet$forum(in.readByte() != 0);
        this.realmSet$morning(in.readByte() != 0);
        this.realmSet$noon(in.readByte() != 0);
        this.realmSet$evening(in.readByte() != 0);
        this.realmSet$morningTime(in.readString());
        this.realmSet$noonTime(in.readString());
        this.realmSet$eveningTime(in.readString());
        this.realmSet$active(in.readByte() != 0);
    }
}
