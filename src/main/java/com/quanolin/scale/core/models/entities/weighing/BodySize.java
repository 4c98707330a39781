/*
 * Holds one set of body circumference readings (chest, waist, hip, shoulder, height and waist-hip
 * ratio), each with its own range array, plus timing values. Gson's SerializedName maps them to
 * snake_case JSON keys. Instances are plain mutable beans: every getter returns the stored field
 * and every setter replaces it, with no checks or derived values.
 */
package com.quanolin.scale.core.models.entities.weighing;

import com.google.gson.annotations.SerializedName;

public class BodySize {
	@SerializedName("chest")
	private double chest;
	/**
	 * Range arrays stay null until they are set or filled from JSON. The getters return the same
	 * array object, so writing into a returned array changes this instance.
	 */
	@SerializedName("chest_range")
	private double[] chestRange;
	/**
	 * created and recordTime are doubles, not a date type, so JSON numbers parse straight into
	 * them. time is the only timing value held as text.
	 */
	@SerializedName("created")
	private double created;
	@SerializedName("height")
	private double height;
	@SerializedName("height_range")
	private double[] heightRange;
	@SerializedName("hip")
	private double hip;
	@SerializedName("hip_range")
	private double[] hipRange;
	@SerializedName("record_time")
	private double recordTime;
	@SerializedName("shoulder")
	private double shoulder;
	@SerializedName("shoulder_range")
	private double[] shoulderRange;
	@SerializedName("time")
	private String time;
	@SerializedName("waist")
	private double waist;
	/**
	 * Stored as given, not computed from waist and hip, so changing waist or hip leaves this value
	 * as it was.
	 */
	@SerializedName("waist_hip_ratio")
	private double waistHipRatio;
	@SerializedName("waist_hip_ratio_range")
	private double[] waistHipRatioRange;
	@SerializedName("waist_range")
	private double[] waistRange;

	public double getChest() {
		return chest;
	}

	/**
	 * Returns null when no chest range was set or parsed.
	 */
	public double[] getChestRange() {
		return chestRange;
	}

	public double getCreated() {
		return created;
	}

	public double getHeight() {
		return height;
	}

	public double[] getHeightRange() {
		return heightRange;
	}

	public double getHip() {
		return hip;
	}

	public double[] getHipRange() {
		return hipRange;
	}

	public double getRecordTime() {
		return recordTime;
	}

	public double getShoulder() {
		return shoulder;
	}

	public double[] getShoulderRange() {
		return shoulderRange;
	}

	public String getTime() {
		return time;
	}

	public double getWaist() {
		return waist;
	}

	public double getWaistHipRatio() {
		return waistHipRatio;
	}

	public double[] getWaistHipRatioRange() {
		return waistHipRatioRange;
	}

	public double[] getWaistRange() {
		return waistRange;
	}

	public void setChest(double chest) {
		this.chest = chest;
	}

	public void setChestRange(double[] chestRange) {
		this.chestRange = chestRange;
	}

	public void setCreated(double created) {
		this.created = created;
	}

	public void setHeight(double height) {
		this.height = height;
	}

	public void setHeightRange(double[] heightRange) {
		this.heightRange = heightRange;
	}

	public void setHip(double hip) {
		this.hip = hip;
	}

	public void setHipRange(double[] hipRange) {
		this.hipRange = hipRange;
	}

	public void setRecordTime(double recordTime) {
		this.recordTime = recordTime;
	}

	public void setShoulder(double shoulder) {
		this.shoulder = shoulder;
	}

	public void setShoulderRange(double[] shoulderRange) {
		this.shoulderRange = shoulderRange;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setWaist(double waist) {
		this.waist = waist;
	}

	public void setWaistHipRatio(double waistHipRatio) {
		this.waistHipRatio = waistHipRatio;
	}

	public void setWaistHipRatioRange(double[] waistHipRatioRange) {
		this.waistHipRatioRange = waistHipRatioRange;
	}

	public void setWaistRange(double[] waistRange) {
		this.waistRange = waistRange;
	}
}
