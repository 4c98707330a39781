/*
 * Shares to QQ and Qzone through TencentApi. share and shareImage first let ImageLoader load the
 * image, then in its completion callback pick a path, which is the image's own file path if local
 * or else one resolved by BitmapUtils. They then choose a request by type: 2 goes to the Qzone
 * calls and any other value to QQ. QQ requests are posted to the main thread through mainHandler,
 * while Qzone requests run on the thread that calls them. Results return through onActivityResult
 * to the shared ShareCallbackHolder.callback, not to the callback passed to the share method.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import java.util.ArrayList;

import callback.ShareCallback;
import core.ShareCallbackHolder;
import image.ImageLoader;
import qq.TencentApi;
import utils.AppInstallChecker;
import utils.BitmapUtils;

public class QqShareInstance extends ShareInstance {
    /**
     * Cleared by release, so every call that uses it must happen before release.
     */
    TencentApi api;
    private final Handler mainHandler;
    private final ImageLoader imageLoader;

    public QqShareInstance(Context context, String appId) {
        // The provider authority is the host package name plus ".reportImage.provider", the same
        // form WeChatShareInstance builds for its FileProvider.
        this.api = TencentApi.create(appId, context.getApplicationContext(), context.getPackageName() + ".reportImage.provider");
        // Tied to the main looper so posted QQ requests run on the UI thread whichever thread the
        // image loader calls back on.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.imageLoader = new ImageLoader();
    }

    @Override
    public void release() {
        if (this.api != null) {
            this.api = null;
        }
    }

    /**
     * activity结果回传
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so results of unrelated activities never reach the
        // shared callback.
        if (requestCode == TencentApi.REQUEST_QQ_SHARE || requestCode == TencentApi.REQUEST_QZONE_SHARE) {
            // The result reaches a caller only if ShareCallbackHolder.callback was set to that
            // caller's callback before the share started.
            TencentApi.handleResult(requestCode, resultCode, data, ShareCallbackHolder.callback);
        }
    }

    /**
     * ShareInstance是否可用
     *
     * @param context context
     * @return 是否可用；用于判断是否安装相关分享app
     */
    @Override
    public boolean isAvailable(Context context) {
        // Having TIM installed counts as available even when QQ itself is missing.
        return this.api.isQQInstalled(context) || AppInstallChecker.isInstalled(context, "com.tencent.tim");
    }

    @Override
    public void share(final int type, final VTMedia media, final Activity activity, final ShareCallback callback) {
        final VTImage image = media.getImage();
        this.imageLoader.load(activity.getApplicationContext(), image, new Runnable() {
            @Override
            public void run() {
                callback.onStart();
                String path;
                if (image.isLocal()) {
                    path = image.getFilePath();
                } else {
                    path = BitmapUtils.resolvePath(activity, image);
                }
                // Type 2 sends a news item with a one-entry image list to Qzone; any other type
                // sends a web page with a single imageUrl to QQ.
                if (type == 2) {
                    runSendNewsWithImage(QqShareInstance.this, media, path, activity, callback);
                } else {
                    runSendWebPage(QqShareInstance.this, media, path, activity, callback);
                }
            }
        });
    }

    @Override
    public void shareText(int type, String text, Activity activity, ShareCallback callback) {
        if (type == 2) {
            this.sendTextSummary(text, activity, callback);
        } else {
            // The activity is asked to finish before the error is reported, so the callback runs
            // after finish has been requested.
            activity.finish();
            callback.onError(new Exception("QQ not support share text"));
        }
    }

    @Override
    public void shareImage(final int type, VTImage image, final Activity activity, final ShareCallback callback) {

        this.imageLoader.load(activity.getApplicationContext(), image, new Runnable() {
            @Override
            public void run() {
                callback.onStart();
                String path;
                if (image.isLocal()) {
                    path = image.getFilePath();
                } else {
                    path = BitmapUtils.resolvePath(activity, image);
                }
                // Type 2 posts the image to Qzone as a list; other types send it to QQ as a local
                // image path.
                if (type == 2) {
                    runSendImageList(QqShareInstance.this, path, activity, callback);
                } else {
                    runSendLocalImage(QqShareInstance.this, path, activity, callback);
                }
            }
        });
    }

    /**
     * 在主线程中提交QQ分享参数
     */
    protected void sendToApi(final Activity activity, final Bundle params, final ShareCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                api.shareToQQ(activity, params, callback);
            }
        });
    }

    protected void runOnMainThread(Runnable r) {
        if (mainHandler != null) {
            mainHandler.post(r);
        }
    }

    private void sendLocalImage(String imageUrl, Activity activity, ShareCallback callback) {
        Bundle bundle = new Bundle();
        // These keys and numbers go unchanged to TencentApi.shareToQQ; imageLocalUrl carries the
        // file path chosen in shareImage.
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", imageUrl);
        bundle.putInt("cflag", 2);
        this.sendToApi(activity, bundle, callback);
    }

    private void sendWebPage(VTMedia media, String imageUrl, Activity activity, ShareCallback callback) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // Title and summary are added only when non-empty, so missing text leaves those keys
        // absent.
        if (!TextUtils.isEmpty(media.getTitle())) {
            params.putString("title", media.getTitle());
        }
        if (!TextUtils.isEmpty(media.getSubtitle())) {
            params.putString("summary", media.getSubtitle());
        }
        params.putString("targetUrl", media.getLink());
        // This is the local or resolved file path from share, not a remote address.
        params.putString("imageUrl", imageUrl);
        params.putInt("cflag", 2);
        this.sendToApi(activity, params, callback);
    }

    /**
     * 新闻图文分享参数 types（list)是一个imageUrl数组。
     */
    private void sendNewsWithImageList(VTMedia media, String imageUrl, Activity activity, ShareCallback callback) {
        Bundle bundle = new Bundle();
        // The list always holds exactly one entry, the single resolved path.
        ArrayList<String> types = new ArrayList<String>();
        types.add(imageUrl);
        bundle.putInt("req_type", 1);
        // Unlike sendWebPage, title and summary are put even when null or empty.
        bundle.putString("title", media.getTitle());// 新闻标题
        bundle.putString("summary", media.getSubtitle());// 新闻描述
        bundle.putString("targetUrl", media.getLink());
        bundle.putStringArrayList("imageUrl", types);
        // Called directly rather than through sendToApi, so it runs on the image loader's callback
        // thread.
        api.shareNewsToQzone(activity, bundle, callback);
    }

    private void sendTextSummary(String text, Activity activity, ShareCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 3);
        bundle.putString("summary", text);
        // Also called directly, so text reaches Qzone on the thread that called shareText.
        api.shareToQzone(activity, bundle, callback);
    }

    private void sendImageList(String imageUrl, Activity activity, ShareCallback callback) {
        Bundle bundle = new Bundle();
        ArrayList<String> types = new ArrayList<String>();
        types.add(imageUrl);
        bundle.putInt("req_type", 3);
        bundle.putStringArrayList("imageUrl", types);
        api.shareToQzone(activity, bundle, callback);
    }

    /**
     * Each static run helper only forwards to the matching instance method; the anonymous loader
     * callbacks call them with QqShareInstance.this.
     */
    private static void runSendNewsWithImage(final QqShareInstance instance, final VTMedia media, final String imageUrl, final Activity activity, final ShareCallback callback) {
        instance.sendNewsWithImageList(media, imageUrl, activity, callback);
    }

    private static void runSendWebPage(final QqShareInstance instance, final VTMedia media, final String imageUrl, final Activity activity, final ShareCallback callback) {
        instance.sendWebPage(media, imageUrl, activity, callback);
    }

    private static void runSendImageList(final QqShareInstance instance, final String imageUrl, final Activity activity, final ShareCallback callback) {
        instance.sendImageList(imageUrl, activity, callback);
    }

    private static void runSendLocalImage(final QqShareInstance instance, final String imageUrl, final Activity activity, final ShareCallback callback) {
        instance.sendLocalImage(imageUrl, activity, callback);
    }
}
