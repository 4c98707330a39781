/*
 * Shows a web page in a full-screen WebView under a title bar and lets the page's script ask the
 * app to act on a third-party platform. launch puts the title and URL into Intent extras, and
 * initViews reads them and builds the HtmlInterface. initData attaches the listener,
 * handleArguments sets up the header and configures the WebView, and initListeners loads the URL,
 * so all three depend on initViews having run first. For the "wechat" platform, script calls
 * through the scaleup bridge either copy an account to the clipboard or start a login through the
 * presenter. System back steps through web history before the activity closes.
 */
package com.quanolin.scale.activity.html;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.di.ActivityComponent;
import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;
import app.util.WeChatUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

import logging.Logger;

import app.html.HtmlPresenter;

public class HtmlActivity extends BaseActivity<HtmlPresenter> {
    /**
     * The same constants are used for writing the extras in launch and reading them in initViews,
     * so the keys always match.
     */
    public static final String URL_EXTRA = "url";
    public static final String TITLE_EXTRA = "title";

    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.web_view)
    public WebView mWebView;
    /**
     * Created in initViews; it must exist before initWebView registers it under the name scaleup
     * and before initData attaches the listener.
     */
    public HtmlInterface jsInterface;
    /**
     * Null when launch was given a null title. In that case the chrome client shows the page's own
     * title instead.
     */
    public String title;
    public String url;

    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        context.startActivity(intent);
    }

    /**
     * Copies a non-empty account to the clipboard so the user can paste it into WeChat. The copy
     * happens even when WeChat is not installed; a toast then tells the user. A null or empty
     * account does nothing.
     */
    public final void copyAccountToWechat(String account) {
        if (!TextUtils.isEmpty(account)) {
            ClipboardUtils.copyText(account);
            if (!WeChatUtils.isWeChatInstalled(context)) {
                ToastUtils.showShort(R.string.notInstallWechat);
            }
        }
    }

    /**
     * Applies the settings, replaces the JavaScript bridges and installs both clients. It has to
     * run before the loadUrl in initListeners, because these apply to pages loaded afterwards.
     */
    public final void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        //允许使用JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 将图片调整到适合webView的大小
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        //支持缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content mode setting exists only from API 21, which is why it is guarded;
            // older versions keep their default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSavePassword(false);
        // The database path is the app's cache directory, taken from the application instance held
        // by Utils.
        webSettings.setDatabasePath(Utils.getApp().getCacheDir().getAbsolutePath());
        // Any exception from removing these named interfaces is only printed, and setup carries on
        // to add scaleup.
        try {
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page script calls the @JavascriptInterface methods of jsInterface through a global
        // object named scaleup.
        mWebView.addJavascriptInterface(jsInterface, "scaleup");
        //设置WebViewClient
        mWebView.setWebViewClient(new WebViewClient() {
            // Holds the URL of the page that started most recently. shouldOverrideUrlLoading
            // compares against it to recognise a navigation back to that same URL.
            private String startedUrl;

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                startedUrl = url;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // getErrorCode and getDescription exist only from API 23, so on older versions
                // errors are not logged at all.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Logger.e("webkit err %s %s", webResourceError.getErrorCode(), webResourceError.getDescription());
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                // The load that raised the SSL error is cancelled, so a page with a bad
                // certificate is not shown.
                sslErrorHandler.cancel();
            }

            // Handles three cases inside the app, each returning true so WebView does not load the
            // URL itself: a URL equal to startedUrl, one starting with mqqwpa, and one starting
            // with tbopen. An mqqwpa URL opens through an ACTION_VIEW intent, with a toast if no
            // app can handle it. A tbopen URL is dropped. The started URL is loaded again in this
            // view only if RegexUtils.isURL accepts it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null url fails the first test and goes to the default branch.
                if (url != null && (url.equals(startedUrl) || url.startsWith("mqqwpa") || url.startsWith("tbopen"))) {
                    if (!TextUtils.isEmpty(url) && url.startsWith("mqqwpa")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(R.string.notInstallQQ);
                        }
                        return true;
                    } else if (!TextUtils.isEmpty(url) && url.startsWith("tbopen")) {
                        return true;
                    } else {
                        //   如果是有效URL 直接用webview取加载，不调用系统的
                        if (RegexUtils.isURL(url)) {
                            view.loadUrl(url);
                            return true;
                        }
                        return true;
                    }
                } else {
                    // The default WebViewClient returns false here, so WebView loads any other URL
                    // itself.
                    return super.shouldOverrideUrlLoading(mWebView, url);
                }
            }
        });
        this.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                // A non-empty title extra always wins; the document's own title shows only when
                // the extra was null or empty.
                if (TextUtils.isEmpty(title)) {
                    mTitle.setText(s);
                }
                super.onReceivedTitle(webView, s);
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        Logger.e("mWebView.canGoBack %s", mWebView.canGoBack());
        // Back first walks the WebView's history, and the activity handles back itself only once
        // no earlier page is left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * Detaches the WebView from its parent, blanks and stops it, drops both clients, then destroys
     * it. Setting the field to null makes any later pass skip this block. super.onDestroy runs
     * last.
     */
    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void initViews() {
        title = getIntent().getStringExtra(TITLE_EXTRA);
        mBack.setColorFilter(Color.BLACK);
        url = getIntent().getStringExtra(URL_EXTRA);
        // Built here because initData and initWebView both use jsInterface, and both need it
        // already set.
        jsInterface = new HtmlInterface(context);
    }

    @Override
    public void initData() {
        // The back icon finishes the activity straight away, unlike system back, which steps
        // through web history first.
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        // HtmlInterface forwards only the "wechat" platform, so each switch below sees only that
        // value. The callbacks arrive from the WebView's JavaScript bridge thread.
        jsInterface.setListener(new HtmlInterface.ThirdPartListener() {
            @Override
            public void onThirdPartWithAccount(String platform, String account) {
                switch (platform) {
                    case "wechat":
                        copyAccountToWechat(account);
                        break;
                }
            }

            @Override
            public void onThirdPart(String platform) {
                switch (platform) {
                    case "wechat":
                        presenter.onThirdPartLogin();
                        break;
                }
            }
        });
    }

    @Override
    public void handleArguments(@Nullable Bundle extras) {
        // The extras argument is unused; this works from the title field that initViews set.
        mTitle.setText(title);
        mTitleBg.setVisibility(View.VISIBLE);
        // The back button shows a close icon, to match its behaviour of finishing the page.
        mBack.setImageResource(R.mipmap.icon_close);
        initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public void initListeners() {
        // Loads the URL taken from the intent; the settings, clients and bridge from initWebView
        // must already be in place.
        mWebView.loadUrl(url);
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        component.injectHtmlActivity(this);
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this),
                mTitleLayoutWrapper);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Takes the same path as the bridge's wechat account callback: copy the account, then warn if
     * WeChat is missing.
     */
    public void handleWechatAccount(String account) {
        copyAccountToWechat(account);
    }
}
