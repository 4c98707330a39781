/*
 * Shows the detail text for one permission kind. start packs an int type into the "type" extra,
 * initViews reads it back into permissionType, and handleArguments maps that int through
 * getAuthTitle and getAuthDesc to string resources for the title bar and body text. The ints 0 to
 * 5 follow PermissionSettingActivity's TYPE_ constants, so renumbering either side changes which
 * text appears. handleArguments depends on permissionType having been read already; until then the
 * field is 0 and the Bluetooth text is shown.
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

public class PermissionDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_permission_detail)
    public TextView mTvPermissionDetail;
    /**
     * Holds the type read from the intent. Any value outside 0 to 5 ends in the default branches
     * of both lookups and shows the Bluetooth text.
     */
    public int permissionType;

    /**
     * Callers pass one of PermissionSettingActivity's TYPE_ values. The "type" key must stay equal
     * to the key initViews reads.
     */
    public static void start(Context context, int permissionType) {
        Intent intent = new Intent(context, PermissionDetailActivity.class);
        intent.putExtra("type", permissionType);
        context.startActivity(intent);
    }

    /**
     * Starts from the Bluetooth string so the default branch needs no assignment. For example,
     * type 3 returns photoAuthDesc, while type 9 or -1 falls through and returns
     * bluetoothAuthDesc; case 0 reassigns the same value.
     */
    public final String getAuthDesc(int type) {
        String desc = getString(R.string.bluetoothAuthDesc);
        switch (type) {
            case 0:
                desc = getString(R.string.bluetoothAuthDesc);
                break;
            case 1:
                desc = getString(R.string.locationAuthDesc);
                break;
            case 2:
                desc = getString(R.string.cameraAuthDesc);
                break;
            case 3:
                desc = getString(R.string.photoAuthDesc);
                break;
            case 4:
                desc = getString(R.string.calendarAuthDesc);
                break;
            case 5:
                desc = getString(R.string.neaybyDeviceAuthDesc);
                break;
            default:
                break;
        }
        return desc;
    }

    /**
     * Has the same shape as getAuthDesc but maps to the detail titles. Keep both switches on the
     * same numbering, since the title and body come from two separate lookups of one type.
     */
    public final String getAuthTitle(int type) {
        String title = getString(R.string.bluetoothAuthDetailTitle);
        switch (type) {
            case 0:
                title = getString(R.string.bluetoothAuthDetailTitle);
                break;
            case 1:
                title = getString(R.string.locationAuthDetailTitle);
                break;
            case 2:
                title = getString(R.string.cameraAuthDetailTitle);
                break;
            case 3:
                title = getString(R.string.photoAuthDetailTitle);
                break;
            case 4:
                title = getString(R.string.calendarAuthDetailTitle);
                break;
            case 5:
                title = getString(R.string.nearByAuthDetailTitle);
                break;
            default:
                break;
        }
        return title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_detail;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        // A missing extra yields TYPE_BLUETOOTH (0), so opening this screen without start still
        // shows the Bluetooth texts.
        permissionType = getIntent().getIntExtra("type", PermissionSettingActivity.TYPE_BLUETOOTH);
    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        // Uses the permissionType field rather than the arguments bundle, so it must run after
        // initViews has read the intent.
        mTitle.setText(getAuthTitle(permissionType));
        mTvPermissionDetail.setText(getAuthDesc(permissionType));
    }

    /**
     * Closes through BaseActivity's onBackPressedSupport; the View argument exists only so the
     * method fits the click callback.
     */
    private void onBackClick(View view) {
        onBackPressedSupport();
    }
}
