package com.quanolin.scale.core.models.events.community;

/**
 * @ClassName ChangeForumEvent
 * @Description 切换论坛事件
 */
@SuppressWarnings("unused")
public class ChangeForumEvent {

}
