package com.quanolin.scale.core.models.bodies.mine;

/** Request body of the account disposal endpoint of ScaleApi; no screen sends it. */
public class DisposeBody {
}
