/*
 * Shows the home screen for a child profile: profile header, Bluetooth and location-permission
 * state, the latest report limited to weight and BMI modules, a comparison with the previous
 * measurement, and distance to the target weight. Each area is driven by its own LiveData observer
 * on the inherited viewModel, and click handlers read the same viewModel's current profile and
 * report. Most actions first check the current profile and send an incomplete one to
 * ModifyUserActivity. The report observer fills the comparison cells and then calls showReport,
 * which filters the report's data down to a map keyed by type for the grid adapter. Observers and
 * showReport dereference moduleAdapter, so initView must have run before any LiveData value
 * arrives.
 */
package com.quanolin.scale.activity.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateFormatUtils;
import app.util.DebounceClickUtils;
import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.SystemUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.home.activity.CompareV2Activity;
import com.quanolin.scale.activity.home.adapter.BodyModuleOnlyWeightAndBmiAdapter;
import com.quanolin.scale.activity.report.ReportV3Activity;
import com.quanolin.scale.activity.user.ModifyUserActivity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.dialog.HoldBabyDialog;
import com.quanolin.scale.widget.HomeReportProgressView;
import com.quanolin.scale.widget.expandableTV.ExpandableTextView;

import calc2.BodyCalculator;

import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.annotations.NonNull;

import app.body.BaseFragment;

import com.google.gson.Gson;

/**
 * A home fragment whose module grid holds only weight and BMI, with the second comparison column
 * used for BMI.
 */
public class HomeUnderAgeFragment extends BaseFragment {

    /**
     * Log tag for the Log.e calls that dump user, profile and report JSON.
     */
    public static final String TAG = "HomeUnderAgeFragment";
    /**
     * Its vertical scroll offset sets the status bar colour alpha in initListener.
     */
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;

    // 标题
    @BindView(R.id.img_bluetooth)
    public ImageView mImgBluetooth;
    /**
     * Opens onAddClick only for a profile with full info; otherwise the tap routes to
     * ModifyUserActivity.
     */
    @BindView(R.id.btn_home_add)
    public ImageView mBtnHomeAdd;

    // 用户信息
    @BindView(R.id.user_info_box)
    public LinearLayout mUserInfoBox;
    @BindView(R.id.img_user_avatar)
    public ImageView mImgUserAvatar;
    @BindView(R.id.tv_user_nickname)
    public TextView mTvUserNickname;
    @BindView(R.id.tv_user_type)
    public TextView mTvUserType;
    /**
     * Visible only when profile.isMain() is true.
     */
    @BindView(R.id.main)
    public ImageView mMain;


    // 测量记录
    @BindView(R.id.tv_measure_time)
    public TextView mTvMeasureTime;
    @BindView(R.id.img_manual_record_mark)
    public ImageView mImgManualRecordMark;
    /**
     * Receives the live weight from the getWeight observer; a tap opens ReportV3Activity in
     * MODE_SINGLE.
     */
    @BindView(R.id.report_view)
    public HomeReportProgressView mReportView;
    /**
     * Collapsed to one line in initView, with text joined from four string resources.
     */
    @BindView(R.id.explain_under_modules)
    public ExpandableTextView mExplainUnderModules;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    // Add用户记录和 compare  体重 ，  bmi数据对比
    @BindView(R.id.home_target)
    public LinearLayout mLayoutTarget;

    /**
     * Filled with the target weight and the gap to it, while its container mLayoutTarget is set
     * GONE in the report observer.
     */
    @BindView(R.id.diff_value)
    public TextView mDiffValue;

