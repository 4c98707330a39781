/*
 * Negative-button listener for the avatar source dialog; its onClick does nothing, so tapping
 * cancel only closes the dialog through AlertDialog's own button handling.
 */
package com.quanolin.scale.activity.user;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final com.quanolin.scale.activity.user.ModifyUserActivity activity;

    public CancelClickListener(com.quanolin.scale.activity.user.ModifyUserActivity modifyUserActivity) {
        this.activity = modifyUserActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
