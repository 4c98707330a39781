package com.quanolin.scale.core.models.events;

/**
 * 创建围度
 */
public class BodySizeCreateOKEvent {
}
