/*
 * Shares web pages, text and images to WeChat through the open SDK's IWXAPI, created and
 * registered with the app id in the constructor. share and shareImage wait for ImageLoader, call
 * onStart, build a WXMediaMessage with thumbnail bytes and send it through sendRequest.
 * sendRequest picks the timeline for type 4 and a chat session otherwise. shareText builds its
 * message at once, without the loader or onStart. onActivityResult lets the SDK parse the returned
 * intent and maps its error code to cancel, success or error on ShareCallbackHolder.callback.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quanolin.share.share.VTImage;
import com.quanolin.share.share.VTMedia;

import java.io.File;

import callback.ShareCallback;
import core.ShareCallbackHolder;
import image.ImageLoader;
import utils.BitmapUtils;

public class WeChatShareInstance extends ShareInstance {

    private IWXAPI api;
    private static final int THUMB_SIZE = 150;
    private final ImageLoader imageLoader;
    private int lastScene;

    public WeChatShareInstance(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        // 将应用微信appId 注册到微信
        api.registerApp(appId);
        this.imageLoader = new ImageLoader();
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
        // Only the intent is used; the SDK calls onResp when it holds a response, and requestCode
        // and resultCode are ignored.
        api.handleIntent(data, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {

            }

            @Override
            public void onResp(BaseResp resp) {
                // Cancel and OK are matched first; every other code counts as a failure.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_USER_CANCEL: {
                        ShareCallbackHolder.callback.onCancel();
                        break;
                    }
                    case BaseResp.ErrCode.ERR_OK: {
                        ShareCallbackHolder.callback.onSuccess();
                        break;
                    }
                    default: {
                        // The error carries the SDK's errStr as its message, which may be null.
                        ShareCallbackHolder.callback.onError(new Exception(resp.errStr));
                        break;
                    }
                }
            }
        });
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        api.detach();
    }

    /**
     * ShareInstance是否可用
     *
     * @param context context
     * @return 是否可用；用于判断是否安装相关分享app
     */
    @Override
    public boolean isAvailable(Context context) {
        // Asks the SDK directly, so the result follows whatever WeChat is installed at call time.
        return api.isWXAppInstalled();
    }

    @Override
    public void share(final int type, final VTMedia media, final Activity activity, final ShareCallback callback) {
        final VTImage image = media.getImage();
        this.imageLoader.load(activity.getApplicationContext(), image, new Runnable() {
            @Override
            public void run() {
                callback.onStart();
                //页面压缩
                WXWebpageObject webpageObj = new WXWebpageObject();
                // Thumbnail bytes come from the loaded bitmap, so the loader must have filled it
                // before this callback runs.
                byte[] thumb = BitmapUtils.toByteArray(image.getBitmap(), true);
                webpageObj.webpageUrl = media.getLink();
                WXMediaMessage msg = new WXMediaMessage(webpageObj);
                msg.title = media.getTitle();
                msg.description = media.getSubtitle();
                msg.thumbData = thumb;
                sendMessage(type, msg, transactionFor("webPage"));
            }
        });
    }

    /**
     * Returns null for a null or missing file, and shareImage passes that null on as the image
     * path.
     */
    public String getShareFileUri(final Context context, final File file) {
        if (file == null || !file.exists()) {
            return null;
        } else {
            String authority = context.getPackageName() + ".reportImage.provider";
            Uri contentUri = FileProvider.getUriForFile(context, authority, file);
            // Read access is granted to WeChat's package so it can open the content URI;
            // FileProvider.getUriForFile throws if the authority is not declared or the file lies
            // outside its configured paths.
            context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return contentUri.toString();
        }
    }

    @Override
    public void shareText(int type, final String text, final Activity activity, ShareCallback callback) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        // No onStart is sent here, and the outcome arrives only through onActivityResult and
        // ShareCallbackHolder.callback.
        sendRequest(type, msg, buildTransaction("text"));
    }

    @Override
    public void shareImage(final int type, VTImage image, final Activity activity, final ShareCallback callback) {
        this.imageLoader.load(activity.getApplicationContext(), image, new Runnable() {
            @Override
            public void run() {
                callback.onStart();
                String path = image.getFilePath();
                // A null path ends the share with an error before any message is built.
                if (path == null) {
                    callback.onError(new Exception("Image path is null"));
                    return;
                }
                WXImageObject imageObject = new WXImageObject();
                // A content URI is used only when WeChat reports at least the API level checked in
                // supportsFileSharing and Android is 7.0 or later; otherwise the raw path is sent.
                if (supportsFileSharing(activity) && needsFileUri()) {
                    imageObject.setImagePath(getShareFileUri(activity, new File(path)));
                } else {
                    imageObject.setImagePath(path);
                }

                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                Bitmap bmp = BitmapFactory.decodeFile(path);
                // For a 1200x800 image this gives 800, which is passed with the full width 1200 to
                // BitmapUtils.createBitmap.
                int width = Math.min(bmp.getWidth(), bmp.getHeight());
                Bitmap thumbBmp = BitmapUtils.createBitmap(bmp, 0, 0, bmp.getWidth(), width, true);
                // bmp is recycled once the thumbnail exists and is not touched again.
                bmp.recycle();
                msg.thumbData = BitmapUtils.toByteArray(thumbBmp, true);
                sendMessage(type, msg, transactionFor("image"));
            }
        });
    }

    private void sendMessage(int type, WXMediaMessage msg, String transaction) {
        sendRequest(type, msg, transaction);
    }

    private void sendRequest(int type, WXMediaMessage msg, String transaction) {
        this.lastScene = type;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = msg;
        // Type 4 selects the timeline; every other value, unknown ones included, goes to a
        // one-to-one session.
        req.scene = (type == 4) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private String transactionFor(String type) {
        return buildTransaction(type);
    }
    private String buildTransaction(String type) {
        // The current millisecond count followed by the label, so two sends with the same label in
        // the same millisecond get equal transactions.
        return System.currentTimeMillis() + type;
    }

    protected boolean needsFileUri() {
        // Version N is API level 24.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    protected boolean supportsFileSharing(final Context context) {
        // Compares WeChat's reported API level with a fixed threshold; the context argument is not
        // used.
        return this.api.getWXAppSupportAPI() >= 654314752;
    }
}
