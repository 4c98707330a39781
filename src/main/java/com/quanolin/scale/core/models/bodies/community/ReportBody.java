package com.quanolin.scale.core.models.bodies.community;

/** Request body of a community endpoint of ScaleApi; no screen sends it. */
public class ReportBody {
}
