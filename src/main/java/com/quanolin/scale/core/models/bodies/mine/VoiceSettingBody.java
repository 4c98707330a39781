package com.quanolin.scale.core.models.bodies.mine;

import wc.c_2;

/**
 *   类功能描述:修改声音请求体
 */
public class VoiceSettingBody {

    /**
     * A primitive int, so a voice that was never set reads as 0, not null.
     */
    @c_2("voice")
    private int voice;

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}
