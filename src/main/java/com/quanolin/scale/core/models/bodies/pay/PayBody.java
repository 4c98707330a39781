/*
 * Carries a payment request, made of an int channel and a list of goods strings, mapped to JSON by
 * Gson.
 */
package com.quanolin.scale.core.models.bodies.pay;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PayBody {
    @SerializedName("channel")
    private int channel;

    @SerializedName("goods")
    private List<String> goods;

    public int getChannel() {
        return channel;
    }

    public List<String> getGoods() {
        return goods;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * Keeps the caller's list reference, so changes made to that list after this call change what
     * this body holds.
     */
    public void setGoods(List<String> goods) {
        this.goods = goods;
    }
}
