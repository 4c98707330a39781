/*
 * Scans for Bluetooth scales, lists the ones found, and lets the user pick one to bind.
 * `handleArguments` builds the list, the ripple and the bouncing-foot animator. `initListeners`
 * starts the animation and the scan, and `initData` subscribes to `DeviceEvent`s and wires up the
 * clicks. Each discovery is stored in `deviceMap`, keyed by Bluetooth address. The `devices` list
 * is then rebuilt from the map, with entries already saved in Realm highlighted. If the 60 s
 * timeout fires, the screen switches to a not-found state with a retry button. Tapping a device
 * sends its address as the current MAC, opens the main page and closes this screen.
 */
package com.quanolin.scale.ble;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ble.BleManager;

import app.network.RxBus;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.MainActivity;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.core.models.events.DeviceEvent;
import com.quanolin.scale.core.models.events.DeviceMacEvent;
import com.quanolin.scale.model.LocalDevice;
import com.quanolin.scale.widget.RippleView;
import com.quanolin.vtble.VTDeviceScale;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import app.di.ActivityComponent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.home.presenter.ScanPresenter;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * <pre>
 * 扫描页面 <br/>
 *
 * </pre>
 */
@SuppressLint({"CheckResult", "MissingPermission"})
public class ScanActivity extends BaseActivity<ScanPresenter> {

    // Also passed to `scanner.startScan` as its first argument.
    public static final String TAG = "ScanActivity";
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
    @BindView(R.id.rv_device)
    public RecyclerView mRvDevice;
    @BindView(R.id.scan_fail_img)
    public ImageView mScanFailImg;
    @BindView(R.id.scaning_box)
    public LinearLayout mScaningBox;
    @BindView(R.id.icon_foot)
    public ImageView mIconFoot;
    @BindView(R.id.icon_scale)
    public ImageView mIconScale;
    @BindView(R.id.tv_weight_tip)
    public TextView mTvWeightTip;
    @BindView(R.id.tv_keep_light_tip)
    public TextView mTvKeepLightTip;
    @BindView(R.id.search_again_btn)
    public TextView mSearchAgainBtn;
    @BindView(R.id.rippleView)
    public RippleView mRippleView;
    @BindView(R.id.rl_find_device)
    public RelativeLayout mLlFindDevice;
    @BindView(R.id.rl_leg)
    public RelativeLayout mLlLeg;

