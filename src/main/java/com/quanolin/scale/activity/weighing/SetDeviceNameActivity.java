/*
 * Lets the user rename one device and save the result. `start()` puts a `LocalDevice` in the
 * intent, and `initViews` reads it back to pre-fill the edit box. On confirm, `saveDeviceName`
 * checks the trimmed text, stores it in the device's type field, writes the device to the default
 * Realm and closes the screen. The screen expects to be opened through `start()` or an intent that
 * carries the same extra.
 */
package com.quanolin.scale.activity.weighing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.model.LocalDevice;
import com.quanolin.scale.widget.ClearEditText;

import io.realm.Realm;

import app.util.DebounceClickUtils;

public class SetDeviceNameActivity extends BaseActivity {
    /**
     * Key under which `start()` stores the device and `initViews` reads it back.
     */
    public static final String EXTRA_PARAMETER = "parameter";

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.et_device_name)
    public ClearEditText mEtDeviceName;
    @BindView(R.id.add_device_btn)
    public TextView mAddDeviceBtn;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;

    /**
     * Device being edited; its type field holds the display name and is written back to Realm on
     * save.
     */
    public LocalDevice device;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_device_name;
    }

    @Override
    public void initViews() {
        // Reads the parcelable that `start()` put under `EXTRA_PARAMETER`.
        device = getIntent().getParcelableExtra(EXTRA_PARAMETER);
        String deviceName = device.getType();
        String deviceAddress = device.getAddress();
        // Falls back to the address when no name is stored; for example, type "" and address
        // "AA:BB" pre-fills "AA:BB".
        if (TextUtils.isEmpty(deviceName)) {
            mEtDeviceName.setText(deviceAddress);
        } else {
            mEtDeviceName.setText(deviceName);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        DebounceClickUtils.setDefaultDebounceClick(mAddDeviceBtn, this::saveDeviceName);
    }

    /**
     * Trims the input first, so "  Kitchen  " is saved as "Kitchen" (7 chars). Blank input shows
     * the empty-name toast, and more than 32 characters shows the too-long toast; neither case
     * changes or saves anything.
     */
    private void saveDeviceName(View v) {
        String deviceName = mEtDeviceName.getText().toString().trim();
        if (!TextUtils.isEmpty(deviceName)) {
            if (deviceName.length() > 32) {
                ToastUtils.showLong(R.string.weightDeviceShortNameTip);
            } else {
                device.setType(deviceName);
                // The try-with-resources block closes this Realm instance. `executeTransaction`
                // runs synchronously, so `finish()` is reached only after the write has committed.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(this::saveDeviceToRealm);
                }
                finish();
            }
        } else {
            ToastUtils.showLong(getResources().getString(R.string.weightDeviceEmptyNameTip));
        }
    }

    @Override
    public void handleArguments(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Builds the intent that `initViews` expects, with the device stored under `EXTRA_PARAMETER`.
     */
    public static void start(Context context, LocalDevice device) {
        Intent intent = new Intent(context, SetDeviceNameActivity.class);
        intent.putExtra(EXTRA_PARAMETER, device);
        context.startActivity(intent);
    }

    private void onBackClick(View v) {
        onBackPressedSupport();
    }

    /**
     * `copyToRealmOrUpdate` overwrites the stored row with the same primary key, or inserts the
     * device if no such row exists.
     */
    private void saveDeviceToRealm(Realm realm) {
        realm.copyToRealmOrUpdate(device);
    }
}
