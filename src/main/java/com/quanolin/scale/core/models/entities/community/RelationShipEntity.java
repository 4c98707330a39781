package com.quanolin.scale.core.models.entities.community;

/** Response of a community endpoint of ScaleApi; no screen reads it. */
public class RelationShipEntity {
}