    //实例化单例,ble 蓝牙设备
    public BleManager scanner;
    // Backing list given to `DeviceAdapter`; it is cleared and refilled from `deviceMap` on every
    // discovery.
    public List<LocalDevice> devices = new ArrayList<>();
    public DeviceAdapter deviceAdapter;
    public ValueAnimator scanAnimator;
    // `what` value of the timeout message; `onDestroy` removes it by this value.
    public final static int SCAN_TIMEOUT_MSG = 100;
    // Keyed by Bluetooth address, so repeated discoveries of the same scale replace its entry
    // instead of adding a duplicate.
    public Map<String, LocalDevice> deviceMap;
    @SuppressLint("HandlerLeak")
    public Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mTvWeightTip.setText(getResources().getString(R.string.weightNotFoundDeviceTip));
            mTvKeepLightTip.setVisibility(View.VISIBLE);
            mScanFailImg.setVisibility(View.VISIBLE);
            mScaningBox.setVisibility(View.GONE);
            mSearchAgainBtn.setVisibility(View.VISIBLE);
            stopScanAnimation();
        }
    };

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void injectComponent(ActivityComponent component) {
        component.injectScanActivity(this);
    }


    @Override
    public void initWindow() {
        // Pads the title bar by the status-bar height so the bar's content sits below the status
        // bar.
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the scan-only flag on the shared `BleManager` and drops any pending timeout, so
        // the handler never touches views after the activity is destroyed.
        scanner.setScanOnly(false);
        timeoutHandler.removeMessages(SCAN_TIMEOUT_MSG);
    }

    @Override
    public void initListeners() {
        // The animator must already exist, so it has to be created in `handleArguments` before
        // this call; the scanner singleton is fetched before `startScan()` uses it.
        startScanAnimation();
        //开始扫描
        scanner = BleManager.getInstance();
        startScan();
    }

    @Override
    public void initData() {
        // The map is created before the event subscription that writes to it.
        deviceMap = new HashMap<>();

        // The subscription is disposed when the activity reaches DESTROY.
        RxBus.getInstance().toObservable(DeviceEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onDeviceEvent);

        // Relies on `deviceAdapter` having been created in `handleArguments`.
        deviceAdapter.setOnItemClickListener(this::onItemClick);
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        DebounceClickUtils.setDefaultDebounceClick(mSearchAgainBtn, this::onSearchAgainClick);
    }

    // Posts a new 60 s timeout and restores the scanning layout that the timeout handler hid.
    private void onSearchAgainClick(View v) {
        startScan();
        mScanFailImg.setVisibility(View.GONE);
        mScaningBox.setVisibility(View.VISIBLE);
        mTvKeepLightTip.setVisibility(View.GONE);
        mTvWeightTip.setText(R.string.weighingTip);
        mSearchAgainBtn.setVisibility(View.GONE);
        startScanAnimation();

    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void handleArguments(@Nullable Bundle savedInstanceState) {
        mTitle.setText(getString(R.string.weightBindDevice));
        mRvDevice.setLayoutManager(new LinearLayoutManager(context));
        HorizontalDividerItemDecoration spaceDecoration =
                new HorizontalDividerItemDecoration.Builder(context)
                        .size(SizeUtils.dp2px(4.0f))
                        .build();
        mRvDevice.addItemDecoration(spaceDecoration);
        deviceAdapter = new DeviceAdapter();
        mRvDevice.setAdapter(deviceAdapter);
        initRippleView();
        // The animation moves the foot icon from 0 to 40 dp over 1500 ms, then reverses, forever;
        // one full down-and-up cycle takes 3 s.
        scanAnimator = ValueAnimator.ofFloat(0, SizeUtils.dp2px(40.0f)).setDuration(1500);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatorValue = (float) animation.getAnimatedValue();
                mIconFoot.setTranslationY(animatorValue);
            }
        });
    }

    public final void startScanAnimation() {
        // Starts only when the animator is not already running, so repeated calls do not restart
        // it mid-cycle.
        if (scanAnimator != null && !scanAnimator.isRunning()) {
            scanAnimator.start();
        }
    }

    public final void stopScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.cancel();
        }
    }

    public final void initRippleView() {
        mRippleView.setColor(getResources().getColor(R.color.mainTheme));
        mRippleView.setDuration(3000);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // The item's name field holds the Bluetooth address (see `onDeviceEvent`). That address
        // becomes the current MAC and is posted in a `DeviceMacEvent` before the main page opens.
        LocalDevice device = (LocalDevice) adapter.getItem(position);
        timber.log.Timber.e("scaning click %s, %s", device.getAddress(), device.getName());
        scanner.setCurrentMac(device.getName());
        RxBus.getInstance().post( new DeviceMacEvent(device.getName()));
        MainActivity.startWithGoto(this, "mainPage");
        finish();
    }

    private void onDeviceEvent(DeviceEvent e) throws Exception {
        // Events with any other name are ignored.
        if ("onDeviceDiscovered".equals(e.getEveStr())) {
            Log.e(TAG, "-->accept: " + e.getVtDevice().getBtDevice().getName() + "---" + e.getVtDevice().getBtDevice().getAddress());
            mLlLeg.setVisibility(View.GONE);
            mTitleBg.setVisibility(View.VISIBLE);
            mLlFindDevice.setVisibility( View.VISIBLE);
            stopScanAnimation();
            mRippleView.startRippleAnimation();
            LocalDevice localDevice = new LocalDevice();
            // Name is set to the hardware address and address to the advertised name. The adapter
            // displays `getAddress()`, and the Realm match and the item click use `getName()`.
            localDevice.setName(e.getVtDevice().getBtDevice().getAddress());
            localDevice.setAddress(e.getVtDevice().getBtDevice().getName());
            // The cast requires the discovered device to be a `VTDeviceScale`; any other type
            // throws `ClassCastException`.
            localDevice.setAutoConnect(((VTDeviceScale) e.getVtDevice()).isSupportUnitSync());
            deviceMap.put(e.getVtDevice().getBtDevice().getAddress(), localDevice);

            // Rebuilds the list from the whole map each time, so its order follows the `HashMap`'s
            // iteration order.
            devices.clear();
            for (Map.Entry<String, LocalDevice> deviceEntry : deviceMap.entrySet()) {
                LocalDevice foundDevice = deviceEntry.getValue();
                new StringBuilder().append("accept:foundDevice.isFound()= ").append(foundDevice.isConnected());
                // Opens a Realm per entry and closes it in `finally`. An entry is marked connected
                // when any stored `LocalDevice` has the same name, which is the same Bluetooth
                // address.
                Realm realm = Realm.getDefaultInstance();
                try {
                    RealmResults<LocalDevice> localDevices = realm.where(LocalDevice.class).findAll();

                    if (localDevices != null) {
                        for (int i = 0; i < localDevices.size(); i++) {
                            if (localDevices.get(i).getName().equals(foundDevice.getName())) {
                                foundDevice.setConnected(true);
                            }
                        }
                    }
                } finally {
                    realm.close();
                }
                new StringBuilder().append("accept222:foundDevice.isFound()= ").append(foundDevice.isConnected());
                devices.add(foundDevice);
            }
            Log.e(TAG, "accept-->accept: " + devices.size());
            // Full refresh, because the list was rebuilt rather than edited in place.
            deviceAdapter.notifyDataSetChanged();
        }

    }

    public final void startScan() {
        // Stops any running scan and resets the scanning flag before starting again.
        scanner.stopScan();
        scanner.setScanning(false);
        scanner.startScan(TAG, 1000, true);
        // Timeout after 60 000 ms; if it fires, the handler shows the not-found state.
        timeoutHandler.sendEmptyMessageDelayed(SCAN_TIMEOUT_MSG, 60 * 1000);
        timber.log.Timber.e("start scan device");
    }

    // Inner class sharing the activity's `devices` list, so changes to that list appear after
    // `notifyDataSetChanged`.
    public class DeviceAdapter extends BaseQuickAdapter<LocalDevice, BaseViewHolder> {
        public DeviceAdapter() {
            super(R.layout.item_scan_device, devices);
        }

        @Override
        public void convert(BaseViewHolder helper, LocalDevice item) {
            // `getAddress()` holds the advertised Bluetooth name.
            helper.setText(R.id.tv_device_name, item.getAddress());
            // Devices already saved in Realm get the lit icon and the selected background; all
            // others get the grey variants.
            if (item.isConnected()) {
                helper.setImageDrawable(R.id.found_device_iv, getResources().getDrawable(R.mipmap.icon_scale_light));
                helper.setBackgroundRes(R.id.found_device_box, R.drawable.scan_device_selected_bg);
            } else {
                helper.setImageDrawable(R.id.found_device_iv, getResources().getDrawable(R.mipmap.icon_scale_grey));
                helper.setBackgroundRes(R.id.found_device_box, R.drawable.scan_device_unselect_bg);
            }
        }
    }

}
