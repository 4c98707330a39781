/*
 * Posted task that captures the share view and passes the file, with the share target chosen in
 * the dialog, to the activity's share step, which checks the permission first.
 */
package com.quanolin.scale.activity.home.activity;

import com.quanolin.scale.dialog.ReportShareDialog;

import java.io.File;

class ShareImageTask implements Runnable {
    private final CompareV2Activity activity;
    private final ReportShareDialog.ShareBtnEntity shareEntity;

    ShareImageTask(CompareV2Activity context, ReportShareDialog.ShareBtnEntity entity) {
        this.activity = context;
        shareEntity = entity;
    }

    @Override
    public void run() {
        File pngImg = activity.captureScreenshot();
        activity.requestPermissionAndShare(shareEntity.getSHARE_media(), pngImg);
    }
}
