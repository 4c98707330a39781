package com.quanolin.scale.core.models.entities.mine;

/** Response of the notice-count endpoint of ScaleApi; no screen reads it. */
public class UserBindNoticeEntity {
}