    /**
     * Shown in both branches of the report observer; a tap opens CompareV2Activity.
     */
    @BindView(R.id.home_compare_box)
    public LinearLayout mHomeCompareBox;
    @BindView(R.id.tv_compare_last_time)
    public TextView mTvCompareLastTime;
    @BindView(R.id.compare_weight_value)
    public TextView mCompareWeightValue;
    @BindView(R.id.compare_weight_triangle)
    public ImageView mCompareWeightTriangle;
    @BindView(R.id.compare_weight_unit)
    public TextView mCompareWeightUnit;
    /**
     * The layout ids say fat, but this fragment puts the BMI difference, arrow and empty unit in
     * this second column.
     */
    @BindView(R.id.compare_fat_value)
    public TextView mCompare2Value;
    @BindView(R.id.compare_fat_triangle)
    public ImageView mCompare2Triangle;
    @BindView(R.id.summary_weight_label)
    public TextView mSummaryWeightLabel;
    @BindView(R.id.summary_fat_label)
    public TextView mSummary2Label;
    @BindView(R.id.compare_fat_unit)
    public TextView mCompare2Unit;
    /**
     * Shown when the birthday counts as a baby birthday, else INVISIBLE, so it keeps its space in
     * the layout.
     */
    @BindView(R.id.help)
    public ImageView mHelp;


    /**
     * Created in initView; null before that, so showReport and the observers need initView to have
     * run.
     */
    public BodyModuleOnlyWeightAndBmiAdapter moduleAdapter;
    /**
     * Passed to ReportV3Activity when the report view is tapped.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    /**
     * Types kept by showReport's filter; a report entry of any other type never reaches the
     * adapter.
     */
    public static final java.util.List<String> MODULE_KEYS = new ArrayList<>();

    static {
        MODULE_KEYS.add("weight");
        MODULE_KEYS.add("bmi");
    }

    /**
     * Visible while the location permission LiveData is false; a tap asks the host activity for
     * the permission.
     */
    @BindView(R.id.no_location_permission_layout)
    public LinearLayout mNoLocationPermissionLayout;

    /**
     * A null profile makes this a no-op, an incomplete profile opens ModifyUserActivity for its
     * id, and a complete one passes the tapped view to showUserMenu.
     */
    private void onUserInfoClick(View view) {
        if (viewModel.getCurrentProfile() == null) {
            return;
        }
        if (viewModel.getCurrentProfile().isNotFullInfo()) {
            ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
            return;
        }
        showUserMenu(view);
    }

    /**
     * Needs a complete profile and a current report with a summary; without the summary there is
     * no last timestamp to format, so the tap does nothing.
     */
    private void onCompareClick(View view) {
        if (viewModel.getCurrentProfile() == null) {
            return;
        }
        if (viewModel.getCurrentProfile().isNotFullInfo()) {
            ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
            return;
        }
        ReportEntity reportEntity = viewModel.getCurrentReport();
        if (reportEntity == null || reportEntity.getSummary() == null) {
            return;
        }
        // Both placeholders are overwritten in either branch below.
        String currentTs = "";
        String lastTs = "";
        // Arabic locales use the RTL compare-date formatter for both the current and last
        // timestamps.
        if (SystemUtils.isArabicLocale()) {
            currentTs = DateFormatUtils.formatCompareDateRtl(viewModel.getCurrentReport().getCreatedTs());
            lastTs = DateFormatUtils.formatCompareDateRtl(viewModel.getCurrentReport().getSummary().getLastDateTs());
        } else {
            currentTs = DateFormatUtils.formatCompareDate(viewModel.getCurrentReport().getCreatedTs());
            lastTs = DateFormatUtils.formatCompareDate(viewModel.getCurrentReport().getSummary().getLastDateTs());
        }
        // Passes the report with the current and last timestamps formatted the same way.
        CompareV2Activity.start(context, viewModel.getCurrentReport(), currentTs, lastTs);
    }

    public HomeUnderAgeFragment() {
    }

