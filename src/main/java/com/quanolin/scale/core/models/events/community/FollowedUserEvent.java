package com.quanolin.scale.core.models.events.community;

/**
 * @ClassName FollowedUserEvent
 */
@SuppressWarnings("unused")
public class FollowedUserEvent {

}
