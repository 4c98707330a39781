/*
 * Posted task that captures the share view to a file and then saves that file to the gallery.
 */
package com.quanolin.scale.activity.home.activity;

import java.io.File;

class SaveImageTask implements Runnable{
    private final CompareV2Activity activity;

    SaveImageTask(CompareV2Activity context) {
        this.activity = context;
    }

    @Override
    public void run() {
        File imgFile = activity.captureScreenshot();
        if (null != imgFile)
            activity.saveImageToGallery(imgFile);
    }
}
