/*
 * Holds the latest body-size data for a profile: the profile, the measured user's info and a Realm
 * list of report entries. It is a Realm model, Gson can fill it, and Android can pass it between
 * components as a Parcelable. Parceling writes only the profile and the user info.
 */
package com.quanolin.scale.core.models.entities.weighing;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import com.google.gson.annotations.SerializedName;

/**
 * 最新体围数据
 */
@RealmClass
public class BodySizeLatest implements RealmModel, Parcelable, Cloneable {
	@SerializedName("profile")
	private ProfileEntity profile;
	@SerializedName("measure_user_info")
	private MeasureUserInfoEntity measureUserInfo;

	@SerializedName("data")
	public RealmList<ReportDataEntity> data;

	/**
	 * Realm requires a public no-argument constructor to create managed instances.
	 */
	public BodySizeLatest() {
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the profile first, then the user info. The Parcel constructor reads them in that
		// same order, so the two must change together or the values land in the wrong fields.
		dest.writeParcelable(this.getProfile(), flags);
		dest.writeParcelable(this.getMeasureUserInfo(), flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public BodySizeLatest(android.os.Parcel in) {
		// Passing each type's own class loader lets readParcelable find the CREATOR of that
		// concrete class.
		this.setProfile(in.readParcelable(ProfileEntity.class.getClassLoader()));
		this.setMeasureUserInfo(in.readParcelable(MeasureUserInfoEntity.class.getClassLoader()));

	}

	public static final Creator<BodySizeLatest> CREATOR = new Creator<BodySizeLatest>() {
		@Override
		public BodySizeLatest createFromParcel(Parcel in) {
			return new BodySizeLatest(in);
		}

		@Override
		public BodySizeLatest[] newArray(int size) {
			return new BodySizeLatest[size];
		}
	};

	public RealmList<ReportDataEntity> getData() {
		return data;
	}

	public MeasureUserInfoEntity getMeasureUserInfo() {
		return measureUserInfo;
	}

	public ProfileEntity getProfile() {
		return profile;
	}

	public void setData(RealmList<ReportDataEntity> data) {
		this.data = data;
	}

	public void setMeasureUserInfo(MeasureUserInfoEntity measureUserInfo) {
		this.measureUserInfo = measureUserInfo;
	}

	public void setProfile(ProfileEntity profile) {
		this.profile = profile;
	}
}
