/*
 * Settings screen that shows and clears the cache size, opens the permission, delete-account,
 * about and phone pages, and confirms logout in a dialog. initListeners asks the presenter to load
 * the profile. updateBindStatus stores a user entity, which the phone row later reads, and shows
 * bind status text for eligible accounts. The cache text's selected flag also records whether
 * there is anything to delete. Confirming logout only calls presenter.logout. The public logout
 * method clears the session, finishes the activities in ActivityStack, opens login and signs out
 * of Facebook.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cache.CacheUtils;
import app.di.ActivityComponent;
import app.presenter2.SettingPresenter;
import app.util.ActivityStack;
import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.facebook.login.LoginManager;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.login.LoginActivity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

public class SettingActivity extends BaseActivity<SettingPresenter> {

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

    @BindView(R.id.cache_text)
    public TextView mCacheText;
    @BindView(R.id.cache_box)
    public LinearLayout mCacheBox;
    @BindView(R.id.about_box)
    public LinearLayout mAboutBox;
    @BindView(R.id.logout_box)
    public TextView mLogoutBox;
    @BindView(R.id.delete_box)
    public LinearLayout mDeleteBox;
    @BindView(R.id.permission_setting)
    public LinearLayout mPermissionSetting;

    @BindView(R.id.phone_setting)
    public LinearLayout mPhoneSetting;

    @BindView(R.id.phone_setting_line)
    public View mPhoneSettingLine;

    @BindView(R.id.bind_status)
    public TextView mTvBindStatus;

    public boolean isSettingsLoaded = false;
    /**
     * Null until updateBindStatus runs, and onPhoneSettingClicked ignores clicks while it is null.
     */
    public UserIdEntity userIdEntity;

    public static final int REQUEST_CODE = 0x111;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    @Override
    public void initListeners() {
        // Profile loading is requested from the presenter here. This class reads a profile only
        // when updateBindStatus receives an entity.
        presenter.loadProfile();
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        component.injectSettingActivity(this);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClicked);
        DebounceClickUtils.setDefaultDebounceClick(mCacheBox, this::onCacheClicked);
        DebounceClickUtils.setDefaultDebounceClick(mPermissionSetting, this::onPermissionClicked);
        DebounceClickUtils.setDefaultDebounceClick(mDeleteBox, this::onDeleteClicked);
        DebounceClickUtils.setDefaultDebounceClick(mLogoutBox, this::showLogoutDialog);
        DebounceClickUtils.setDefaultDebounceClick(mAboutBox, this::onAboutClicked);
        DebounceClickUtils.setDefaultDebounceClick(mPhoneSetting, this::onPhoneSettingClicked);

    }

    @Override
    public void handleArguments(@Nullable Bundle savedInstanceState) {
        mTitle.setText(R.string.userOptionSetting);
        // Cache size is read once here; onCacheClicked empties the folder and the text.
        long cacheSize = FileUtils.getLength(CacheUtils.getCacheDir(Utils.getApp()));
        // A zero or negative length counts as empty and shows 0MB unselected. Example: a length of
        // 1048576 bytes takes the else branch, and byte2FitMemorySize formats it with a fitting
        // unit.
        if (cacheSize <= 0) {
            mCacheText.setSelected(false);
            mCacheText.setText("0MB");
        } else {
            mCacheText.setSelected(true);
            mCacheText.setText(ConvertUtils.byte2FitMemorySize(cacheSize));
        }
    }

    private void onBackClicked(View view) {
        onBackPressedSupport();
    }

    // A selected row (a non-empty cache) empties the cache folder and shows it as empty
    private void onCacheClicked(View view) {
        // Clicks on an unselected row do nothing, so an empty cache is not scanned or deleted
        // again.
        if (mCacheText.isSelected()) {
            FileUtils.deleteAllInDir(CacheUtils.getCacheDir(Utils.getApp()));
            // The row is reset without measuring the folder again, whatever deleteAllInDir did.
            mCacheText.setSelected(false);
            mCacheText.setText("0MB");
        }
    }

    private void onPermissionClicked(View view) {
        PermissionSettingActivity.start(context);
    }

    private void onDeleteClicked(View view) {
        DeleteAccountActivity.start(this);
    }

    private void showLogoutDialog(View view) {
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(R.string.commonDialogTitle)
                .setMessage(R.string.logoutDialogTip)
                .setPositiveButton(R.string.sure, this::onLogoutConfirmClicked)
                .setNegativeButton(R.string.cancel, SettingActivity::onLogoutCancelClicked).show();
        // getButton is called after show() because AlertDialog creates its buttons only once
        // shown, and before that it returns null. setAllCaps(false) keeps the button labels in the
        // case of their resources.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    }

    private void onLogoutConfirmClicked(DialogInterface dialog, int which) {
        // This handler only asks the presenter to log out and clears no local state itself.
        presenter.logout();
    }

    /**
     * Static and empty because a dialog button click dismisses the dialog by default, so cancel
     * needs no work of its own.
     */
    public static void onLogoutCancelClicked(DialogInterface dialog, int which) {

    }

    private void onAboutClicked(View view) {
        AboutUsActivity.start(context);
    }

    private void onPhoneSettingClicked(View view) {
        // Example: the phone "123" opens MinePhoneActivity with that number, while null or ""
        // opens BindPhoneActivity with no number.
        if(userIdEntity != null) {
            String phone = userIdEntity.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                MinePhoneActivity.start(context, phone);
            } else {
                BindPhoneActivity.start(context, null);
            }
        }
    }

    public void logout() {
        // The session is cleared first, then the open activities are finished, and only after that
        // is the login screen started.
        UserPrefs.clearUserSession();
        ActivityStack.getInstance().finishAllActivities();
        LoginActivity.startLogin(context);
        // The Facebook sign-out runs last and any exception is only printed, so a failure there
        // cannot block the local logout already done.
        try{
            LoginManager.getInstance().logOut();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void updateBindStatus(UserIdEntity entity) {
        // Stored before the source check, so the phone row's click handler gets the entity even
        // when the early return below is taken.
        this.userIdEntity = entity;

        int from = entity.getSource();
        // The row is shown for third-party accounts or source 0. For any other source the method
        // returns before touching the row or the status text, which keep their previous state.
        // Example: source 0 with no phone shows the row with bindPhoneNoBind.
        if (entity.isFromThirdPart() || from == 0) {
            mPhoneSetting.setVisibility(View.VISIBLE);
            mPhoneSettingLine.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        if(!entity.isHasPhone()){
            mTvBindStatus.setText(R.string.bindPhoneNoBind);
        } else {
            mTvBindStatus.setText(R.string.bindPhoneBinded);
        }
    }

}
