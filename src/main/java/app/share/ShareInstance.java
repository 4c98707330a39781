package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import callback.ShareCallback;

/**
 * Base class for each platform's sharing. Subclasses must implement everything except shareImage.
 * Its default does nothing, so a platform that doesn't override it never calls the callback for
 * image shares.
 */
public abstract class ShareInstance {
    /**
     * 释放资源
     */
    public abstract void release();

    /**
     * activity结果回传
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        intent
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * ShareInstance是否可用
     *
     * @param context context
     * @return 是否可用；用于判断是否安装相关分享app
     */
    public abstract boolean isAvailable(Context context);

    /**
     * 分享
     *
     * @param type     分享类型
     * @param media    分享内容
     * @param activity activity
     * @param callback 回调
     */
    public abstract void share(int type, VTMedia media, Activity activity, ShareCallback callback);

    /**
     * 分享文本
     *
     * @param type     分享类型
     * @param text     文本
     * @param activity activity
     * @param callback 回调
     */
    public abstract void shareText(int type, String text, Activity activity, ShareCallback callback);

    /**
     * 分享图片
     *
     * @param type     分享类型
     * @param image    图片内容
     * @param activity activity
     * @param callback 回调
     */
    public void shareImage(int type, VTImage image, Activity activity, ShareCallback callback) {
        // nothing to do.
    }
}