    /**
     * Sets an empty Bundle so getArguments returns non-null for this fragment.
     */
    public static HomeUnderAgeFragment newInstance() {
        Bundle args = new Bundle();
        HomeUnderAgeFragment fragment = new HomeUnderAgeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A null report clears the adapter with setData(null, null). Otherwise the report's data
     * entries are filtered to MODULE_KEYS and collected into a map from type to entry, so data of
     * types weight, bmi and fat yields a map with only weight and bmi. The map is built on the
     * computation scheduler and delivered on the main thread; bindUntilEvent ends the stream at
     * DESTROY_VIEW so the adapter is not fed after the view is gone.
     */
    @SuppressLint("CheckResult")
    public final void showReport(ReportEntity report) {
        if (report == null) {
            timber.log.Timber.e("reportEntity == null && setZipedDataType(null)");
            moduleAdapter.setData(null, null);
            return;
        }
        io.reactivex.Flowable.fromIterable(report.realmGet$data()).filter(new io.reactivex.functions.Predicate<ReportDataEntity>() {
            @Override
            public boolean test(ReportDataEntity reportDataEntity) throws Exception {
                return MODULE_KEYS.contains(reportDataEntity.getType());
            }
        }).toMap(new io.reactivex.functions.Function<ReportDataEntity, String>() {
            @Override
            public String apply(ReportDataEntity v) throws Exception {
                return v.getType();
            }
        }, new io.reactivex.functions.Function<ReportDataEntity, ReportDataEntity>() {
            @Override
            public ReportDataEntity apply(ReportDataEntity v) throws Exception {
                return v;
            }
        }).compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW)).subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer<Map<String, ReportDataEntity>>() {
            @Override
            public void accept(@NonNull Map<String, ReportDataEntity> map) throws Exception {
                // Precision comes from the report's data scale and is set before the data so the
                // adapter formats with it.
                moduleAdapter.setPrecision(report.getDataScale());
                moduleAdapter.setData(map, report.getMeasureUserInfo());
            }
        });
    }

    @Override
    public void observeViewModel() {
        // GONE when granted, VISIBLE otherwise.
        viewModel.getLocationPermission().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isGranted) {
                mNoLocationPermissionLayout.setVisibility(isGranted ? View.GONE : View.VISIBLE);
            }
        });


        // Null values are ignored; the adapter gets the user entity only when one is present.
        viewModel.getUserIdEntity().observe(getViewLifecycleOwner(), new Observer<UserIdEntity>() {
            @Override
            public void onChanged(UserIdEntity user) {
                if (user != null) {
                    moduleAdapter.setUserId(user);
                    Log.e(TAG, "getUser onChanged: " + new Gson().toJson(user));
                }
            }
        });

        // A null profile leaves the header as it was.
        viewModel.getProfile().observe(getViewLifecycleOwner(), new Observer<ProfileEntity>() {
            @Override
            public void onChanged(@Nullable ProfileEntity profile) {
                if (profile == null) {
                    return;
                }
                ImageLoader.loadAvatar(profile.getAvatar(), mImgUserAvatar);
                mTvUserNickname.setText(UserPrefs.getNickNameOrDefault(profile.getNickname()));
                String userType = UserPrefs.getProfileUserType(profile);
                mTvUserType.setText(userType);
                Log.e(TAG, "getProfileLiveData onChanged: " + new Gson().toJson(profile));

                // The main badge appears only for the main profile.
                mMain.setVisibility(profile.isMain() ? View.VISIBLE : View.GONE);

                if (UserPrefs.isBabyBirthday(profile.getBirthday())) {
                    mHelp.setVisibility(View.VISIBLE);
                } else {
                    mHelp.setVisibility(View.INVISIBLE);
                }

                // 抱婴儿示意图，未弹出过且为婴儿时弹出
                boolean status_hold_baby_dialog = SPUtils.getInstance().getBoolean("status_hold_baby_dialog", false);
                // The flag is read under key status_hold_baby_dialog with default false, so a baby
                // profile with no stored flag gets the dialog each time this observer sees it.
                if (!status_hold_baby_dialog && profile.isBaBy()) {
                    HoldBabyDialog.newInstance().setClickListener(new HoldBabyDialog.DialogClick() {
                        @Override
                        public void onClick(boolean checked) {
                        }
                    }).show(getFragmentManager(), "HoldBabyDialog");
                }
            }
        });

        // The selected state switches the Bluetooth icon between its connected and disconnected
        // looks.
        viewModel.getBluetoothState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnected) {
                mImgBluetooth.setSelected(isConnected);
            }
        });

        // Weight is shown in the user's unit, so nothing is drawn until the user entity is known;
        // exceptions are printed and swallowed so a bad value does not escape the observer.
        viewModel.getWeight().observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double weight) {
                try {
                    if (viewModel.getUserIdEntity().getValue() != null) {
                        mReportView.setValueAndUnit("weight", weight, viewModel.getUserIdEntity().getValue().getWeightUnit());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        //  测量报告 & 与上次对比
        viewModel.getReport().observe(getViewLifecycleOwner(), new Observer<ReportEntity>() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onChanged(ReportEntity report) {
                // A null report keeps the previous screen and skips showReport.
                if (report == null) {
                    return;
                }
                Log.e(TAG, "getReportLiveData onChanged: " + new Gson().toJson(report));
                // Measure time is set on every non-null report, before the comparison branch.
                mTvMeasureTime.setText(DateFormatUtils.formatMeasureTime(report.getCreatedTs()));

                if (report.getMeasureUserInfo().getAge() < 2) {
                    mExplainUnderModules.setVisibility(View.VISIBLE);
                } else {
                    mExplainUnderModules.setVisibility(View.VISIBLE);
                }

                // With no summary there is no previous record, and with no user entity the unit is
                // unknown; both cases show the placeholder dashes and hide the arrows.
                if (report.getSummary() == null || viewModel.getUserIdEntity().getValue() == null) {
                    // 无历史记录，对比项显示占位
                    mHomeCompareBox.setVisibility(View.VISIBLE);
                    mTvCompareLastTime.setText(R.string.homeCompareLabel);
                    mCompareWeightUnit.setText("");
                    mCompareWeightTriangle.setVisibility(View.GONE);
                    mCompareWeightValue.setText("- -");
                    mCompare2Unit.setText("");
                    mCompare2Triangle.setVisibility(View.GONE);
                    mCompare2Value.setText("- -");
                } else {

                    // Compare label is followed by the last measurement time.
                    mHomeCompareBox.setVisibility(View.VISIBLE);
                    mTvCompareLastTime.setText(String.format("%s %s", getString(R.string.homeCompareLabel), DateFormatUtils.formatMeasureTime(report.getSummary().getLastDateTs())));
                    // 体重diff  单位
                    mCompareWeightUnit.setText(BodyCalculator.getDisplayUnit("kg", viewModel.getUserIdEntity().getValue().getWeightUnit()));

                    // Both sides are converted to the user's unit at the report's data scale
                    // before subtracting, so the difference is already in display units.
                    double diffWeight = 0, diffBmi = 0;

                    double reportCurrentWeight = BodyCalculator.convertValue(report.getWeight(), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", report.getDataScale());
                    double reportLastWeight = BodyCalculator.convertValue(report.getSummary().getLastWeight(), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", report.getDataScale());

                    double reportCurrentBmi = BodyCalculator.convertValue(report.getBmi(), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi", report.getDataScale());
                    double reportLastBmi = BodyCalculator.convertValue(report.getSummary().getLastBmi(), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi", report.getDataScale());

                    // BigDecimal.valueOf subtraction avoids binary rounding noise: 0.3 - 0.1 as
                    // doubles gives 0.19999999999999998, while this gives 0.2.
                    diffWeight = BigDecimal.valueOf(reportCurrentWeight).subtract(BigDecimal.valueOf(reportLastWeight)).doubleValue();
                    diffBmi = BigDecimal.valueOf(reportCurrentBmi).subtract(BigDecimal.valueOf(reportLastBmi)).doubleValue();

                    mCompareWeightValue.setText(BodyCalculator.formatPlain(Math.abs(diffWeight), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight"));
                    mCompareWeightTriangle.setVisibility(View.VISIBLE);
                    // Zero change counts as an increase and shows the up arrow.
                    if (diffWeight >= 0) {
                        mCompareWeightTriangle.setImageResource(R.mipmap.icon_compare_triangle_up);
                    } else {
                        mCompareWeightTriangle.setImageResource(R.mipmap.icon_compare_triangle_down);
                    }

                    // Unit code read once and reused for the weight and BMI formatting below.
                    int unit = viewModel.getUserIdEntity().getValue().getWeightUnit();
                    String diffWeight2;
                    // For unit 2 the cell shows the gap between the current and last st:lb values
                    // from stlbDifference, unsigned. Every other unit shows the absolute
                    // difference, with direction given only by the arrow.
                    if (unit == 2) {
                        // Both weights are formatted separately first, so stlbDifference compares
                        // two formatted strings rather than the numeric difference.
                        diffWeight2 = BodyCalculator.stlbDifference(BodyCalculator.formatPlain(Math.abs(reportCurrentWeight), "kg", unit, "weight"),
                                BodyCalculator.formatPlain(Math.abs(reportLastWeight), "kg", unit, "weight"), true);
                    } else {
                        diffWeight2 = BodyCalculator.formatPlain(Math.abs(diffWeight), "kg", unit, "weight");
                    }
                    // Replaces the text set a few lines above with the unit-specific form.
                    mCompareWeightValue.setText(diffWeight2);


                    // 第二列，显示BMI差值
                    mCompare2Triangle.setVisibility(View.VISIBLE);
                    // Same arrow rule as weight: zero or more points up.
                    if (diffBmi >= 0) {
                        mCompare2Triangle.setImageResource(R.mipmap.icon_compare_triangle_up);
                    } else {
                        mCompare2Triangle.setImageResource(R.mipmap.icon_compare_triangle_down);
                    }
                    // The absolute BMI difference; the arrow gives its direction.
                    String diffMbi = BodyCalculator.formatPlain(Math.abs(diffBmi), "", unit, "bmi");
                    mCompare2Value.setText(diffMbi);
                    // 未满2岁的用户不显示BMI差值
                    if (report.getMeasureUserInfo().getAge() < 2) {
                        mCompare2Value.setText("- -");
                    }

                    // 目标，体重
                    mLayoutTarget.setVisibility(View.GONE);
                    // Target weight is formatted in the user's unit with 2 decimals.
                    String stringTarget = BodyCalculator.formatValue(viewModel.getCurrentProfile().getTargetWeight(), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", 2);
                    String tempUnit = BodyCalculator.getDisplayUnit("kg", viewModel.getUserIdEntity().getValue().getWeightUnit());
                    double diff = 0.0;
                    // With a report weight of 0 the difference stays 0 instead of showing minus
                    // the target.
                    if (report.getWeight() != 0) {
                        diff = report.getWeight() - viewModel.getCurrentProfile().getTargetWeight();
                    }
                    // The sign is taken off before formatting and added back as a prefix: weight
                    // 20.5 with target 22 gives diff -1.5, formatted from 1.5, then prefixed with
                    // "-".
                    String diffString = BodyCalculator.formatValue(Math.abs(diff), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", 2);
                    String minusString = "";
                    if (diff < 0) {
                        minusString += "-";
                    }
                    diffString = minusString + diffString;
                    // The diff_target format receives two arguments, each with the display unit
                    // appended.
                    mDiffValue.setText(String.format(getString(R.string.diff_target), stringTarget + tempUnit, diffString + tempUnit));
                }

                // Runs after either comparison branch, so the module grid updates even with no
                // history.
                showReport(report);
            }
        });
        // The last records are ignored while there is no current report, so the adapter never gets
        // history without a report.
        viewModel.getLastThreeRecords().observe(getViewLifecycleOwner(), new Observer<List<LastThreeRecord>>() {
            @Override
            public void onChanged(@Nullable List<LastThreeRecord> reportEntities) {
                new StringBuilder().append("getHistoryDatasLiveData onChanged: ").append(new Gson().toJson(reportEntities));

                // 无当前报告时不更新历史记录
                if (viewModel.getCurrentReport() == null) {
                    return;
                }

                moduleAdapter.setLastThreeRecords(reportEntities);
            }
        });
    }

    @Override
    public void initListener() {

        // Same profile gating as the other entry points before onAddClick.
        DebounceClickUtils.setDefaultDebounceClick(mBtnHomeAdd, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (viewModel.getCurrentProfile() == null) {
                    return;
                }
                if (viewModel.getCurrentProfile().isNotFullInfo()) {
                    ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
                    return;
                }
                onAddClick(v);
            }
        });

        // Opens the hold-baby dialog on every tap, with no check of the stored flag.
        DebounceClickUtils.setDefaultDebounceClick(mHelp, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                HoldBabyDialog.newInstance().setClickListener(new HoldBabyDialog.DialogClick() {
                    @Override
                    public void onClick(boolean checked) {
                    }
                }).show(getFragmentManager(), "HoldBabyDialog");
            }
        });


        // 滑动改变标题状态栏颜色
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bar fades in over the first 100dp of scroll: at density 3 that is 300px, so
                // scrollY 150 gives p 0.5 and alpha (int)127.5 = 127, and from 300px on p stays at
                // 1 and alpha at 255.
                int i = SizeUtils.dp2px(100f);
                double p = Math.min(scrollY * 1.0 / i, 1);
                int colorValue = Color.parseColor("#4095E5");
                int color = Color.argb((int) (255 * p), Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
                // Host activity is reached through getHostActivity.
                StatusBarUtils.setStatusBarColor(getHostActivity(HomeUnderAgeFragment.this), color, 0);
            }
        });

        DebounceClickUtils.setDefaultDebounceClick(mUserInfoBox, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onUserInfoClick(v);
            }
        });

        DebounceClickUtils.setDefaultDebounceClick(mHomeCompareBox, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onCompareClick(v);
            }
        });

        // Opens the single-report view only with a complete profile and a current report.
        DebounceClickUtils.setDefaultDebounceClick(mReportView, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (viewModel.getCurrentProfile() == null) {
                    return;
                }
                if (viewModel.getCurrentProfile().isNotFullInfo()) {
                    ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
                    return;
                }
                if (viewModel.getCurrentReport() != null) {
                    ReportV3Activity.start(context, viewModel.getCurrentReport(), MODE_SINGLE);
                }
            }
        });

        // Permission request is delegated to the home activity.
        DebounceClickUtils.setDefaultDebounceClick(mNoLocationPermissionLayout, new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                getHomeActivity().requestLocationPermission();
            }
        });

    }


    /**
     * Exposes the inherited activity field of the given fragment to the scroll listener.
     */
    public static Activity getHostActivity(HomeUnderAgeFragment homeFragment) {
        return homeFragment.activity;
    }


    @Override
    public int getLayoutId() {
        // Layout inflated for this fragment.
        return R.layout.fragment_home_layout_under_age;
    }

    @Override
    public void initData() {
    }

    /**
     * Calls super first, then builds the grid and the expandable text.
     */
    @Override
    public void initView() {
        super.initView();
        mSummary2Label.setText(R.string.modulesBmi);
        mCompare2Unit.setText("");

        // Nested scrolling is off so the grid moves with the outer NestedScrollView.
        mRecyclerView.setNestedScrollingEnabled(false);
        moduleAdapter = new BodyModuleOnlyWeightAndBmiAdapter(context);
        // Two columns, so the weight and BMI modules sit side by side.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(moduleAdapter);

        // Width is the screen width minus 30dp, for example 1080px at density 3 gives 1080 - 90 =
        // 990px.
        int layoutParamsWidth = (int) (getResources().getDisplayMetrics().widthPixels - SystemUtils.dpToPx(getActivity(), 30));
        mExplainUnderModules.setLayoutWidth(layoutParamsWidth);
        mExplainUnderModules.setMaxLines(1);
        String bottomDesHeader = getString(R.string.bottomDesHeader);
        String componentDesTitle = getString(R.string.componentDesTitle);
        String componentDes = getString(R.string.componentDes);
        String bottomDes = getString(R.string.bottomDes);
        // Header, a blank line, the title joined directly to its description, a newline, then the
        // bottom text.
        mExplainUnderModules.setCloseText(bottomDesHeader + "\n\n" + componentDesTitle + componentDes + "\n" + bottomDes);
        mExplainUnderModules.setTextSize(12);
    }


}
