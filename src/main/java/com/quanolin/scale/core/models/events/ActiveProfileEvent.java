/*
 * Carries one profile id, which is set only in the constructor because there is no setter.
 */
package com.quanolin.scale.core.models.events;

public class ActiveProfileEvent {

    private String mProfileId;

    public ActiveProfileEvent(String profileId) {
        mProfileId = profileId;
    }


    public String getProfileId() {
        return mProfileId;
    }
}
