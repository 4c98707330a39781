/*
 * Displays the phone number passed in by the caller under a fixed title, with a debounced back
 * button as its only action. The number travels in the "phone" intent extra: start writes it,
 * initViews reads it into a field and handleArguments shows it, so initViews has to run before
 * handleArguments.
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

public class MinePhoneActivity extends BaseActivity {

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
    @BindView(R.id.phone)
    public TextView mTvPhone;

    /**
     * Filled from the "phone" extra in initViews; it stays null when the extra is absent.
     */
    public String phone;

    /**
     * 启动当前Activity
     *
     * @param context 上下文
     * @param phone   手机号码
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, MinePhoneActivity.class);
        // The key "phone" must match the key that initViews reads back.
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        mTitle.setText(R.string.minePhoneTitle);
        // Relies on initViews having already copied the extra into the field.
        mTvPhone.setText(phone);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_phone;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        // Reading the extra here, rather than in handleArguments, keeps the value available to
        // every later callback.
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressedSupport();
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }
}
