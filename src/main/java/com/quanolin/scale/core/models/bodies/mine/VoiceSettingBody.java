/*
 * Wraps a single int under the JSON key voice. As a primitive it defaults to 0 and is always
 * written, even when never set.
 */
package com.quanolin.scale.core.models.bodies.mine;

import com.google.gson.annotations.SerializedName;

/**
 *   类功能描述:修改声音请求体
 */
public class VoiceSettingBody {

    @SerializedName("voice")
    private int voice;

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}
