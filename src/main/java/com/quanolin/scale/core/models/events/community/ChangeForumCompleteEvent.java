package com.quanolin.scale.core.models.events.community;

/**
 * @ClassName ChangeForumCompleteEvent
 * @Description 切换论坛总事件
 */
@SuppressWarnings("unused")
public class ChangeForumCompleteEvent {

}
