package com.quanolin.scale.core.models.entities.trend;

import wc.c_2;

/**
 * All numbers are primitive doubles, so an unset value reads 0.0. Only getCreated() can return
 * null.
 */
public class PeriodEntity {

    @c_2("fat_content")
    private double fatContent;
    @c_2("fat_weight")
    private double fatWeight;
    @c_2("weight")
    private double weight;
    @c_2("created")
    private String created;

    public String getCreated() {
        return created;
    }

    public double getFatContent() {
        return fatContent;
    }

    public double getFatWeight() {
        return fatWeight;
    }

    public double getWeight() {
        return weight;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFatContent(double fatContent) {
        this.fatContent = fatContent;
    }

    public void setFatWeight(double fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
