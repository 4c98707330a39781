/*
 * Runs the home screen of a Bluetooth body scale: it finds and connects to the scale, shows the
 * live weight, turns each finished reading into a report and shows one of five child pages for the
 * latest report. Bus events drive the connection. When services are discovered, the scale is
 * stored in connectedScale and gets scaleListener. Its readings go through onDataAvailable, then
 * WeightMessageHandler, then saveWeightRecord and the presenter, which calls back into saveReport
 * and handleWeightCode for confirmation dialogs and upload. The presenter also calls
 * onProfileChanged, onReportReceived and onUserIdChanged, which update homeViewModel and pick the
 * child page. The shared state is homeViewModel and scaleManager (both created in initData) plus
 * connectedScale, deviceModel and lastWeight.
 */
package com.quanolin.scale.activity.fragments;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityStack;
import app.util.DebounceClickUtils;
import app.util.LocaleUtils;
import app.util.ScanController;
import app.util.StatusBarUtils;
import app.util.SystemUtils;
import app.util.UserPrefs;

import app.di.FragmentComponent;
import app.home.presenter.HomePresenter;
import app.network.RxBus;
import app.network.RxSchedulers;

import base.BaseFragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.adapter.ProfileChooseAdapter;
import com.quanolin.scale.activity.home.fragment.HomeEmptyFragment;
import com.quanolin.scale.activity.home.fragment.HomeNormalFragment;
import com.quanolin.scale.activity.home.fragment.HomeNormalOnlyWeigetFragment;
import com.quanolin.scale.activity.home.fragment.HomePregnantFragment;
import com.quanolin.scale.activity.home.fragment.HomeUnderAgeFragment;
import com.quanolin.scale.activity.login.LoginActivity;
import com.quanolin.scale.activity.user.ModifyUserActivity;
import com.quanolin.scale.app.App;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntityWithWeight;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.core.models.entities.weighing.ScaleData;
import com.quanolin.scale.core.models.events.ActiveProfileEvent;
import com.quanolin.scale.core.models.events.DeleteBodyIndexEvent;
import com.quanolin.scale.core.models.events.DeviceChaneEvent;
import com.quanolin.scale.core.models.events.DeviceEvent;
import com.quanolin.scale.core.models.events.DeviceMacEvent;
import com.quanolin.scale.core.models.events.ManualRecordSuccessEvent;
import com.quanolin.scale.model.LocalDevice;
import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;
import com.quanolin.vtble.VTDevice;
import com.quanolin.vtble.VTDeviceManager;
import com.quanolin.vtble.VTDeviceScale;

import ble.BleManager;

import calc2.BodyCalculator;

import logging.Logger;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.Flowable;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.annotations.NonNull;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import viewmodel.BodyViewModel;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

/**
 * Holds the Bluetooth lifecycle and the report-saving flow, and swaps the child pages in
 * mFragmentContainer. The nested handler and the scale listener read several of its public fields
 * directly, so renaming or narrowing them affects those classes too.
 */
public class HomeFragment extends BaseFragment<HomePresenter> {
    public static final String TAG = "HomeFragment";
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static final int STATE_PENDING = 2;
    /**
     * Indexes into mCurrentFragment; onReportReceived maps a report's user category onto one of
     * these five values, so they must stay 0 to 4 to fit the array.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_NORMAL_ONLY_WEIGHT = 2;
    public static final int TYPE_UNDER_AGE = 3;
    public static final int TYPE_PREGNANT = 4;

    @BindView(R.id.fragment_container)
    public FrameLayout mFragmentContainer;

    /**
     * Created in initData and scoped to this fragment; it carries the active profile, the current
     * report, the displayed weight, the connection flag and the location flag that gates scanning.
     */
    public BodyViewModel homeViewModel;


    public final int requestCodeFirst = 1001;
    /**
     * Passed to startActivityForResult by openLocationSettings and matched in onActivityResult to
     * re-check location once the system settings screen returns.
     */
    public final int requestCodeGps = 1002;
    public final int requestCodeThird = 1003;

    @Retention(RetentionPolicy.SOURCE)
    public @interface fragmentMode {
    }

    /**
     * Index of the child page now shown; changeFragment compares against it to skip redundant
     * switches and uses the old value to know which page to hide.
     */
    public int mCurrentFragmentIndex = 0;
    /**
     * Filled once in initView with one page per TYPE_ constant, so its length of 5 must match
     * those constants.
     */
    public app.body.BaseFragment[] mCurrentFragment = new app.body.BaseFragment[5];

    /**
     * Reset in saveWeightRecord from the current report before each save, with -1 meaning no
     * earlier report; handleWeightCode later reads it to decide whether a weight jump needs
     * confirmation.
     */
    public double lastWeight = -1;//上一次有效体重

    /**
     * Listens for two actions registered in initData: adapter state changes and the app's own
     * foreground/background broadcast.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Adapter off stops scanning or the connection; adapter on restarts the manager if it
            // is not ready, otherwise starts a scan through onBleResume.
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        onBlePause();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Logger.debug("onReceive:STATE_ON " + scaleManager.isReady() + ",," + scaleManager.isBleEnabled());
                        if (!scaleManager.isReady()) {
                            scaleManager.restartBle(getActivity());
                        } else {
                            onBleResume();
                        }
                        break;
                    default:
                        break;
                }
            } else if (action.equals("app_status_changed")) {
                // Status 0 drops every connection when the app goes to the background. Status 1
                // reconnects to the last scale only when location is usable (not needed on Android
                // 12 and up), permission is held and the profile is complete. A missing extra
                // gives -1 and matches neither case.
                int status = intent.getIntExtra("app_status", -1);
                switch (status) {
                    case 0:
                        Log.e(TAG, "onReceive: app enter background");
                        scaleManager.disconnectAll();
                        break;
                    case 1:
                        Log.e(TAG, "onReceive: app enter foreground");
                        if ((SystemUtils.isAndroid12OrLater() || isGpsEnabled()) && hasBlePermission()) {
                            if (homeViewModel.getCurrentProfile() != null && homeViewModel.getCurrentProfile().isFullInfo()) {
                                scaleManager.connectLast();
                            }
                        }
                        break;
                }
            }

        }
    };



    /**
     * Mode reported by the scale: 1 or 0, taken from "model" or from the boolean "isMuYing". It is
     * reset to 0 on disconnect and by updateDeviceModel for other scale types, and isPregnantMode
     * reads it.
     */
    public int deviceModel = 0;



    public BleManager scaleManager;

    /**
     * Minimum difference between two readings before the handler treats it as a baby weight; it is
     * static, so it is shared by every instance.
     */
    public static int babyWeightThreshold = 2;
    public boolean bleConnected;
    /**
     * Set when services are discovered and cleared on disconnect; null means no scale is
     * connected, which several methods check before writing to the scale.
     */
    public VTDeviceScale connectedScale;
    /**
     * Built lazily by showBirthdayTip on first use and reused afterwards.
     */
    public PopupWindow birthdayPopup;

