package com.quanolin.scale.core.models.entities;

/** A page of results of a paged endpoint of ScaleApi; no screen reads one. */
public class PagerDataWrapper<T> {
}
