/*
 * Shows one PDF from the app's assets full screen with a close button. start puts a title and an
 * asset name into the intent, and initViews reads them back into fields. handleArguments puts the
 * title in the bar and swaps the back icon for a close icon. initListeners loads the PDF, so it
 * depends on url having been read already. initData wires a debounced close, and initWindow fits
 * the title bar to the status bar height.
 */
package com.quanolin.scale.activity.pdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

public class PdfActivity extends BaseActivity {

    /**
     * Intent keys shared by start and initViews; changing the key on one side alone breaks the
     * hand-off.
     */
    public static final String TITLE_EXTRA = "title";
    public static final String URL_EXTRA = "url";
    @BindView(R.id.pdf_view)
    public PDFView mPDFView;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;


    public String title;
    public String url;


    /**
     * The url argument is later given to PDFView.fromAsset, so it is a file path inside the app's
     * assets, not a web address.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        // Opens on page 0, the first page, and draws annotations as well as page content.
        mPDFView.fromAsset(url)
                .defaultPage(0)
                .enableAnnotationRendering(true)
                .load();
    }

    @Override
    public void initViews() {
        title = getIntent().getStringExtra(TITLE_EXTRA);
        // The black tint applies to whatever drawable mBack shows, including the close icon that
        // handleArguments sets later.
        mBack.setColorFilter(Color.BLACK);
        url = getIntent().getStringExtra(URL_EXTRA);
    }

    @Override
    public void handleArguments(@Nullable @NonNull Bundle bundle) {
        mTitle.setText(title);
        mTitleBg.setVisibility(View.VISIBLE);
        mBack.setImageResource(R.mipmap.icon_close);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }


    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }
}
