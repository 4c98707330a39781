/*
 * Carries the profile id passed to the constructor, which cannot change afterwards because there
 * is no setter.
 */
package com.quanolin.scale.core.models.events;

public class DeleteBodyIndexEvent {

    private String mProfileId;

    public DeleteBodyIndexEvent(String profileId) {
        this.mProfileId = profileId;
    }

    public String getProfileId() {
        return mProfileId;
    }

    @Override
    public String toString() {
        // For the id "p1" this returns DeleteBodyIndexEvent{mProfileId='p1'}, and a null id prints
        // as 'null'.
        return "DeleteBodyIndexEvent{" +
                "mProfileId='" + mProfileId + '\'' +
                '}';
    }
}
