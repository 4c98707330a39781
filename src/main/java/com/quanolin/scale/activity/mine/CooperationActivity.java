/*
 * A fixed cooperation page made of a title bar and layout content. Its only interaction is the
 * back arrow, which takes the normal back path. It takes no arguments and has no presenter, so it
 * starts with a plain intent.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

import androidx.annotation.Nullable;

/**
 * Raw BaseActivity with no presenter type, and unlike the other pages here it doesn't override
 * injectComponent.
 */
public class CooperationActivity extends BaseActivity {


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

    /**
     * 启动此页面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CooperationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cooperation;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // The back arrow is the only view given a click handler.
        DebounceClickUtils.setDefaultDebounceClick(mBack, (v)->{
            onBackClick(v);
        });
    }

    @Override
    public void handleArguments(@Nullable Bundle bundle) {
        // The bundle is ignored; this only makes the title background visible.
        mTitleBg.setVisibility(View.VISIBLE);
    }

    private void onBackClick(View v) {
        // Unlike the bind page, this back button goes through the normal onBackPressedSupport.
        onBackPressedSupport();
    }

    @Override
    public void initWindow() {
        // Pads the title bar by the status bar height, as the other pages in this package do.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        StatusBarUtils.fitTitleBar(this, statusBarHeight, mTitleLayoutWrapper);
    }
}
