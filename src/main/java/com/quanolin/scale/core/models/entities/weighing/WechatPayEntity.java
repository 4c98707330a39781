package com.quanolin.scale.core.models.entities.weighing;

/** Response of the WeChat pay endpoint of ScaleApi; no screen reads it. */
public class WechatPayEntity {
}
