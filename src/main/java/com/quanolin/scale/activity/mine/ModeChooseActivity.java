/*
 * Lets the user switch one profile mode on or off and returns the choice to the caller through the
 * activity result. The caller passes the mode and the current switch value as extras. initViews
 * reads them with defaults of athlete and false, and handleArguments uses them to pick the title,
 * icon and label and to preset the switch, so initViews has to run first. Confirming returns
 * RESULT_OK with the switch state in the "result" extra. The back button finishes without setting
 * a result.
 */
package com.quanolin.scale.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModeChooseActivity extends BaseActivity {

    /**
     * Restricts the mode parameters to the two constants at compile time; it is kept only in
     * source, not at runtime.
     */
    @IntDef({MODE_ATHLETE, MODE_PREGNANT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeType {}
    public static final int MODE_ATHLETE = 1;
    public static final int MODE_PREGNANT = 2;

    /**
     * Extra keys shared by both start methods and initViews; changing one means changing every
     * use.
     */
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_VALUE = "value";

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
    @BindView(R.id.icon_img)
    public ImageView mIconImg;
    @BindView(R.id.tv_mode)
    public TextView mTvMode;
    @BindView(R.id.switch_compat)
    public SwitchCompat mSwitchCompat;
    @BindView(R.id.tv_mode_desc)
    public TextView mTvModeDesc;
    @BindView(R.id.sure_btn)
    public TextView mSureBtn;

    public int mode;
    public boolean value;

    /**
     * Opens the screen for a result from an activity; requestCode comes back to the caller's
     * result handler unchanged.
     */
    public static void start(Activity from, @ModeType int mode, boolean value, int requestCode) {
        Intent intent = new Intent(from, ModeChooseActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_VALUE, value);
        from.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as start, but the result is delivered to the fragment; requireContext throws if the
     * fragment is not attached.
     */
    public static void startFromFragment(Fragment from, @ModeType int mode, boolean value, int requestCode) {
        Intent intent = new Intent(from.requireContext(), ModeChooseActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_VALUE, value);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_choose;
    }

    @Override
    public void initViews() {
        // A missing mode extra falls back to athlete and a missing value to false.
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_ATHLETE);
        value = getIntent().getBooleanExtra(EXTRA_VALUE, false);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        DebounceClickUtils.setDefaultDebounceClick(mSureBtn, this::onSureClick);
    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        // Any mode other than athlete is shown as the weight-only title with the pregnant icon.
        mTitle.setText(mode == MODE_ATHLETE ? R.string.userModeAthlete : R.string.weight_only);
        mIconImg.setImageResource(mode == MODE_ATHLETE ? R.mipmap.icon_user_athlete : R.mipmap.icon_user_pregnant);
        mTvMode.setText(mode == MODE_ATHLETE ? R.string.userModeAthlete : R.string.weight_only);
        mSwitchCompat.setChecked(value);
    }

    private void onBackClick(View view) {
        // Only the confirm button sets a result; backing out leaves the activity result unset.
        onBackPressed();
    }

    private void onSureClick(View view) {
        // The switch's current state is returned under the "result" key, whether or not the user
        // changed it.
        boolean result = mSwitchCompat.isChecked();
        Intent data = new Intent();
        data.putExtra("result", result);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }
}
