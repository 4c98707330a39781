/*
 * Shows the devices stored in the local Realm database as a list and lets the user start adding a
 * new scale. Tapping the add icon starts a chain of steps. requestLocationPermission asks for the
 * Bluetooth or location permissions that fit the API level, then checks that location services are
 * on. It then either opens the scan screen through startBleScan or sends the user to the system
 * location settings. The return from those settings arrives in onActivityResult, which checks
 * location again before going on to startBleScan. One Realm instance, opened in handleArguments,
 * backs the adapter's query and is closed in onDestroy.
 */
package com.quanolin.scale.activity.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import ble.BleManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.adapter.MyDeviceAdapter;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.weighing.SetDeviceNameActivity;
import com.quanolin.scale.ble.ScanActivity;
import com.quanolin.scale.model.LocalDevice;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import timber.log.Timber;


public class MyDeviceActivity extends BaseActivity {
    public static final String TAG = "MyDeviceActivity";
    //定位设置请求码
    public final int GPS_REQUEST_CODE = 1002;
    @BindView(R.id.my_device_rv)
    public RecyclerView mMyDeviceRecyclerView;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.back)
    public ImageView mBack;
    public MyDeviceAdapter adapter;
    /**
     * Opened in handleArguments. The RealmResults given to the adapter are read through it, so it
     * stays open while the list is shown and is closed only in onDestroy.
     */
    private Realm realm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_device;
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // Uses adapter, which is assigned only in handleArguments. handleArguments must therefore
        // have run before this, or the last line throws a NullPointerException.
        DebounceClickUtils.setDefaultDebounceClick(mTitleRightImg, this::onAddClick);
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        adapter.setOnDeviceClickListener((view, item, pos) -> handleItemAction(view, item, pos));
    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        mTitle.setText(getResources().getString(R.string.userOptionMyDevice));
        mTitleRightImg.setVisibility(View.VISIBLE);
        mBack.setVisibility(View.VISIBLE);
        mTitleRightImg.setImageResource(R.mipmap.add);

        mMyDeviceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        realm = Realm.getDefaultInstance();
        // findAll with no filter returns every stored LocalDevice. An empty table gives an empty
        // result, not null.
        RealmResults<LocalDevice> localDevices = realm.where(LocalDevice.class).findAll();
        adapter = new MyDeviceAdapter(localDevices);
        mMyDeviceRecyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches on the tapped view's tag, so every clickable view must carry a non-null tag, or
     * toString throws. Unknown tags and 'itemView' do nothing. 'edit' opens the rename screen only
     * when the item really is a LocalDevice.
     */
    private void handleItemAction(View view, Object item, int position) {
        switch (view.getTag().toString()) {
            case "itemView":
                break;
            case "edit":
                if (item instanceof LocalDevice) {
                    SetDeviceNameActivity.start(this, (LocalDevice) item);
                }
                break;
            case "delete":
                BleManager.getInstance().disconnect();
                break;
        }
    }

    private void onAddClick(View view) {
        requestLocationPermission();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 蓝牙已开启时跳转到扫描页面
     */
    public final void startBleScan() {
        // With Bluetooth on, any running scan or connection is stopped before the scan screen
        // opens. With it off, only a toast is shown and no screen opens.
        if (BleManager.getInstance().isBleEnabled()) {
            BleManager.getInstance().stopOrDisconnect();
            ScanActivity.start(MyDeviceActivity.this);
        } else {
            ToastUtils.showLong(R.string.bleErrorTip);
        }
    }

    /**
     * 检查GPS是否打开
     */
    public boolean isGpsEnabled() {
        boolean isOpen;
        // On KitKat and later the single location_mode setting is read. Any mode other than off
        // counts as enabled, and a missing setting counts as disabled. Older levels read the
        // allowed-providers string instead, where null or empty means disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(getContentResolver(), "location_mode");
                isOpen = locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                isOpen = false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            isOpen = !TextUtils.isEmpty(locationProviders);
        }
        return isOpen;
    }

    /**
     * 打开GPS
     */
    public void openLocationSettings() {
        ToastUtils.showLong(R.string.openLocationTip);
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The request code lets onActivityResult recognise the return from this settings screen
        // and check location again there.
        startActivityForResult(locationIntent, GPS_REQUEST_CODE);
    }

    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        List<String> list = new ArrayList<>();
        // The permissions depend on the API level. At 31 and above (S) they are BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT. At 29–30 the list is ACCESS_FINE_LOCATION, and at 23–28 it is
        // ACCESS_COARSE_LOCATION. Below 23 the list stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            list.add(Manifest.permission.BLUETOOTH_SCAN);
            list.add(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                list.add(Manifest.permission.ACCESS_FINE_LOCATION);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        // requestEachCombined folds all requested permissions into one Permission result that is
        // granted only when every one is granted. accept therefore runs once per request.
        new RxPermissions(this)
                .requestEachCombined(list.toArray(new String[list.size()]))
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .subscribe(new Consumer<com.tbruyelle.rxpermissions2.Permission>() {
                    @Override
                    public void accept(com.tbruyelle.rxpermissions2.Permission permissionResult) throws Exception {
                        if (permissionResult.granted) {
                            // The location-services check runs only on API 23 and above. On lower
                            // levels a granted result opens neither the settings screen nor the
                            // scan.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                boolean gpsEnabled = isGpsEnabled();
                                Timber.e("gps: %s", gpsEnabled);
                                if (!gpsEnabled) {
                                    openLocationSettings();
                                } else {
                                    startBleScan();
                                }
                            }
                        } else if (permissionResult.shouldShowRequestPermissionRationale) {
                            // A denial that the system can still explain gets only a toast, and
                            // the next tap on the add icon asks again.
                            ToastUtils.showShort(R.string.noLocationPermissionErr);
                        } else {
                            // Reached when the permission is denied and the system will no longer
                            // show its own prompt. The toast and the dialog offering the app
                            // settings page appear once. The preference is then saved as false, so
                            // later denials of this kind show nothing.
                            if (UserPrefs.isLocationTipNeeded()) {
                                ToastUtils.showShort(R.string.noLocationPermissionErr);
                                new AlertDialog.Builder(context)
                                        .setMessage(R.string.noLocationPermissionErr)
                                        .setPositiveButton(R.string.sure, (dialog, which) -> AppUtils.launchAppDetailsSettings())
                                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                                        })
                                        .show();
                                UserPrefs.saveLocationTip(false);
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int pRequestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(pRequestCode, resultCode, data);
        // Only the location-settings request is handled here. The result code is just logged;
        // whether to scan is decided by reading the location setting again, because leaving the
        // settings screen says nothing about what was changed.
        if (pRequestCode == GPS_REQUEST_CODE) {
            Timber.e("GPS 设置返回 %s %s", resultCode, data == null ? "null" : data.toString());
            boolean gpsEnable = isGpsEnabled();
            if (gpsEnable) {
                Timber.tag("可见性测试").d("onActivityResult gpsEnable %s", true);
                startBleScan();
            } else {
                ToastUtils.showLong(R.string.bleGpsErrorTip);
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyDeviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row each time the screen returns to the foreground, so changes made to
        // stored devices on other screens are shown here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // realm is null if handleArguments never ran. The isClosed check avoids closing an
        // instance that is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        // The adapter's realm field is closed too while it is still open. adapter is null if
        // handleArguments never ran.
        if (adapter != null && !adapter.realm.isClosed()) {
            adapter.realm.close();
        }
    }
}
