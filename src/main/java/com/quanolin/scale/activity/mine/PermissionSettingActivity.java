/*
 * Shows a permission settings screen with five rows: Bluetooth, location or nearby devices,
 * camera, photo and calendar. Each row carries an allowed or refused label, a description ending
 * in a check detail link that opens PermissionDetailActivity, and a tap target that opens system
 * settings while the item is not granted. refreshPermissionStatus recomputes the status flags on
 * every resume and paints the labels. The click handlers read those same flags, so they act on the
 * state seen at the last resume. Two switches read and write UserPrefs directly, and the TYPE_
 * ints tie each link to the detail screen's text lookups.
 */
package com.quanolin.scale.activity.mine;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PermissionSettingActivity extends BaseActivity {

    public static final String TAG = "PermissionSettingActivi";

    /**
     * Marks int parameters that carry one of the TYPE_ constants below. With SOURCE retention it
     * is dropped at compile time and checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionType {
    }

    /**
     * The numbering 0 to 5 is shared with PermissionDetailActivity's switches and is sent to it as
     * the "type" extra, so changing a value here changes which text that screen shows.
     * TYPE_LOCATION and TYPE_NEARBY share one row on this screen.
     */
    public static final int TYPE_BLUETOOTH = 0;
    public static final int TYPE_LOCATION = 1;
    public static final int TYPE_CAMERA = 2;
    public static final int TYPE_PHOTO = 3;
    public static final int TYPE_CALENDAR = 4;
    public static final int TYPE_NEARBY = 5;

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
    @BindView(R.id.switch_collect_data)
    public SwitchCompat mSwitchCollectData;
    @BindView(R.id.switch_collect_user_data)
    public SwitchCompat mSwitchCollectUserData;
    @BindView(R.id.tv_camera_status)
    public TextView mTvCameraStatus;
    @BindView(R.id.camera_status_box)
    public LinearLayout mCameraStatusBox;
    @BindView(R.id.calendar_status_box)
    public LinearLayout mCalendarStatusBox;
    @BindView(R.id.camera_detail)
    public TextView mCameraDetail;
    @BindView(R.id.calendar_detail)
    public TextView mCalendarDetail;
    @BindView(R.id.tv_photo_status)
    public TextView mTvPhotoStatus;
    @BindView(R.id.photo_status_box)
    public LinearLayout mPhotoStatusBox;
    @BindView(R.id.photo_detail)
    public TextView mPhotoDetail;
    @BindView(R.id.tv_ble_status)
    public TextView mTvBleStatus;
    @BindView(R.id.tv_calendar_status)
    public TextView mTvCalendarStatus;
    @BindView(R.id.ble_status_box)
    public LinearLayout mBleStatusBox;
    @BindView(R.id.ble_detail)
    public TextView mBleDetail;
    @BindView(R.id.tv_location_status)
    public TextView mTvLocationStatus;
    @BindView(R.id.location_status_box)
    public LinearLayout mLocationStatusBox;
    @BindView(R.id.location_detail)
    public TextView mLocationDetail;
    @BindView(R.id.location_title)
    public TextView mLocationTitle;

    /**
     * Status flags written by refreshPermissionStatus and read by the row click handlers.
     * nearbyGranted is set only from Android 12 on, and locationGranted only below it.
     */
    public boolean bluetoothEnabled;
    public boolean locationGranted;
    public boolean cameraGranted;
    public boolean photoGranted;
    public boolean calendarGranted;
    public boolean nearbyGranted;
    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Refreshes on every resume, so when the user comes back from the system settings a row
     * opened, the labels reflect any change made there.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshPermissionStatus();
    }

    public final void refreshPermissionStatus() {
        // getDefaultAdapter returns null on a device without Bluetooth, and that case counts as
        // disabled. This reads whether the radio is on, not a runtime grant.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothEnabled = adapter != null && adapter.isEnabled();

        // On Android 12 and above, the row under mLocationTitle is relabelled and shows the
        // BLUETOOTH_SCAN grant instead of fine location. Above M it shows fine location. Otherwise
        // the flags but calendar's are forced true with no check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            nearbyGranted = checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            mLocationTitle.setText(R.string.nearByPremission);
            mTvLocationStatus.setText(nearbyGranted ? R.string.allowed : R.string.refused);
            // Granted rows get #4D0B0B0F and refused rows get #4095E5, the same colour as the
            // check detail link. The same pair is repeated for every row below, so change them
            // together.
            mTvLocationStatus.setTextColor(nearbyGranted ? Color.parseColor("#4D0B0B0F") : Color.parseColor("#4095E5"));
            cameraGranted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            photoGranted = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            calendarGranted = checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            locationGranted = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            cameraGranted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            photoGranted = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            calendarGranted = checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
            mTvLocationStatus.setText(locationGranted ? R.string.allowed : R.string.refused);
            mTvLocationStatus.setTextColor(locationGranted ? Color.parseColor("#4D0B0B0F") : Color.parseColor("#4095E5"));
        } else {
            // The location text is hard-set to allowed here. The colour expression still runs, but
            // locationGranted is true, so it picks the granted colour.
            locationGranted = true;
            cameraGranted = true;
            photoGranted = true;
            calendarGranted = checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
            mTvLocationStatus.setText(R.string.allowed);
            mTvLocationStatus.setTextColor(locationGranted ? Color.parseColor("#4D0B0B0F") : Color.parseColor("#4095E5"));
        }

        // The Bluetooth, camera, calendar and photo rows are painted after the branch from
        // whatever flags it left. The location row was already painted inside the branch.
        mTvBleStatus.setText(bluetoothEnabled ? R.string.allowed : R.string.refused);
        mTvBleStatus.setTextColor(bluetoothEnabled ? Color.parseColor("#4D0B0B0F") : Color.parseColor("#4095E5"));

        mTvCameraStatus.setText(cameraGranted ? R.string.allowed : R.string.refused);
        mTvCameraStatus.setTextColor(cameraGranted ? Color.parseColor("#4D0B0B0F") : Color.parseColor("#4095E5"));

        mTvCalendarStatus.setText(calendarGranted ? R.string.allowed : R.string.refused);
        mTvCalendarStatus.setTextColor(calendarGranted ? Color.parseColor("#4D0B0B0F") : Color.parseColor("#4095E5"));

        mTvPhotoStatus.setText(photoGranted ? R.string.allowed : R.string.refused);
        mTvPhotoStatus.setTextColor(photoGranted ? Color.parseColor("#4D0B0B0F") : Color.parseColor("#4095E5"));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Several types share text: LOCATION and NEARBY both get locationPremissionDes, and CAMERA and
     * PHOTO both get cameraPremissionDes. Unknown values keep the Bluetooth text; for example, 7
     * returns bluetoothPremissionDes.
     */
    public final String getPermissionDesc(int type) {
        String desc = getString(R.string.bluetoothPremissionDes);
        switch (type) {
            case TYPE_BLUETOOTH:
                desc = getString(R.string.bluetoothPremissionDes);
                break;
            case TYPE_LOCATION:
            case TYPE_NEARBY:
                desc = getString(R.string.locationPremissionDes);
                break;
            case TYPE_CAMERA:
            case TYPE_PHOTO:
                desc = getString(R.string.cameraPremissionDes);
                break;
            case TYPE_CALENDAR:
                desc = getString(R.string.calendarPremissionDes);
                break;
            default:
                break;
        }
        return desc;
    }

    /**
     * Maps a type to the TextView that holds its description. LOCATION and NEARBY both resolve to
     * mLocationDetail, which is why handleArguments fills that view for only one of the two.
     * Unknown types fall back to mBleDetail and would overwrite the Bluetooth text.
     */
    public final TextView getPermissionDetailView(int type) {
        TextView view = mBleDetail;
        switch (type) {
            case TYPE_BLUETOOTH:
                view = mBleDetail;
                break;
            case TYPE_LOCATION:
            case TYPE_NEARBY:
                view = mLocationDetail;
                break;
            case TYPE_CAMERA:
                view = mCameraDetail;
                break;
            case TYPE_PHOTO:
                view = mPhotoDetail;
                break;
            case TYPE_CALENDAR:
                view = mCalendarDetail;
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Reads nearbyGranted on Android 12 and up, and locationGranted from Android 7 up. On older
     * versions the tap does nothing, which matches the forced allowed label there.
     */
    private void onLocationStatusClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!nearbyGranted) {
                openAppSettings();
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (!locationGranted) {
                openAppSettings();
            }
        }
    }

    /**
     * The Bluetooth flag reflects whether the radio is on, so this row opens the Bluetooth
     * settings screen instead of the app details page.
     */
    private void onBluetoothStatusClick(View view) {
        if (!bluetoothEnabled) {
            startActivity(new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS)); // 直接打开蓝牙设置界面
        }
    }

    /**
     * Granted rows ignore the tap. A refused camera grant sends the user to the app details page,
     * and onResume picks up the result when they return.
     */
    private void onCameraStatusClick(View view) {
        if (!cameraGranted) {
            openAppSettings();
        }
    }

    private void onPhotoStatusClick(View view) {
        if (!photoGranted) {
            openAppSettings();
        }
    }

    private void onCalendarStatusClick(View view) {
        if (!calendarGranted) {
            openAppSettings();
        }
    }

    /**
     * The package: URI selects this app's own page in system settings, where its runtime grants
     * can be changed.
     */
    public final void openAppSettings() {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        startActivity(intent);
    }

    /**
     * Rewrites the type's detail view as its description, a 10 px gap, then the check detail text
     * in #4095E5 with a click span. The colour and span cover only the check detail part. create()
     * sets the whole text on the view again, so calling this twice for one view replaces the
     * earlier text.
     */
    public final void showPermissionDetailLink(final @PermissionType int type) {
        SpanUtils.with(getPermissionDetailView(type))
                .append(getPermissionDesc(type))
                .appendSpace(10)
                .append(getString(R.string.checkDetail))
                .setForegroundColor(Color.parseColor("#4095E5"))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // type is the captured final parameter, so each link opens the detail
                        // screen for the row it was built for.
                        PermissionDetailActivity.start(PermissionSettingActivity.this, type);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_setting;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // The row handlers are attached once here, but the flags they read are refreshed on each
        // resume.
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        // Static handlers, since they only write the switch state to UserPrefs and need no
        // activity state.
        mSwitchCollectData.setOnCheckedChangeListener(PermissionSettingActivity::onCollectDataChanged);
        mSwitchCollectUserData.setOnCheckedChangeListener(PermissionSettingActivity::onCollectUserDataChanged);

        DebounceClickUtils.setDefaultDebounceClick(mBleStatusBox, this::onBluetoothStatusClick);
        DebounceClickUtils.setDefaultDebounceClick(mLocationStatusBox, this::onLocationStatusClick);
        DebounceClickUtils.setDefaultDebounceClick(mCameraStatusBox, this::onCameraStatusClick);
        DebounceClickUtils.setDefaultDebounceClick(mPhotoStatusBox, this::onPhotoStatusClick);
        DebounceClickUtils.setDefaultDebounceClick(mCalendarStatusBox, this::onCalendarStatusClick);
    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        mTitle.setText(R.string.permissionSetting);

        showPermissionDetailLink(TYPE_BLUETOOTH);
        // Uses the same version split as refreshPermissionStatus: NEARBY or LOCATION fills the
        // shared location detail view. Below Android 7 that view keeps whatever text the layout
        // gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            showPermissionDetailLink(TYPE_NEARBY);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            showPermissionDetailLink(TYPE_LOCATION);
        }
        showPermissionDetailLink(TYPE_CAMERA);

        showPermissionDetailLink(TYPE_PHOTO);

        showPermissionDetailLink(TYPE_CALENDAR);

        // Restores both switches from UserPrefs. If the listeners are already attached, this can
        // fire them and write the same value back.
        mSwitchCollectData.setChecked(UserPrefs.isAnonymous());
        mSwitchCollectUserData.setChecked(UserPrefs.isAnonymousUser());
    }

    /**
     * flag is the new checked state and goes straight to UserPrefs.saveAnonymous; handleArguments
     * reads it back through isAnonymous.
     */
    public static void onCollectDataChanged(CompoundButton view, boolean flag) {
        UserPrefs.saveAnonymous(flag);
    }

    /**
     * Does the same for the second switch, through saveAnonymousUser and isAnonymousUser.
     */
    public static void onCollectUserDataChanged(CompoundButton view, boolean flag) {
        UserPrefs.saveAnonymousUser(flag);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initWindow() {
        // Passes the status bar height and the title wrapper to StatusBarUtils, as
        // PermissionDetailActivity does.
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

}
