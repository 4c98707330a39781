/*
 * Bundles a profile id, a list of BodySize entries and the measured user's info into one object,
 * which Gson writes under the keys profile_id, data_set and user.
 */
package com.quanolin.scale.core.models.entities.weighing;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BodySizeCreate {
	@SerializedName("profile_id")
	public String id;
	@SerializedName("data_set")
	public List<BodySize> list;
	@SerializedName("user")
	public MeasureUserInfoEntity user;

	public String getId() {
		return id;
	}

	public List<BodySize> getList() {
		return list;
	}

	public MeasureUserInfoEntity getUser() {
		return user;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setList(List<BodySize> list) {
		this.list = list;
	}

	public void setUser(MeasureUserInfoEntity user) {
		this.user = user;
	}
}
