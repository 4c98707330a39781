/*
 * Exposes methods that page script can call through the WebView bridge, and turns those calls into
 * listener callbacks or toasts. Both goto methods pass on only the "wechat" platform, and only
 * when a listener is set. A null platform throws a NullPointerException in the string switch.
 * WebView runs these methods on its bridge thread, not the main thread.
 */
package com.quanolin.scale.activity.html;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ToastUtils;

public class HtmlInterface {

    public Context context;

    public HtmlInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void gotoThirdPart(String platform) {
        switch (platform) {
            case "wechat":
                if (listener != null) {
                    listener.onThirdPart(platform);
                }
                break;
        }
    }

    @JavascriptInterface
    public void gotoThirdPartWithAccount(String platform, String account) {
        switch (platform) {
            case "wechat":
                if (listener != null) {
                    listener.onThirdPartWithAccount(platform, account);
                }
                break;
        }
    }

    @JavascriptInterface
    public void showTip(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Stays null until HtmlActivity.initData sets it, so any script call made before then is
     * dropped.
     */
    public ThirdPartListener listener;

    public void setListener(ThirdPartListener listener) {
        this.listener = listener;
    }

    public interface ThirdPartListener {
        void onThirdPartWithAccount(String platform, String account);

        void onThirdPart(String platform);
    }
}
