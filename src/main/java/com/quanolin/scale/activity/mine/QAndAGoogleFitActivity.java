/*
 * Shows a fixed Google Fit guide page whose body comes from its layout. The code sets only the
 * header title, makes the title background visible, fits the title bar under the status bar and
 * wires the back button. start launches the page with an "index" extra.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

public class QAndAGoogleFitActivity extends BaseActivity {
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.back)
    public ImageView mBack;//返回键
    @BindView(R.id.title)
    public TextView mTitle;//主标题
    @BindView(R.id.logo)
    public ImageView mLogo;//logo图标
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;


    @Override
    public int getLayoutId() {
        return R.layout.activity_q_a_googlefit;
    }

    @Override
    public void initWindow() {
        // Passes the measured status bar height and the title wrapper so the header is laid out
        // below the status bar.
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // Back clicks are routed through DebounceClickUtils to onBackClicked, which hands them to
        // onBackPressedSupport.
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClicked);
    }

    @Override
    public void handleArguments(@Nullable Bundle savedInstanceState) {
        // Only the header is filled in code. The page body is whatever activity_q_a_googlefit lays
        // out.
        mTitle.setText(R.string.googlefit_guide);
        mTitleBg.setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View view) {
        onBackPressedSupport();
    }

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, QAndAGoogleFitActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
}
