/*
 * Handles a tap on the avatar source dialog's items: index 0 starts the camera permission path,
 * and any other index starts the storage permission path, both through the held activity's static
 * helpers.
 */
package com.quanolin.scale.activity.user;

import android.content.DialogInterface;

public class PhotoSourceClickListener implements DialogInterface.OnClickListener {
    public final com.quanolin.scale.activity.user.ModifyUserActivity activity;

    public PhotoSourceClickListener(com.quanolin.scale.activity.user.ModifyUserActivity modifyUserActivity) {
        this.activity = modifyUserActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            ModifyUserActivity.requestCameraFromDialog(this.activity);
        } else {
            ModifyUserActivity.requestStorageFromDialog(this.activity);
        }
    }
}