    /**
     * Parses the scale's mode report. Only the first of "model" or "isMuYing" present is used.
     * When the result combined with the profile means pregnant mode, a long toast is shown.
     * Malformed JSON is only logged, and deviceModel keeps its old value.
     */
    private void handleCommonDeviceData(String data) {
        Logger.tag("模式").debug("setCommonDeviceCallback %s", data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("model")) {
                deviceModel = jsonObject.getInt("model");
                if (isPregnantMode()) {
                    ToastUtils.showLong(R.string.pregnantModeToast);
                }
            } else if (jsonObject.has("isMuYing")) {
                deviceModel = jsonObject.getBoolean("isMuYing") ? 1 : 0;
                if (isPregnantMode()) {
                    ToastUtils.showLong(R.string.pregnantModeToast);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onCommonDeviceData(String data) {
        // The scale callback can arrive off the main thread, while the toast and the view model
        // read need it, so parsing is posted to the UI thread.
        ThreadUtils.runOnUiThread(() -> handleCommonDeviceData(data));
    }

    public final boolean isPregnantMode() {
        // Needs a current profile; it is true only when the scale reports mode 1 and the active
        // profile is pregnant.
        return (deviceModel == 1 && homeViewModel.getCurrentProfile().isPregnant());
    }


    /**
     * Replaces the live reading with the stored report's weight so the screen falls back to the
     * last saved value; with no report the display is left as it is.
     */
    private void refreshWeight() {
        if (homeViewModel.getCurrentReport() != null) {
            homeViewModel.setWeight(homeViewModel.getCurrentReport().getWeight());
        }
    }

    /**
     * Dispatches on the event's string name. The scale object is cast from the event when present
     * and stays null otherwise.
     */
    private void handleDeviceEvent(DeviceEvent deviceEvent) throws Exception {
        Logger.debug("initListener:RxBus %s", deviceEvent.getEveStr());
        VTDeviceScale device = null;
        if (null != deviceEvent.getVtDevice()) {
            device = (VTDeviceScale) deviceEvent.getVtDevice();
        }
        switch (deviceEvent.getEveStr()) {
            case "onDeviceServiceDiscovered":
                Logger.debug("已连接，注册数据回调");
                updateBleIcon(true);
                connectedScale = device;
                // The mode callback is registered before checkModel is sent so the scale's reply
                // is caught; updateDeviceModel first pushes the mode for the active profile.
                connectedScale.setCommonDeviceCallback(this::onCommonDeviceData);
                updateDeviceModel(homeViewModel.getCurrentProfile());
                connectedScale.checkModel();
                if (device != null) {
                    // Stores the connected address in the manager as the current device.
                    scaleManager.setCurrentMac(connectedScale.getBtDevice().getAddress());
                }

                // Unit sync needs the account's unit settings, so it only runs once the user
                // entity is loaded and the scale supports it.
                if (homeViewModel.getUserIdEntity() != null && connectedScale.isSupportUnitSync()) {
                    syncWeightUnit(connectedScale);
                }

                // Readings start flowing into scaleListener only after this call, so the earlier
                // setup is done before any weight arrives.
                device.setScaleDataListener(scaleListener);
                break;
            case "onDeviceDisconnected":
                Logger.debug("断开，");
                // A scan starts again right away, then the connection state is cleared. Resetting
                // deviceModel to 0 makes isPregnantMode false until the next scale reports its
                // mode.
                onBleResume();
                bleConnected = false;
                connectedScale = null;
                deviceModel = 0;
                updateBleIcon(false);
                // The displayed weight is restored on the UI thread because bus events here are
                // not switched to the main thread.
                ThreadUtils.runOnUiThread(this::refreshWeight);
                break;

            // Both the status-change and init events only try to start a scan, which onBleResume
            // does only when its own conditions hold.
            case "onBleStatusChange=true":
                Logger.log("onBleStatusChange=true");
                onBleResume();
                break;
            case "onInited":
                Logger.log("蓝牙初始化成功");
                onBleResume();
                break;
            default:
                break;

        }
    }


    private void handleDeviceMacEvent(DeviceMacEvent mac) throws Exception {
        // A posted address means a specific scale was chosen, so the manager connects to it
        // directly.
        Logger.debug("准备连接-->mac: " + mac.getMac());
        scaleManager.startConnection(mac.getMac());
    }

    /**
     * The running scan is stopped before onBleResume starts another. A new scan only starts with
     * location (below Android 12), permission and a complete profile.
     */
    private void handleDeviceMacChanged(DeviceChaneEvent deviceChange) throws Exception {
        scaleManager.setCurrentMac(deviceChange.getMac());
        scaleManager.stopScan();
        onBleResume();
        Logger.debug("initListener: mac change %s", deviceChange.getMac());
    }

    /**
     * Static, with a weak reference, so queued messages do not keep the fragment alive; once the
     * fragment is collected, messages are dropped. What 0 carries is a finished reading, 1 a
     * history response that is only logged, and 2 a request to restart Bluetooth.
     */
    public static class WeightMessageHandler extends Handler {
        /**
         * Baby-weighing state kept across messages: firstWeight is the first reading and
         * lastWeightDelta the difference accepted as the baby's weight; -1 in either means unset.
         */
        public double firstWeight = -1;
        public double lastWeightDelta = -1;
        public WeakReference<HomeFragment> activityRef;

        public WeightMessageHandler(HomeFragment homeFragment) {
            activityRef = new WeakReference<>(homeFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HomeFragment homeFragment = activityRef.get();
            if (homeFragment == null) {
                return;
            }
            int code = msg.what;
            switch (code) {
                case 0:
                    // When the home screen is not visible, a short toast tells the user a new
                    // reading arrived.
                    if (!homeFragment.isOnTop()) {
                        ToastUtils.showShort(R.string.tip_new_data_coming);
                    }

                    String result = (String) msg.obj;
                    if (homeFragment.connectedScale != null) {
                        // Records the connected scale's vendor and sub type in preferences before
                        // the reading is saved.
                        UserPrefs.saveCurrentVendor(homeFragment.connectedScale.getModelIdentifer().getVendor());
                        UserPrefs.saveDeviceSubType(homeFragment.connectedScale.getModelIdentifer().getDeviceSubType());
                    }
                    // When the preference check on the profile's birthday is true, readings are
                    // paired into a baby weight; otherwise each reading is saved as is.
                    if (UserPrefs.isBabyBirthday(homeFragment.homeViewModel.getCurrentProfile().getBirthday())) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.has("details")) {
                                JSONObject details = jsonObject.getJSONObject("details");
                                if (details.has("weight")) {
                                    // For example, a first reading of 70.0 is only stored. A next
                                    // reading of 74.5 gives a delta of 4.5, which is at least the
                                    // threshold of 2, so 4.5 is sent to the scale (if supported)
                                    // and saved, and both fields reset to -1. A next reading of
                                    // 71.2 instead gives 1.2, nothing is saved and 70.0 stays as
                                    // the first reading.
                                    if (firstWeight == -1) {
                                        firstWeight = Double.parseDouble(details.getString("weight"));

                                    } else {
                                        double delta = Math.abs(Double.parseDouble(details.getString("weight")) - firstWeight);
                                        if (delta >= babyWeightThreshold) {

                                            lastWeightDelta = delta;
                                            Logger.debug("setBabyWeight: " + lastWeightDelta);
                                            if (homeFragment.connectedScale != null && homeFragment.connectedScale.isSupportBaby()) {
                                                homeFragment.connectedScale.setBabyWeight(lastWeightDelta);
                                            }
                                            homeFragment.saveWeightRecord(result, System.currentTimeMillis(), lastWeightDelta);
                                            lastWeightDelta = -1;
                                            firstWeight = -1;
                                        }
                                    }
                                    Log.e(TAG, "handleMessage:firstWeight " + firstWeight + "  ,, babyWeight:" + lastWeightDelta);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Passing -1 tells buildReportJson not to override weight and BMI.
                        homeFragment.saveWeightRecord(result, System.currentTimeMillis(), -1);
                    }

                    // Runs after every finished reading, in both branches; it starts
                    // ScanController only when the voice preference is on.
                    homeFragment.startScanIfAllowed();
                    break;
                case 1:
                    int code1 = msg.arg1;
                    String result1 = (String) msg.obj;
                    Logger.debug("历史记录：result：" + result1 + "code：" + code1);
                    break;
                case 2:
                    homeFragment.scaleManager.restartBle(homeFragment.getActivity());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Receives messages 0 and 1 from scaleListener; message 2 is handled too, though nothing in
     * this class sends it.
     */
    public Handler weightHandler = new WeightMessageHandler(HomeFragment.this);

    public final void updateBleIcon(boolean enabled) {
        Logger.debug("updateBleIcon: isOnTop: %s", isOnTop());
        // Only sets the view model's connection flag; whatever observes that flag updates the
        // icon.
        homeViewModel.setBleConnected(enabled);
    }

    public final boolean isOnTop() {
        // Visibility comes from the fragment's support-visible state, not from the activity's.
        Logger.log("isOnTop ... isSupportVisible %s", isSupportVisible());
        return isSupportVisible();
    }

    public final void updateWeight(double weight, boolean isPending) {
        homeViewModel.setWeight(weight);
    }

    /**
     * Receives raw JSON readings from the connected scale; it is attached in handleDeviceEvent
     * when services are discovered.
     */
    public VTDeviceScale.VTDeviceScaleListener scaleListener = new VTDeviceScale.VTDeviceScaleListener() {
        // Rounds through a BigDecimal built from the value's string form, so the decimal digits
        // are rounded rather than the binary fraction. For example, 65.456 with data scale 1 gives
        // 65.5 under half-up rounding. Code 200 is passed as not pending and any other code as
        // pending.
        private void applyScaleWeight(ScaleData scaleData, int scale) {
            double weightVal = scaleData.getDetails().getWeight();
            BigDecimal b = new BigDecimal(weightVal + "");
            b = b.setScale(scale, BigDecimal.ROUND_HALF_UP);
            double value = b.doubleValue();
            if (scaleData.getCode() == 200) {
                updateWeight(value, false);
            } else {
                updateWeight(value, true);
            }
        }

        @Override
        public void onDataAvailable(String result) {
            super.onDataAvailable(result);
            // The connection flag is only refreshed while the screen is visible.
            if (isOnTop()) {
                updateBleIcon(true);
            }

            Logger.log("收到体重数据 %s", result);
            // Empty input and readings without details are dropped before any parsing of nested
            // fields, since the device info below is read from details.
            if (TextUtils.isEmpty(result)) {
                return;
            }
            ScaleData scaleData = new Gson().fromJson(result, ScaleData.class);
            if (scaleData.getDetails() == null) {
                Log.e("TAG", "onDataAvailable,,detail is null ,code is  " + scaleData.getCode());
                return;
            }
            int scale = scaleData.getDetails().getDeviceInfo().getDataScale();

            ProfileEntity profileId = homeViewModel.getCurrentProfile();

            // Only a complete profile takes part in weighing. With code 200 the scale gets the
            // profile's age, height truncated to int, and gender code. Any other code hands the
            // raw JSON to weightHandler as message 0 to be saved. With an incomplete profile
            // nothing is sent or saved, but the weight is still shown.
            if (profileId.isFullInfo()) {
                if (scaleData.getCode() == 200) {
                    int age = profileId.getAge();
                    ScaleUserInfo.Gender gender;

                    // Gender 0 maps to the male codes and every other value to the female ones,
                    // each split by the athlete flag.
                    if (profileId.getGender() == 0) {
                        if (profileId.isAthlete()) {
                            gender = ScaleUserInfo.Gender.ATHELETE_MALE;
                        } else {
                            gender = ScaleUserInfo.Gender.MALE;
                        }
                    } else {
                        if (profileId.isAthlete()) {
                            gender = ScaleUserInfo.Gender.ATHELETE_FEMALE;
                        } else {
                            gender = ScaleUserInfo.Gender.FEMALE;
                        }
                    }
                    Logger.log("称重 ble 称重准备成功 需要上传用户数据到称 %skg 性别 %d", scaleData.getDetails().getWeight(), gender.nativeInt);
                    Logger.log("age %d height %d", age, (int) profileId.getHeight());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("age", age);
                        object.put("height", (int) profileId.getHeight());
                        object.put("gender", gender.nativeInt);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The user info is written only while a scale is connected; otherwise the
                    // built JSON is discarded.
                    if (null != connectedScale) {
                        connectedScale.setmUserInfo(object);
                    }
                } else {
                    Logger.log("称重 ble 收到体重数据 callback thread %s", Thread.currentThread().getName());
                    // The reading is moved onto the handler's looper so saving happens there
                    // instead of on the scale's callback thread.
                    Message msg = new Message();
                    msg.obj = result;
                    msg.what = 0;
                    weightHandler.sendMessage(msg);
                }
            }

            // Display runs on the UI thread for every reading with details, whatever the profile
            // state or code.
            ThreadUtils.runOnUiThread(() -> applyScaleWeight(scaleData, scale));

        }

        @Override
        public void onHistoryResponse(int code, String result) {
            super.onHistoryResponse(code, result);
            Logger.debug("onHistoryResponse code: %d,,result: %s", code, result);
            Message msg = new Message();
            msg.obj = result;
            msg.arg1 = code;
            msg.what = 1;
            weightHandler.sendMessage(msg);
        }
    };

    public static HomeFragment newInstance() {
        // Arguments are empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;

    }

    @Override
    public void initView() {
        mCurrentFragment[TYPE_EMPTY] = HomeEmptyFragment.createInstance();
        mCurrentFragment[TYPE_NORMAL] = HomeNormalFragment.newInstance();
        mCurrentFragment[TYPE_NORMAL_ONLY_WEIGHT] = HomeNormalOnlyWeigetFragment.newInstance();
        mCurrentFragment[TYPE_UNDER_AGE] = HomeUnderAgeFragment.newInstance();
        mCurrentFragment[TYPE_PREGNANT] = HomePregnantFragment.newInstance();
        mCurrentFragmentIndex = TYPE_EMPTY;
        Log.e(TAG, "initView:mCurrentFragmentIndex： " + mCurrentFragmentIndex);
        loadMultipleRootFragment(R.id.fragment_container, mCurrentFragmentIndex, mCurrentFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeGps) {
            Logger.log("GPS 设置返回 %s %s", resultCode, data == null ? "null" : data.toString());
            if (isGpsEnabled() && hasBlePermission()) {
                homeViewModel.setLocationEnabled(true);
                Logger.tag("可见性测试").debug("onActivityResult gpsEnable %s", true);
            } else {
                ToastUtils.showLong(R.string.bleGpsErrorTip);
            }

        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initAfterViews() {

        activity.getContentResolver().registerContentObserver(
                Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
                false,
                gpsObserver);

        if (!scaleManager.isBleEnabled()) {
            scaleManager.enableBluetooth();
        }
        if (!NetworkUtils.isConnected()) {
            showErrorDialog();
        }
        presenter.loadLocalData();
        presenter.refreshUserInfo();
        presenter.loadShareQrCode();
        presenter.sendRefreshMessage();
        boolean birthdayTip = presenter.shouldShowBirthdayWish();
        if (birthdayTip) {
            showBirthdayTip();
        }

        homeViewModel.getLocationPermission().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean locationEnabled) {
                // Only the true value acts, by starting a scan; false leaves any running scan
                // untouched.
                if (locationEnabled) {
                    Logger.tag("可见性测试").debug("HomeFragment 定位可用，开启扫描");

                    onBleResume();

                }
            }
        });


        RxBus.getInstance().toObservable(DeleteBodyIndexEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new Consumer<DeleteBodyIndexEvent>() {
                    @Override
                    public void accept(DeleteBodyIndexEvent deleteBodyIndexEvent) throws Exception {
                        // Deleting a record of another profile is ignored; only the current
                        // profile's latest report is rebound.
                        if (deleteBodyIndexEvent.getProfileId().equals(homeViewModel.getCurrentProfile().getId())) {
                            presenter.bindLatestReport(deleteBodyIndexEvent.getProfileId());
                        }
                    }
                });

        RxBus.getInstance().toObservable(ManualRecordSuccessEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new Consumer<ManualRecordSuccessEvent>() {
                    @Override
                    public void accept(@NonNull ManualRecordSuccessEvent manualRecordSuccessEvent) throws Exception {
                        // After a manual entry the latest report of the current profile is
                        // reloaded, whichever profile the record was for.
                        presenter.loadLatestReport(homeViewModel.getCurrentProfile().getId());
                    }
                });

        RxBus.getInstance().toObservable(ActiveProfileEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(RxSchedulers.ioToMainTransformer()).subscribe(new Consumer<ActiveProfileEvent>() {
                    @Override
                    public void accept(@NonNull ActiveProfileEvent activeProfileEvent) throws Exception {
                        onActiveProfile(activeProfileEvent.getProfileId());
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void initListener() {
        // Unlike the subscriptions in initAfterViews, no scheduler is applied, so the handlers run
        // on the posting thread; that is why handleDeviceEvent posts its UI work itself.
        Flowable<DeviceEvent> eventObservable = RxBus.getInstance().toObservable(DeviceEvent.class);
        eventObservable.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> {
                    handleDeviceEvent(event);
                });

        RxBus.getInstance().toObservable(DeviceMacEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(mac -> {
                    handleDeviceMacEvent(mac);
                });

        RxBus.getInstance().toObservable(DeviceChaneEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(deviceChange -> {
                    handleDeviceMacChanged(deviceChange);
                });
    }


    @Override
    public void initData() {


        scaleManager = BleManager.getInstance();
        scaleManager.init(App.getInstance());
        LocalDevice localDevice = presenter.getActiveDevice();
        if (localDevice != null) {
            scaleManager.setCurrentMac(localDevice.getName());
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction("app_status_changed");

        registerReceiver2(bluetoothReceiver, filter);

        // The AndroidViewModelFactory is given the application, and the owner is this fragment, so
        // the model lives as long as the fragment does.
        homeViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(App.getInstance())).get(BodyViewModel.class);

    }


    @Override
    public void injectComponent(FragmentComponent component) {
        component.injectHomeFragment(HomeFragment.this);
    }

    /**
     * Orders profiles by how close their weight is to the reading. For example, with a weight of
     * 60, left 58 and right 63 give distances 2 and 3, so the result is negative and left comes
     * first.
     */
    public static int compareWeightDistance(double weight, ProfileEntityWithWeight left, ProfileEntityWithWeight right) {
        return Double.compare(Math.abs(weight - left.getWeight()), Math.abs(weight - right.getWeight()));
    }


    /**
     * Shows a full-screen, non-cancelable dialog listing profiles nearest the reading first. Only
     * the close button or the confirm button dismisses it. The weight unit comes from the loaded
     * user entity, which must be present.
     */
    public void showProfileChooseDialog(List<ProfileEntityWithWeight> profiles, String biaData, double weight, JsonObject reportJson) {
        List<ProfileEntityWithWeight> profileList = Stream.of(profiles).sorted((left, right) -> compareWeightDistance(weight, left, right)).collect(Collectors.toList());
        AlertDialog show = new AlertDialog.Builder(context).setCancelable(false).create();
        show.show();
        show.setContentView(R.layout.layout_profile_choose);
        show.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4D000000")));
        Window window = show.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置对话框大小占屏幕宽高
        window.getDecorView().setPadding(0, 0, 0, 0);
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        RecyclerView recyclerView = (RecyclerView) show.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ProfileChooseAdapter profileChooseAdapter = new ProfileChooseAdapter(profileList, homeViewModel.getUserIdEntity().getValue().getWeightUnit());
        recyclerView.setAdapter(profileChooseAdapter);
        TextView sureButton = show.findViewById(R.id.btn_sure);
        ImageView closeButton = show.findViewById(R.id.btn_close);

        // Both buttons use the debounced click helper so a quick double tap does not run the save
        // twice.
        DebounceClickUtils.setDefaultDebounceClick(closeButton, v -> onProfileChooseClosed(show, v));

        DebounceClickUtils.setDefaultDebounceClick(sureButton, v -> onProfileChosen(show, profileList, profileChooseAdapter, reportJson, v)
        );
    }

    /**
     * Closing discards the reading and puts the stored report's weight back on screen in place of
     * the live value.
     */
    private void onProfileChooseClosed(AlertDialog show, View v) {
        show.dismiss();
        if (homeViewModel.getCurrentReport() != null) {
            homeViewModel.setWeight(homeViewModel.getCurrentReport().getWeight());
        }
    }

    /**
     * If the current profile is chosen, the report JSON is saved unchanged. For another profile,
     * the scale's raw bio-impedance data is recomputed with that profile's age, gender and height,
     * and the result is saved with fromBia set.
     */
    private void onProfileChosen(AlertDialog show, List<ProfileEntityWithWeight> profileList, ProfileChooseAdapter profileChooseAdapter, JsonObject reportJson, View v) {
        show.dismiss();
        ProfileEntityWithWeight selectedProfile = profileList.get(profileChooseAdapter.getSelectedPosition());
        if (TextUtils.equals(homeViewModel.getCurrentProfile().getId(), selectedProfile.getId())) {
            presenter.saveLocalReport(selectedProfile.getProfileEntity(), reportJson, false);
        } else {//选择其它成员
            ProfileEntity profile = selectedProfile.getProfileEntity();
            // Reads data.deviceInfo.biaData from the report built by buildReportJson; a missing
            // key throws here.
            String biaData = reportJson.getAsJsonObject("data").getAsJsonObject("deviceInfo").get("biaData").getAsString();
            ScaleUserInfo userInfo = new ScaleUserInfo();
            userInfo.setAge(profile.getAge());
            userInfo.setGender(profile.getGender() == 0 ? profile.isAthlete() ? ScaleUserInfo.Gender.ATHELETE_MALE.nativeInt : ScaleUserInfo.Gender.MALE.nativeInt : profile.isAthlete() ? ScaleUserInfo.Gender.ATHELETE_FEMALE.nativeInt : ScaleUserInfo.Gender.FEMALE.nativeInt);
            userInfo.setHeight((int) profile.getHeight());
            Logger.log("二次传入用户 age %s, gender %s, height %s ,bia data %s", userInfo.getAge(), userInfo.getGender(), userInfo.getHeight(), biaData);
            VTDeviceManager.getInstance().getReportByBiaData(biaData, userInfo, result -> saveReportFromBia(profile, result));
        }
    }

    private void saveReportFromBia(ProfileEntity profile, String data) {
        // Builds the report envelope with the chosen profile's category instead of the active
        // one's.
        JsonObject report = buildReportJsonWithEntity(new JsonParser().parse(data).getAsJsonObject(), System.currentTimeMillis(), profile);
        presenter.saveLocalReport(profile, report, true);
    }

    /**
     * Called back after a local save. Recomputed reports are uploaded straight away, while scale
     * readings first go through the code checks and dialogs in handleWeightCode.
     */
    public void saveReport(ReportEntity originReport, JsonObject reportJson, boolean fromBia) {
        if (fromBia) {
            presenter.uploadReport(originReport.getProfile(), reportJson, originReport, true);
        } else {
            handleWeightCode(reportJson, originReport);
        }
    }


    /**
     * A grant on API 23 and up marks location usable and, when location services are off, opens
     * the settings screen. A denial that can still be explained only toasts. A permanent denial
     * shows a dialog leading to the app's settings, once, because the preference is cleared right
     * after.
     */
    private void onLocationPermissionResult(Permission result) throws Exception {
        if (result.granted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                boolean gpsEnable = isGpsEnabled();
                Logger.log("gps: %s", gpsEnable);
                homeViewModel.setLocationEnabled(true);
                if (gpsEnable) {
                    homeViewModel.setLocationEnabled(true);
                } else {
                    openLocationSettings();
                }
            }
        } else {
            if (result.shouldShowRequestPermissionRationale) {
                ToastUtils.showShort(R.string.noLocationPermissionErr);
            } else {
                if (UserPrefs.isLocationTipNeeded()) {
                    ToastUtils.showShort(R.string.noLocationPermissionErr);
                    new AlertDialog.Builder(context)
                            .setMessage(R.string.noLocationPermissionErr)
                            .setPositiveButton(R.string.sure, (dialogInterface, which) -> {
                                onLocationPermissionConfirm(dialogInterface, which);
                            })
                            .setNegativeButton(R.string.cancel, (dialogInterface, which) -> {
                            })
                            .show();
                    UserPrefs.saveLocationTip(false);
                }
            }
        }

    }

    private static void onLocationPermissionConfirm(DialogInterface dialog, int which) {
        // Opens the system details page for this app, where the user can grant the permission by
        // hand.
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
    }


    private void onCancelWeightSave(ReportEntity reportEntity, DialogInterface dialog, int which) {
        // Cancelling a suspicious reading deletes the report that was already saved locally.
        presenter.removeReport(reportEntity);
    }

    private void onModifyProfileClick(ProfileEntity profile, DialogInterface dialog, int which) {
        // Opens the profile editor for the profile that lacks details.
        ModifyUserActivity.launch(context, profile.getId());
    }

    public final void openLocationSettings() {
        ToastUtils.showLong(R.string.openLocationTip);
        Intent locationIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The result returns to onActivityResult under requestCodeGps.
        startActivityForResult(locationIntent, requestCodeGps);
    }


    /**
     * Starts ScanController only when the voice preference is enabled; otherwise nothing happens.
     */
    public final void startScanIfAllowed() {
        if (UserPrefs.isVoiceEnabled()) {
            ScanController.getInstance().start();
        }
    }

    /**
     * API 31 and up asks for Bluetooth scan and connect, 29–30 for fine location, and 23–28 for
     * coarse location. API 22 and below requests an empty list.
     */
    @SuppressLint("CheckResult")
    public final void requestLocationPermission() {
        ArrayList<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        // requestEachCombined emits one combined result for all requested permissions, and the
        // request is dropped when the fragment is destroyed. Errors are only logged.
        new RxPermissions(activity).requestEachCombined(permissionList.toArray(new String[permissionList.size()])).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(this::onLocationPermissionResult, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger.log("requestBlePermission:" + throwable.getMessage());
            }
        });

    }

    public void checkPermissions() {
        // Delegates to requestLocationPermission, which asks for the Bluetooth permissions instead
        // of location on API 31 and up.
        requestLocationPermission();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Logger.tag("可见性测试").debug("onSupportInvisible");
    }

    public boolean isGpsEnabled() {
        // On API 19 and up, the location mode must not be off, and a missing setting counts as
        // disabled. Older versions count location as on when any provider is allowed.
        boolean enabled = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            enabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            enabled = !TextUtils.isEmpty(locationProviders);
        }
        return enabled;
    }

    public final boolean hasBlePermission() {
        // Either of the two permissions is enough. On API 31 and up these are the scan and connect
        // permissions; below that, coarse or fine location.
        RxPermissions permissionHelper = new RxPermissions(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return permissionHelper.isGranted(Manifest.permission.BLUETOOTH_SCAN) || permissionHelper.isGranted(Manifest.permission.BLUETOOTH_CONNECT);
        } else {
            return permissionHelper.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || permissionHelper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.tag("可见性测试").debug("onSupportVisible");
        boolean gpsEnable = isGpsEnabled();
        if (SystemUtils.isAndroid12OrLater()) {
            Logger.tag("可见性测试").debug("scannerEnable %s ,%s", gpsEnable, hasBlePermission());
            homeViewModel.setLocationEnabled(hasBlePermission());
        } else {
            homeViewModel.setLocationEnabled(gpsEnable && hasBlePermission());
            Logger.tag("可见性测试").debug("gpsEnable %s ,%s", gpsEnable, hasBlePermission());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.tag("可见性测试").debug("onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.tag("可见性测试").debug("onResume");
    }

    /**
     * Scans only with location on (Android 12 and up need none), permission granted and a
     * complete active profile. Otherwise it does nothing.
     */
    public final void onBleResume() {
        Logger.log("bleResume %s,%s,%s", isOnTop(), hasBlePermission(), homeViewModel.getCurrentProfile() != null);


        if ((SystemUtils.isAndroid12OrLater() || isGpsEnabled()) && hasBlePermission() && homeViewModel.getCurrentProfile() != null && homeViewModel.getCurrentProfile().isFullInfo()) {
            // Scanning is tagged with the caller name passed as the first argument.
            scaleManager.startScan("bleResume", 3600, false);
        }
    }

    public final void onBlePause() {
        // Clears the connection flag, then lets the manager stop a scan or drop the connection.
        Logger.log("blePause");
        updateBleIcon(false);
        scaleManager.stopOrDisconnect();
    }

    @Override
    public void onDestroy() {
        // Bluetooth work is stopped before the superclass tears the fragment down.
        onBlePause();
        super.onDestroy();
        Logger.tag("可见性测试").debug("onDestroy");
    }

    @Override
    public void onDestroyView() {
        // Undoes the receiver registered in initData and the observer registered in
        // initAfterViews, both on the activity.
        super.onDestroyView();
        activity.unregisterReceiver(bluetoothReceiver);
        activity.getContentResolver().unregisterContentObserver(gpsObserver);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.tag("可见性测试").debug("onHiddenChanged:　%s", isOnTop());
    }

    /**
     * Does nothing when the page is already shown. Otherwise the new index is recorded, then the
     * new page is shown and the old one hidden. fragmentType must be 0 to 4.
     */
    public final void changeFragment(int fragmentType) {

        Logger.log("changeFragment1:mCurrentFragmentIndex= %s ", mCurrentFragmentIndex + "  ,fragmentType= " + fragmentType);
        if (mCurrentFragmentIndex == fragmentType) {
            return;
        }

        int fragmentIndexToHide = mCurrentFragmentIndex;
        mCurrentFragmentIndex = fragmentType;

        Logger.log("changeFragment:mCurrentFragmentIndex= %s " + mCurrentFragmentIndex + "  ,fragmentIndexToHide= " + fragmentIndexToHide + " now is " + mCurrentFragment[fragmentType].getClass().getSimpleName());
        showHideFragment(mCurrentFragment[fragmentType], mCurrentFragment[fragmentIndexToHide]);
    }

    @Override
    public void onAfterStart() {
        StatusBarUtils.setTranslucentForView(activity, 0, null);
    }

    public void onActiveProfile(String profileId) {
        // The presenter does the switch and reports back through onProfileChanged.
        presenter.switchActiveProfile(profileId);

    }

    /**
     * With an existing profile, the same id re-renders the current report, and a new id clears the
     * last three records, reloads and binds the new report and pushes the scale mode. The first
     * profile does the same and also asks for missing details. Finally, a complete profile with no
     * scan and no connection starts a scan.
     */
    public void onProfileChanged(ProfileEntity activeProfile) {

        if (homeViewModel.getCurrentProfile() != null) {
            // The old id is captured before setActiveProfile, because afterwards the current
            // profile is already the new one.
            String oldId = homeViewModel.getCurrentProfile().getId();
            homeViewModel.setActiveProfile(activeProfile);
            if (oldId.equals(activeProfile.getId())) {
                onReportReceived(homeViewModel.getCurrentReport());
            } else {
                homeViewModel.setLastThreeRecords(null);
                // getCurrentProfile here already returns activeProfile, so both calls use the same
                // id.
                presenter.loadLatestReport(homeViewModel.getCurrentProfile().getId());
                presenter.bindLatestReport(activeProfile.getId());
                updateDeviceModel(activeProfile);
            }
        } else {
            homeViewModel.setActiveProfile(activeProfile);

            homeViewModel.setLastThreeRecords(null);
            presenter.loadLatestReport(homeViewModel.getCurrentProfile().getId());
            presenter.bindLatestReport(activeProfile.getId());
            updateDeviceModel(activeProfile);
            checkProfileComplete(activeProfile);
        }


        if (activeProfile.isFullInfo()) {
            Logger.log("成员信息完整");
            if (!scaleManager.isScanning()) {
                if (connectedScale == null) {
                    Logger.log("没有扫描 没有连接的设备 现在开始扫描");
                    onBleResume();
                }
            }
        }

    }

    public void updateWeightDisplay() {
        // Keeps the displayed weight unchanged when no report is loaded.
        if (homeViewModel.getCurrentReport() != null) {
            homeViewModel.setWeight(homeViewModel.getCurrentReport().getWeight());
        }
    }

    /**
     * Handed straight to the view model; onUserIdChanged reuses it to re-render after a unit
     * change.
     */
    public void setLastThreeRecords(List<LastThreeRecord> reportEntityList) {
        homeViewModel.setLastThreeRecords(reportEntityList);
    }

    /**
     * The old entity is read before the new one is stored so unit changes can be detected. A null
     * entity is stored but triggers nothing else.
     */
    public void onUserIdChanged(UserIdEntity userIdEntity) {
        UserIdEntity oldEntity = homeViewModel.getUserIdEntity().getValue();
        homeViewModel.getUserIdEntity().setValue(userIdEntity);
        if (userIdEntity != null) {
            // The scale's unit is rewritten only when the first entity arrives or the weight unit
            // changed, and only for a connected scale that supports unit sync.
            if (connectedScale != null && connectedScale.isSupportUnitSync() && (oldEntity == null || oldEntity.getWeightUnit() != userIdEntity.getWeightUnit())) {
                syncWeightUnit(connectedScale);
            }

            // A change of weight or height unit re-renders the report and the last three records
            // so their values show in the new units.
            if (oldEntity == null || oldEntity.getWeightUnit() != userIdEntity.getWeightUnit() || oldEntity.getHeightUnit() != userIdEntity.getHeightUnit()) {
                onReportReceived(homeViewModel.getCurrentReport());
                setLastThreeRecords(homeViewModel.getLastThreeRecords().getValue());
            }
        }
    }

    /**
     * Stores the report, refreshes the weight and picks the page. Null shows the empty page.
     * Category 1 shows the pregnant page, 2 and 4 the under-age page. Categories 0 and 3 show the
     * weight-only page when scaleTypeOfReport returns 2, otherwise the normal page. Any other
     * category keeps the current page.
     */
    public void onReportReceived(ReportEntity reportEntity) {
        Logger.log("onReceiveReport ss %s", reportEntity);
        homeViewModel.setReport(reportEntity);
        updateWeightDisplay();
        if (reportEntity == null) {
            changeFragment(TYPE_EMPTY);
        } else {
            int userCategory = reportEntity.getMeasureUserInfo().getCategory();
            Logger.log("cur userCategory: " + userCategory);
            switch (userCategory) {
                case 1:
                    changeFragment(TYPE_PREGNANT);
                    return;
                case 2:
                    changeFragment(TYPE_UNDER_AGE);
                    return;
                case 4:
                    changeFragment(TYPE_UNDER_AGE);
                    return;
                case 0:
                case 3:
                    if (2 == BodyCalculator.scaleTypeOfReport(reportEntity)) {
                        changeFragment(TYPE_NORMAL_ONLY_WEIGHT);
                    } else {
                        changeFragment(TYPE_NORMAL);
                    }
                    return;
                default:
                    return;
            }
        }
    }

    public void checkFacebookLogin(UserIdEntity userIdEntity) {
        // Runs only for accounts whose source is 6. The profile request on a background thread
        // only logs its answer. The token check below runs on the caller's thread at once, so it
        // does not wait for that request.
        if (userIdEntity != null && userIdEntity.getSource() == 6) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(@Nullable JSONObject object, @Nullable GraphResponse response) {
                            Logger.log("facebook onCompleted :" + object);
                        }
                    });
                    GraphRequest.executeAndWait(request);
                }
            }).start();


            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
            Logger.log("facebook isLoggedIn :" + isLoggedIn);
            // A missing or expired token shows a toast, asks the presenter to refresh the device
            // state and logs the user out.
            if (!isLoggedIn) {
                ToastUtils.showLong(R.string.facebook_expired);
                presenter.refreshDeviceState();
                logout();
            }


        }
    }

    public void logout() {
        // Clears the stored session, closes every activity and opens login. The SDK logout comes
        // last, and any exception from it is only logged.
        UserPrefs.clearUserSession();
        ActivityStack.getInstance().finishAllActivities();
        LoginActivity.startLogin(context);
        try {
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The popup is built only on the first call: full screen (-1 is MATCH_PARENT), focusable and
     * dismissable by an outside touch, with a picture chosen by locale. Showing is posted to the
     * container so it happens once the view is attached, which showAtLocation needs for a window
     * token.
     */
    public final void showBirthdayTip() {
        if (birthdayPopup == null) {
            birthdayPopup = new PopupWindow(context, null, R.style.UserListPopStyle);
            birthdayPopup.setAnimationStyle(R.style.UserListPopStyle);
            View inflate = View.inflate(context, R.layout.layout_birthday, null);
            birthdayPopup.setContentView(inflate);
            birthdayPopup.setWidth(-1);
            birthdayPopup.setHeight(-1);
            birthdayPopup.setBackgroundDrawable(getResources().getDrawable(R.color.black_t_70));
            birthdayPopup.setFocusable(true);
            birthdayPopup.setTouchable(true);
            birthdayPopup.setOutsideTouchable(true);
            birthdayPopup.setClippingEnabled(false);
            View contentView = birthdayPopup.getContentView();
            ImageView close = contentView.findViewById(R.id.btn_close);
            ImageView img_big_left = contentView.findViewById(R.id.img_birthday);
            img_big_left.setImageResource(LocaleUtils.isChinese() ? R.mipmap.img_birthday_cn : R.mipmap.img_birthday_en);

            DebounceClickUtils.setDefaultDebounceClick(close, v -> dismissBirthdayPopup(v));
        }
        mFragmentContainer.post(() -> showBirthdayPopup());


    }

    private void dismissBirthdayPopup(View v) {
        // Only dismisses; the popup is kept for the next call to showBirthdayTip.
        birthdayPopup.dismiss();
    }

    private void showBirthdayPopup() {
        /*
         * 显示Popup
         */
        birthdayPopup.showAtLocation(mFragmentContainer, Gravity.START | Gravity.TOP, 0, 0);
        birthdayPopup.getContentView().setScaleX(0.1f);
        birthdayPopup.getContentView().setScaleY(0.1f);
        birthdayPopup.getContentView().animate().scaleX(1).scaleY(1).setInterpolator(new BounceInterpolator()).setDuration(1000).start();
        UserPrefs.saveBirthday(presenter.getMainProfile().getId(), new Date());
    }

    public void notifyUploadSuccess() {
        // Posts a plain string on the bus; subscribers must match on this exact text.
        RxBus.getInstance().post("onUploadReportSuccess");
    }

    public List<ProfileEntity> getProfileList() {
        // Delegates to the presenter.
        return presenter.getAllProfiles();
    }

    public final void checkProfileComplete(ProfileEntity profileEntity) {
        // Only an incomplete profile gets the dialog; its positive button opens the editor and
        // cancel just closes.
        if (profileEntity.isNotFullInfo()) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.profileNotCompleteTip)
                    .setPositiveButton(R.string.profileNotCompleteBtn, (dialog, which) -> onModifyProfileClick(profileEntity, dialog, which))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Works only for a connected scale whose sub type is 42 or 45. Pregnant profiles and category
     * 2 get model 1, category 4 turns on baby mode, and others get model 0. A null profile leaves
     * the scale untouched. For any other scale, or none, deviceModel is reset to 0.
     */
    public final void updateDeviceModel(ProfileEntity profileEntity) {
        VTDevice device = connectedScale;
        if (device != null
                && (device.getModelIdentifer().getDeviceSubType() == 42 || connectedScale.getModelIdentifer().getDeviceSubType() == 45)) {
            if (profileEntity == null) {
                return;
            }
            if (!profileEntity.isPregnant() && profileEntity.getUserCategory() != 2) {
                if (profileEntity.getUserCategory() == 4) {
                    Logger.tag("模式").debug("抱婴模式 setDeviceModel");
                    connectedScale.setBabyMode(true);
                } else {
                    Logger.tag("模式").debug("普通模式 setDeviceModel");
                    connectedScale.setModel((byte) 0);
                    connectedScale.setModel((byte) 0);
                }
            } else {
                Logger.tag("模式").debug("孕妇模式 setDeviceModel");
                connectedScale.setModel((byte) 1);
                connectedScale.setModel((byte) 1);
            }
        } else {
            deviceModel = 0;
        }
    }


    /**
     * Chinese locales use the stored weight unit as is, and others take it modulo 4. For example,
     * a stored unit of 5 gives 1 and pounds outside Chinese, but matches no case in Chinese and
     * stays kg. Any failure, such as a missing user entity, is caught and logged.
     */
    public final void syncWeightUnit(VTDeviceScale deviceScale) {
        try {
            if (deviceScale != null && deviceScale.isSupportUnitSync()) {
                int unit_;
                if (LocaleUtils.isChinese()) {
                    unit_ = homeViewModel.getUserIdEntity().getValue().getWeightUnit();
                } else {
                    unit_ = homeViewModel.getUserIdEntity().getValue().getWeightUnit() % 4;
                }

                ScaleInfo.VTUnit unit = ScaleInfo.VTUnit.VTUnitKg;

                switch (unit_) {
                    case 0:
                        unit = ScaleInfo.VTUnit.VTUnitKg;
                        break;
                    case 1:
                        unit = ScaleInfo.VTUnit.VTUnitPound;
                        break;
                    case 2:
                        unit = ScaleInfo.VTUnit.VTUnitStone;
                        break;
                    case 3:
                        unit = ScaleInfo.VTUnit.VTUnitJin;
                        break;
                }

                Logger.debug("dealWithUnit:123 %d", unit.nativeInt);

                Logger.tag("onDeviceConnected").log("同步称单位为%s", unit.nativeInt);
                try {
                    deviceScale.writeUnit(unit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //秤暂不支持单位同步,不做设置
                Logger.tag("onDeviceConnected").log("称暂不支持单位同步");
            }


        } catch (Exception err) {
            Logger.debug("dealWithUnit: e: %s", err.getMessage());
            err.printStackTrace();
        }
    }


    /**
     * With a null handler, onChange is not posted to a looper but delivered directly on the thread
     * that dispatches the change.
     */
    public final ContentObserver gpsObserver = new GpsObserver(null);


    private class GpsObserver extends ContentObserver {

        public GpsObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            boolean gpsEnable = isGpsEnabled();
            Logger.tag("监听").debug("GPS 是否可用 " + gpsEnable);

            homeViewModel.setLocationEnabled(gpsEnable && hasBlePermission());
        }
    }

    /**
     * Builds the report, then compares it with the current report. For example, with a stored 60.0
     * and a new 63.5, the gap of 3.5 exceeds 3, so the presenter loads the profiles with weights
     * instead of saving. A gap of 3 or less, or no stored report, saves for the current profile at
     * once.
     */
    public void saveWeightRecord(String result, long time, double babyWeight) {

        JsonObject baseDataRequestBody = buildReportJson(new JsonParser().parse(result).getAsJsonObject(), time, babyWeight);

        ProfileEntity profileEntity = homeViewModel.getCurrentProfile();

        if (homeViewModel.getCurrentReport() != null) {
            lastWeight = homeViewModel.getCurrentReport().getWeight();
        } else {
            lastWeight = -1;
        }

        if (lastWeight != -1) {
            double currentWeight = baseDataRequestBody.getAsJsonObject("data").get("weight").getAsDouble();
            if (Math.abs(currentWeight - lastWeight) > 3) {
                saveWeightWithWarning(result, currentWeight, baseDataRequestBody);
            } else {

                presenter.saveLocalReport(profileEntity, baseDataRequestBody, false);
            }
        } else {
            presenter.saveLocalReport(profileEntity, baseDataRequestBody, false);
        }

    }

    public final void saveWeightWithWarning(String result, double currentWeight, JsonObject baseDataRequestBody) {
        // Passes the raw reading, its weight and the built report to the presenter, which gathers
        // the profiles with weights for the choice.
        presenter.loadProfilesWithWeight(result, currentWeight, baseDataRequestBody);

    }


    /**
     * Turns a raw reading into the upload envelope. It copies code, device address, vendor, sub
     * type, scale type, the details as data, and the time in seconds. The details object is
     * changed in place: the user's height is copied up unless the sub type is 48, and the active
     * profile's category is added.
     */
    public final JsonObject buildReportJson(JsonObject result, long time, double babyWeight) {
        JsonObject reportJson = new JsonObject();
        Logger.log("getReportJsonObject:start::: %s", result);
        if (result.has("code")) {
            reportJson.addProperty("code", result.get("code").getAsInt());
        }
        JsonObject details = result.get("details").getAsJsonObject();
        JsonObject deviceInfo = details.getAsJsonObject("deviceInfo");
        if (48 != deviceInfo.get("deviceSubType").getAsInt()) {
            details.addProperty("height", details.getAsJsonObject("user").get("height").getAsInt());
        }
        details.getAsJsonObject("user").addProperty("category", homeViewModel.getCurrentProfile().getUserCategory());

        reportJson.addProperty("sn", deviceInfo.get("deviceMac").getAsString());
        reportJson.addProperty("vendor", deviceInfo.get("deviceVendor").getAsInt());
        reportJson.addProperty("sub_device_type", deviceInfo.get("deviceSubType").getAsString());
        reportJson.addProperty("scale_type", details.get("type").getAsInt());
        // A baby weight replaces the weight and recomputes BMI from the profile height. For
        // example, 4 kg and 55 give 10000 × 4 / 55 / 55 ≈ 13.22.
        if (babyWeight != -1) {
            details.addProperty("weight", babyWeight);
            double height = homeViewModel.getCurrentProfile().getHeight();
            details.addProperty("bmi", 10000 * babyWeight / height / height);
        }

        reportJson.addProperty("scale_type", details.get("type").getAsInt());
        reportJson.add("data", details);

        // Milliseconds become whole seconds by integer division, so 5,999 ms gives 5.
        reportJson.addProperty("created_ts", time / 1000);
        Logger.log("getReportJsonObject:end::: %s", reportJson.toString());
        return reportJson;
    }

    /**
     * Same envelope as buildReportJson, but the height is always copied, the category comes from
     * the given profile and there is no baby-weight override; used for reports recomputed for
     * another profile.
     */
    public final JsonObject buildReportJsonWithEntity(JsonObject result, long time, ProfileEntity profileEntity) {
        JsonObject reportJson = new JsonObject();
        Logger.log("getReportJsonObject:start::: %s", result);
        if (result.has("code")) {
            reportJson.addProperty("code", result.get("code").getAsInt());
        }
        JsonObject details = result.get("details").getAsJsonObject();

        details.addProperty("height", details.getAsJsonObject("user").get("height").getAsInt());

        details.getAsJsonObject("user").addProperty("category", profileEntity.getUserCategory());
        JsonObject deviceInfo = details.getAsJsonObject("deviceInfo");

        reportJson.addProperty("sn", deviceInfo.get("deviceMac").getAsString());
        reportJson.addProperty("vendor", deviceInfo.get("deviceVendor").getAsInt());
        reportJson.addProperty("sub_device_type", deviceInfo.get("deviceSubType").getAsString());
        reportJson.addProperty("scale_type", details.get("type").getAsInt());
        reportJson.add("data", details);

        reportJson.addProperty("created_ts", time / 1000);
        Logger.log("getReportJsonObject:end::: %s", reportJson.toString());
        return reportJson;
    }

    /**
     * This and the four confirm handlers below all upload the same report with fromBia false; they
     * differ only in which dialog calls them.
     */
    private void onConfirmWeightChange(ProfileEntity profileEntity, JsonObject reportJson, ReportEntity reportEntity, DialogInterface dialog, int which) {
        presenter.uploadReport(profileEntity, reportJson, reportEntity, false);
    }

    private void onConfirmCategory(ProfileEntity profileEntity, JsonObject reportJson, ReportEntity reportEntity, DialogInterface dialog, int which) {
        presenter.uploadReport(profileEntity, reportJson, reportEntity, false);
    }

    private void onConfirmInvalid(ProfileEntity profileEntity, JsonObject reportJson, ReportEntity reportEntity, DialogInterface dialog, int which) {
        presenter.uploadReport(profileEntity, reportJson, reportEntity, false);
    }

    private void onConfirmWeight102(ProfileEntity profile, JsonObject reportJson, ReportEntity mainReport, DialogInterface dialog, int which) {
        presenter.uploadReport(profile, reportJson, mainReport, false);
    }

    private void onConfirmWeight101(ProfileEntity profile, JsonObject reportJson, ReportEntity mainReport, DialogInterface dialog, int which) {
        presenter.uploadReport(profile, reportJson, mainReport, false);
    }

    /**
     * Needs code and data.weight in the report. Codes 4006, 4007 and 4013 always ask for
     * confirmation before uploading. For 4008 and 4009, a jump of more than 2 from lastWeight asks
     * to keep or delete. Otherwise a category other than 1 or 2 asks for confirmation, and the
     * rest upload directly.
     */
    public final void handleWeightCode(JsonObject resultJson, ReportEntity mainReport) {
        int code = resultJson.get("code").getAsInt();
        double weight = resultJson.get("data").getAsJsonObject().get("weight").getAsDouble();
        ProfileEntity profile = homeViewModel.getCurrentProfile();
        Logger.log("称重状态为：%s", code);
        switch (code) {
            case 4006:
                new AlertDialog.Builder(context)
                        .setMessage(R.string.weightDialogCheck101Desc)
                        .setCancelable(false)
                        .setPositiveButton(R.string.sure, (dialog, which) -> onConfirmWeight101(profile, resultJson, mainReport, dialog, which))
                        .show();
                break;
            case 4007:
                new AlertDialog.Builder(context)
                        .setMessage(R.string.weightDialogCheck102Desc)
                        .setCancelable(false)
                        .setPositiveButton(R.string.sure, (dialog, which) -> onConfirmWeight102(profile, resultJson, mainReport, dialog, which))
                        .show();
                break;
            case 4008:
            case 4009:
                // For example, with lastWeight 60 and a reading of 62.5 the gap of 2.5 exceeds 2,
                // so the user must confirm the upload or cancel, which deletes the saved report.
                if (lastWeight != -1 && Math.abs(weight - lastWeight) > 2) {
                    AlertDialog dialog = new AlertDialog.Builder(context).create();
                    dialog.setCustomTitle(LayoutInflater.from(getActivity()).inflate(R.layout.alert_dialog_title, null));
                    dialog.setCancelable(false);
                    //添加按钮
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.weightDialogCancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.removeReport(mainReport);
                        }
                    });
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.weightDialogSure), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.uploadReport(profile, resultJson, mainReport, false);
                        }
                    });
                    //显示对话框
                    dialog.show();
                } else if (mainReport.getMeasureUserInfo().getCategory() != 2 && mainReport.getMeasureUserInfo().getCategory() != 1) {
                    new AlertDialog.Builder(context)
                            .setMessage(R.string.weightDialogCheck2Desc)
                            .setCancelable(false)
                            .setPositiveButton(R.string.sure, (dialog, which) -> onConfirmCategory(profile, resultJson, mainReport, dialog, which))
                            .show();
                } else {
                    presenter.uploadReport(profile, resultJson, mainReport, false);
                }
                break;
            case 4013:
                new AlertDialog.Builder(context)
                        .setMessage(R.string.weightValueInvalid)
                        .setCancelable(false)
                        .setPositiveButton(R.string.sure, (dialog, which) -> onConfirmInvalid(profile, resultJson, mainReport, dialog, which))
                        .show();
                break;
            default:
                // Any other code uses the same jump rule: above 2 asks to confirm or cancel, and
                // otherwise it uploads as a normal measurement.
                if (lastWeight != -1 && Math.abs(weight - lastWeight) > 2) {
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.weightDialogTitle)
                            .setMessage(R.string.weightDialogDesc)
                            .setCancelable(false)
                            .setPositiveButton(R.string.weightDialogSure, (dialog, which) -> onConfirmWeightChange(profile, resultJson, mainReport, dialog, which))
                            .setNegativeButton(R.string.weightDialogCancel, (dialog, which) -> {
                                onCancelWeightSave(mainReport, dialog, which);
                            })
                            .show();
                } else {
                    Logger.log("正常测量 创建报告");
                    presenter.uploadReport(profile, resultJson, mainReport, false);
                }
                break;
        }

    }

}
