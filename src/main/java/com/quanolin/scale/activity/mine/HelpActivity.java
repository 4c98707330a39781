/*
 * Shows the help screen: a title bar and five question rows, each of which opens a
 * question-and-answer screen. handleArguments sets the title and hides the fourth row in the
 * portal flavor, initData attaches a debounced click handler to the back button and each row, and
 * initWindow fits the title bar to the status bar height. The views come from
 * HelpActivity_ViewBinding, where every one of them is required.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;
import app.util.SystemUtils;

import butterknife.BindView;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

import androidx.annotation.Nullable;

public class HelpActivity extends BaseActivity {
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
    @BindView(R.id.q_and_a_q_1)
    public LinearLayout mQAndAQ1;
    @BindView(R.id.q_and_a_q_2)
    public LinearLayout mQAndAQ2;
    @BindView(R.id.q_and_a_q_3)
    public LinearLayout mQAndAQ3;
    @BindView(R.id.q_and_a_q_4)
    public LinearLayout mQAndAQ4;
    @BindView(R.id.q_and_a_q_5)
    public LinearLayout mQAndAQ5;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;

    /**
     * No extras are put on the intent, and handleArguments ignores its bundle.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, HelpActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        // Rows 1 to 3 open the same question-and-answer screen with their own number, row 4 opens
        // the Google Fit screen and row 5 the guide screen.
        DebounceClickUtils.setDefaultDebounceClick(mBack, v -> onBackClick(v));
        DebounceClickUtils.setDefaultDebounceClick(mQAndAQ1, v -> openQAndA1(v));
        DebounceClickUtils.setDefaultDebounceClick(mQAndAQ2, v -> openQAndA2(v));
        DebounceClickUtils.setDefaultDebounceClick(mQAndAQ3, v -> openQAndA3(v));
        DebounceClickUtils.setDefaultDebounceClick(mQAndAQ4, v -> openGoogleFitQAndA(v));
        DebounceClickUtils.setDefaultDebounceClick(mQAndAQ5, v -> openGuideQAndA(v));

    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        mTitle.setText(R.string.mineHelp);
        // In the portal flavor the fourth row is set to GONE, so the remaining rows close up and
        // the click handler set for it in initData cannot be reached.
        if (SystemUtils.isPortalFlavor()) {
            mQAndAQ4.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View v) {
        onBackPressedSupport();
    }


    private void openQAndA1(View v) {
        QAndAActivity.start(context, 1);
    }

    private void openQAndA2(View v) {
        QAndAActivity.start(context, 2);
    }

    private void openQAndA3(View v) {
        QAndAActivity.start(context, 3);
    }

    private void openGoogleFitQAndA(View v) {
        // This call and openGuideQAndA both pass 3, the same value openQAndA3 uses.
        QAndAGoogleFitActivity.start(context, 3);
    }

    private void openGuideQAndA(View v) {
        QAndAGuideActivity.start(context, 3);
    }

    @Override
    public void initWindow() {
        // Passes the current status bar height so the title wrapper can be fitted below the status
        // bar.
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    /**
     * Empty: all view setup for this screen happens in handleArguments and initData.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

}
