/*
 * Glide's app-level module, found through the @GlideModule annotation; it adds no components.
 */
package com.quanolin.scale.widget.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.annotation.GlideModule;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
        // No custom components are registered
    }

    /**
     * Turning manifest parsing off stops Glide from looking for modules declared in the manifest.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
