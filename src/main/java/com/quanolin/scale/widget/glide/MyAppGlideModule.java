package com.quanolin.scale.widget.glide;

import android.content.Context;

import com.bumptech.glide.k_2;

import m6.a_2;

import p5.c_2;

/**
 * Both overrides add nothing: b registers no components and c returns false.
 */
@c_2
public class MyAppGlideModule extends a_2 {
    @Override
    public void b(Context context, com.bumptech.glide.c_2 glide, k_2 registry) {
        // No custom components are registered
    }

    @Override
    public boolean c() {
        return false;
    }
}
