/*
 * Stores one locally known device with Realm, keyed by name, and lets it pass between components
 * as a Parcelable. Every public accessor goes through the realmGet$ and realmSet$ methods, which
 * on a plain instance read and write the fields directly; a Realm proxy subclass can override them
 * to use the database instead. writeToParcel and the Parcel constructor must keep the same order:
 * three strings (address, name and type), then one byte each for active, connected and
 * autoConnect.
 */
package com.quanolin.scale.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_quanolin_scale_model_LocalDeviceRealmProxyInterface;

import io.realm.annotations.PrimaryKey;

//APP本地数据
@RealmClass
public class LocalDevice extends RealmObject implements Parcelable, com_quanolin_scale_model_LocalDeviceRealmProxyInterface {

    public String address;
    /**
     * Primary key, so two stored devices cannot share a name.
     */
    @PrimaryKey
    public String name;
    public String type;
    public boolean active;
    public boolean connected;
    public boolean autoConnect;

    public LocalDevice() {
        // Only a proxy instance created by Realm gets its object context injected. A plain new
        // LocalDevice stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The result is an unmanaged object, not linked to the database.
     */
    public LocalDevice(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$address(in.readString());
        realmSet$name(in.readString());
        realmSet$type(in.readString());
        // Any non-zero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        realmSet$active(in.readByte() != 0);
        realmSet$connected(in.readByte() != 0);
        realmSet$autoConnect(in.readByte() != 0);
    }

    public static final Creator<LocalDevice> CREATOR = new Creator<LocalDevice>() {
        @Override
        public LocalDevice createFromParcel(Parcel in) {
            return new LocalDevice(in);
        }

        @Override
        public LocalDevice[] newArray(int size) {
            return new LocalDevice[size];
        }
    };

    public void setAddress(String address) {
        this.realmSet$address(address);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    public void setAutoConnect(boolean autoConnect) {
        this.realmSet$autoConnect(autoConnect);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read through the accessors, so a managed proxy writes its stored values
        // rather than the plain fields.
        dest.writeString(realmGet$address());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$type());
        dest.writeByte((byte) (realmGet$active() ? 1 : 0));
        dest.writeByte((byte) (realmGet$connected() ? 1 : 0));
        dest.writeByte((byte) (realmGet$autoConnect() ? 1 : 0));
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getType() {
        return realmGet$type();
    }

    public boolean isConnected() {
        return realmGet$connected();
    }

    public void setConnected(boolean connected) {
        this.realmSet$connected(connected);
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public void setActive(boolean active) {
        this.realmSet$active(active);
    }

    public boolean isAutoConnect() {
        return realmGet$autoConnect();
    }

    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public boolean realmGet$autoConnect() {
        return this.autoConnect;
    }

    @Override
    public boolean realmGet$active() {
        return this.active;
    }

    @Override
    public boolean realmGet$connected() {
        return this.connected;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$address(String str) {
        this.address = str;
    }

    @Override
    public void realmSet$autoConnect(boolean z) {
        this.autoConnect = z;
    }

    @Override
    public void realmSet$active(boolean z) {
        this.active = z;
    }

    @Override
    public void realmSet$connected(boolean z) {
        this.connected = z;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$type(String str) {
        this.type = str;
    }
}
