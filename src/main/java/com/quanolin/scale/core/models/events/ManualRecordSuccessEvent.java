/*
 * Has no fields; the event's type alone carries the signal.
 */
package com.quanolin.scale.core.models.events;

public class ManualRecordSuccessEvent {
}
