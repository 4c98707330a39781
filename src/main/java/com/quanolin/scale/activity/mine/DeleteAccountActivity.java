/*
 * An account deletion page that shows a description and asks for confirmation in a dialog before
 * anything is deleted. Confirming calls the presenter's deleteAccount. The activity's own public
 * deleteAccount is the success step: it shows a toast, clears the stored session, finishes every
 * activity and opens login. Cancelling leaves the page as it was.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.di.ActivityComponent;
import app.presenter2.DeleteAccountPresenter;
import app.util.ActivityStack;
import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.login.LoginActivity;

import androidx.annotation.Nullable;

/**
 * 删除账号
 */
public class DeleteAccountActivity extends BaseActivity<DeleteAccountPresenter> {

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
    @BindView(R.id.delete_btn)
    public TextView mDeleteBtn;
    @BindView(R.id.delete_user_desc)
    public TextView mDeleteUserDesc;

    /**
     * 启动此页面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DeleteAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delete_account;
    }

    /**
     * Only forwards to the base class; setup happens in the init and handle methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, (v) -> onBackClick(v));
        // The delete button only opens the confirmation dialog; it never deletes directly.
        DebounceClickUtils.setDefaultDebounceClick(mDeleteBtn, (v) -> showDeleteConfirmDialog(v));
    }

    @Override
    public void handleArguments(@Nullable Bundle bundle) {
        mTitle.setText(R.string.userOptionDeleteUser);
        // Title and description come from fixed string resources; the bundle is not read.
        mDeleteUserDesc.setText(R.string.deleteUserDescLabel);
    }

    private void onBackClick(View v) {
        onBackPressedSupport();
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        activityComponent.injectDeleteAccountActivity(this);
    }

    @Override
    public void initWindow() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        StatusBarUtils.fitTitleBar(this, statusBarHeight, mTitleLayoutWrapper);
    }

    /**
     * show delete user confirm dialog
     */
    private void showDeleteConfirmDialog(View v) {
        // show() both displays and returns the dialog, so its buttons exist for the lookups below.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.commonDialogTitle)
                .setMessage(R.string.deleteUserDialogTip)
                .setPositiveButton(R.string.sure, (dialog1, which) -> onConfirmDelete(dialog1, which))
                .setNegativeButton(R.string.cancel, (di, i) -> onCancelDelete(di, i))
                .show();
        // AlertDialog creates its buttons only once shown, so getButton must come after show.
        // Turning off all-caps keeps the button labels as written in the resources.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setAllCaps(false);
    }

    /**
     * Only asks the presenter to delete; the page leaves through the public deleteAccount.
     */
    private void onConfirmDelete(android.content.DialogInterface dialog1, int which) {
        presenter.deleteAccount();
    }

    /**
     * Static because it uses no activity state; the dialog still dismisses itself when the button
     * is tapped.
     */
    public static void onCancelDelete(android.content.DialogInterface dialog1, int which) {
        // do nothing
    }

    /**
     * The session is cleared before any screen closes or login starts, so login opens with no
     * stored user.
     */
    public void deleteAccount() {
        ToastUtils.showShort(R.string.gdprDeleteAllDataSuccess);
        // finish & back to login page.
        UserPrefs.clearUserSession();
        ActivityStack.getInstance().finishAllActivities();
        LoginActivity.startLogin(context);
    }
}
