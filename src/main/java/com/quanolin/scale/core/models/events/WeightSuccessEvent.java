package com.quanolin.scale.core.models.events;

/**
 * 称重成功
 */
public class WeightSuccessEvent {
}
