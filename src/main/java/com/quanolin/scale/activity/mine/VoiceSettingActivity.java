/*
 * Shows a single switch for the voice setting and stores the choice in UserPrefs. handleArguments
 * sets the title and the switch's initial state from the stored value. initData attaches the back
 * handler and the switch listener. Each toggle writes straight to UserPrefs, and the activity
 * keeps no copy of the value.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

import androidx.annotation.Nullable;

public class VoiceSettingActivity extends BaseActivity {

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
    @BindView(R.id.switch_voice)
    public SwitchCompat mSwitchVoice;

    public static void start(Context context) {
        Intent intent = new Intent(context, VoiceSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_setting;
    }

    @Override
    public void initViews() {}

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClicked);
        // The listener is static and uses only its isChecked argument, so it holds no reference to
        // the activity.
        mSwitchVoice.setOnCheckedChangeListener(VoiceSettingActivity::onVoiceSwitchChanged);
    }

    @Override
    public void handleArguments(@Nullable Bundle bundle) {
        mTitle.setText(R.string.mineVoice);
        // If the listener is already attached when this runs, setChecked fires it and saves back
        // the value just read.
        mSwitchVoice.setChecked(UserPrefs.isVoiceEnabled());
    }

    private void onBackClicked(View view) {
        onBackPressedSupport();
    }

    /**
     * Persists each toggle at once; there is no separate save step.
     */
    public static void onVoiceSwitchChanged(
        CompoundButton buttonView,
        boolean isChecked) {
        UserPrefs.saveVoiceEnabled(isChecked);
    }

    @Override
    public void initListeners() {}

    @Override
    public void initWindow() {
        int height = StatusBarUtils.getStatusBarHeight(this);
        StatusBarUtils.fitTitleBar(this, height, mTitleLayoutWrapper);
    }

}
