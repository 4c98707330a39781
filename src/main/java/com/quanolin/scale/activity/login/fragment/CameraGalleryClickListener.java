/*
 * Handles a tap in the avatar source dialog. Item 0, the camera entry, starts the camera
 * permission request. Any other item starts the storage permission request for the gallery.
 */
package com.quanolin.scale.activity.login.fragment;

import android.content.DialogInterface;

public class CameraGalleryClickListener implements DialogInterface.OnClickListener {
    public final NewAccountFragment fragment;

    public CameraGalleryClickListener(NewAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            NewAccountFragment.requestCamera(fragment);
        } else {
            NewAccountFragment.requestGallery(fragment);
        }
    }
}
