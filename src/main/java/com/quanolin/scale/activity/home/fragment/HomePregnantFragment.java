/*
 * Shows the home screen for reports whose measured user has category 1. The view model's LiveData
 * fill the profile header, Bluetooth icon, live weight, the compare box and a two-column grid of
 * weight and BMI cards. The compare box shows the current weight and BMI against the previous
 * reading. Clicks are guarded by profile checks and then open the profile editor, the compare
 * screen or the report screen. moduleAdapter is created in initView and is used by the observers
 * and by loadReportData, so initView must run before any observer fires.
 */
package com.quanolin.scale.activity.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.body.BaseFragment;
import app.util.DateFormatUtils;
import app.util.DebounceClickUtils;
import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.SystemUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import calc2.BodyCalculator;

import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.home.activity.CompareV2Activity;
import com.quanolin.scale.activity.home.adapter.BodyModuleOnlyWeightAndBmiAdapter;
import com.quanolin.scale.activity.report.ReportV3Activity;
import com.quanolin.scale.activity.user.ModifyUserActivity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.widget.HomeReportProgressView;
import com.quanolin.scale.widget.expandableTV.ExpandableTextView;

import logging.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.annotations.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class HomePregnantFragment extends BaseFragment {

    @BindView(R.id.tv_user_nickname)
    public TextView mTvUserNickname;
    @BindView(R.id.tv_user_type)
    public TextView mTvUserType;
    @BindView(R.id.main)
    public ImageView mMain;
    @BindView(R.id.img_user_avatar)
    public ImageView mImgUserAvatar;
    @BindView(R.id.img_bluetooth)
    public ImageView mImgBluetooth;
    @BindView(R.id.tv_measure_time)
    public TextView mTvMeasureTime;
    @BindView(R.id.user_info_box)
    public LinearLayout mUserInfoBox;


    @BindView(R.id.compare_weight_unit)
    public TextView mCompareWeightUnit;
    @BindView(R.id.compare_weight_triangle)
    public ImageView mCompareWeightTriangle;
    @BindView(R.id.compare_weight_value)
    public TextView mCompareWeightValue;
    @BindView(R.id.compare_fat_unit)
    public TextView mCompareFatUnit;
    @BindView(R.id.compare_fat_triangle)
    public ImageView mCompareFatTriangle;
    @BindView(R.id.compare_fat_value)
    public TextView mCompareFatValue;

    @BindView(R.id.report_view)
    public HomeReportProgressView mReportView;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.btn_home_add)
    public ImageView mBtnHomeAdd;

    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;

    @BindView(R.id.home_compare_box)
    public LinearLayout mHomeCompareBox;

    @BindView(R.id.home_target)
    public LinearLayout mLayoutTarget;

    @BindView(R.id.tv_compare_last_time)
    public TextView mTvCompareLastTime;

    @BindView(R.id.img_manual_record_mark)
    public ImageView mImgManualRecordMark;

    //定位权限
    @BindView(R.id.no_location_permission_layout)
    public LinearLayout mNoLocationPermissionLayout;

    @BindView(R.id.diff_value)
    public TextView mDiffValue;

    @BindView(R.id.summary_weight_label)
    public TextView mSummaryWeightLabel;
    @BindView(R.id.summary_fat_label)
    public TextView mSummaryFatLabel;
    @BindView(R.id.explain_under_modules)
    public ExpandableTextView mExplainUnderModules;


    @BindView(R.id.tv_pregnant_label)
    public TextView mTvPregnantLabel;

    @BindView(R.id.img_icon_pregnant)
    public ImageView mImgIconPregnant;

    public BodyModuleOnlyWeightAndBmiAdapter moduleAdapter;

    /**
     * Whitelist of report data types that loadReportData keeps for the grid. It is static, so
     * every instance of this fragment shares the one list.
     */
    public static final List<String> compareTypes = new ArrayList<>();

    static {
        compareTypes.add("weight");
        compareTypes.add("bmi");
    }

    /**
     * The argument bundle is empty, so the fragment reads all its state from the view model and
     * not from arguments.
     */
    public static HomePregnantFragment newInstance() {
        Bundle args = new Bundle();
        HomePregnantFragment fragment = new HomePregnantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout_pregnant;
    }

    @Override
    public void initView() {
        super.initView();
        mExplainUnderModules.setVisibility(View.VISIBLE);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        //屏幕宽度
        int screenWidth = dm.widthPixels;
        // The text width is the screen width less 30dp. For example, a 1080-pixel screen where
        // 30dp is 90px gives 990px.
        int layoutWidth = (int) (screenWidth - SystemUtils.dpToPx(getActivity(), 30.0F));
        mExplainUnderModules.setLayoutWidth(layoutWidth);
        mExplainUnderModules.setMaxLines(1);
        String string = getString(R.string.pregnancy_desc);
        mExplainUnderModules.setCloseText(string);
        mExplainUnderModules.setTextSize(12);

        // The second compare slot is reused for BMI. Its unit text is cleared here and again in
        // the report observer, because BMI is shown without a unit.
        mSummaryFatLabel.setText(R.string.modulesBmi);
        mCompareFatUnit.setText("");

        // With nested scrolling off, the grid scrolls together with the outer NestedScrollView
        // instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        moduleAdapter = new BodyModuleOnlyWeightAndBmiAdapter(context);
        moduleAdapter.setHideCards(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(moduleAdapter);
    }

    @Override
    public void observeViewModel() {
        // The permission banner is visible only while the permission value is false.
        viewModel.getLocationPermission().observe(getViewLifecycleOwner(), locationPermission -> {
            mNoLocationPermissionLayout.setVisibility(locationPermission ? View.GONE : View.VISIBLE);

        });

        viewModel.getUserIdEntity().observe(getViewLifecycleOwner(), userIdEntity -> {
            moduleAdapter.setUserId(userIdEntity);
        });

        viewModel.getProfile().observe(getViewLifecycleOwner(), profileEntity -> {
            if (profileEntity == null) {
                return;
            }
            ImageLoader.loadAvatar(profileEntity.getAvatar(), mImgUserAvatar);
            mTvUserNickname.setText(UserPrefs.getNickNameOrDefault(profileEntity.getNickname()));
            String profileUserType = UserPrefs.getProfileUserType(profileEntity);
            mTvUserType.setText(profileUserType);
            mMain.setVisibility(profileEntity.isMain() ? View.VISIBLE : View.GONE);
        });

        viewModel.getBluetoothState().observe(getViewLifecycleOwner(), status -> {
            mImgBluetooth.setSelected(status);
        });

        // The live weight needs the user entity's weight unit, so it is skipped until that value
        // exists. Any exception from the progress view is printed and swallowed.
        viewModel.getWeight().observe(getViewLifecycleOwner(), weight -> {
            try {
                if (viewModel.getUserIdEntity().getValue() != null) {
                    mReportView.setValueAndUnit("weight", weight, viewModel.getUserIdEntity().getValue().getWeightUnit());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Null reports and reports whose category is not 1 return early. They leave the views and
        // the grid as they were, so the null branch of loadReportData is never reached from here.
        viewModel.getReport().observe(getViewLifecycleOwner(), report -> {
            if (report == null) return;
            if (report.getMeasureUserInfo().getCategory() != 1) {
                return;
            }
            mTvMeasureTime.setText(DateFormatUtils.formatTime(report.getCreatedTs()));
            // When there is no summary or no user entity, the box still shows but with "- -"
            // placeholders and hidden triangles.
            if (report.getSummary() == null || viewModel.getUserIdEntity().getValue() == null) {
                mHomeCompareBox.setVisibility(View.VISIBLE);
                mTvCompareLastTime.setText(R.string.homeCompareLabel);

                mCompareWeightUnit.setText("");
                mCompareWeightTriangle.setVisibility(View.GONE);
                mCompareWeightValue.setText("- -");
                mCompareFatUnit.setText("");
                mCompareFatTriangle.setVisibility(View.GONE);
                mCompareFatValue.setText("- -");
            } else {
                mHomeCompareBox.setVisibility(View.VISIBLE);

                String last = String.format("%s %s", getString(R.string.homeCompareLabel), DateFormatUtils.formatTime(report.getSummary().getLastDateTs()));
                mTvCompareLastTime.setText(last);

                mCompareWeightUnit.setText(BodyCalculator.getDisplayUnit("kg", viewModel.getUserIdEntity().getValue().getWeightUnit()));

                // Both the current and the last weight go from kg into the user's unit at the
                // report's data scale, so the difference is taken in display units.
                double weightValue = BodyCalculator.convertValue(report.getWeight(), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", report.getDataScale());
                double summaryWeightValue = BodyCalculator.convertValue(report.getSummary().getLastWeight(), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", report.getDataScale());

                // Despite the bfr names, these hold BMI values. They are converted with an empty
                // source unit and the "bmi" type.
                double bfrValue = BodyCalculator.convertValue(report.getBmi(), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi", report.getDataScale());
                double summaryBfrValue = BodyCalculator.convertValue(report.getSummary().getLastBmi(), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi", report.getDataScale());

                // BigDecimal.valueOf works on each double's decimal text, so 0.3 minus 0.1 gives
                // 0.2. Plain double subtraction would give 0.19999999999999998.
                double weightDiff = BigDecimal.valueOf(weightValue).subtract(BigDecimal.valueOf(summaryWeightValue)).doubleValue();
                double fatDiff = BigDecimal.valueOf(bfrValue).subtract(BigDecimal.valueOf(summaryBfrValue)).doubleValue();

                int weightUnitValue = viewModel.getUserIdEntity().getValue().getWeightUnit();
                String weightValueString;
                // For unit code 2, the text comes from stlbDifference applied to both formatted
                // absolute readings instead of formatting weightDiff. Other units format the
                // absolute difference directly.
                if (weightUnitValue == 2) {
                    weightValueString = BodyCalculator.stlbDifference(BodyCalculator.formatPlain(Math.abs(weightValue), "kg", weightUnitValue, "weight"), BodyCalculator.formatPlain(Math.abs(summaryWeightValue), "kg", weightUnitValue, "weight"), true);
                } else {
                    weightValueString = BodyCalculator.formatPlain(Math.abs(weightDiff), "kg", weightUnitValue, "weight");
                }
                mCompareWeightValue.setText(weightValueString);
                mCompareWeightTriangle.setVisibility(View.VISIBLE);
                // A zero difference counts as an increase and shows the up triangle. The sign
                // lives only in the triangle, because the text uses absolute values.
                if (weightDiff >= 0) {
                    mCompareWeightTriangle.setImageResource(R.mipmap.icon_compare_triangle_up);
                } else {
                    mCompareWeightTriangle.setImageResource(R.mipmap.icon_compare_triangle_down);
                }
                mCompareFatValue.setText(BodyCalculator.formatPlain(Math.abs(fatDiff), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi"));
                mCompareFatTriangle.setVisibility(View.VISIBLE);
                if (fatDiff >= 0) {
                    mCompareFatTriangle.setImageResource(R.mipmap.icon_compare_triangle_up);
                } else {
                    mCompareFatTriangle.setImageResource(R.mipmap.icon_compare_triangle_down);
                }
                // The target row is hidden, but mDiffValue is still filled below from the current
                // profile's target weight.
                mLayoutTarget.setVisibility(View.GONE);
                String targetWeightValue = BodyCalculator.formatValue(viewModel.getCurrentProfile().getTargetWeight(), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", 2);
                String targetWeightUnit = BodyCalculator.getDisplayUnit("kg", viewModel.getUserIdEntity().getValue().getWeightUnit());
                // A zero report weight gives a zero difference. For example, 58 kg against a 60 kg
                // target gives -2, which is formatted as 2 and then gets a "-" prefix.
                double diffWeightValue = report.getWeight() != 0 ? (report.getWeight() - viewModel.getCurrentProfile().getTargetWeight()) : 0;
                String targetDiffValue = BodyCalculator.formatValue(Math.abs(diffWeightValue), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", 2);
                if (diffWeightValue < 0) {
                    targetDiffValue = "-" + targetDiffValue;
                }
                mDiffValue.setText(String.format(getString(R.string.diff_target), targetWeightValue + targetWeightUnit, targetDiffValue + targetWeightUnit));
            }

            // The grid is refreshed only after the compare box, and only for category 1 reports
            // that pass the early returns above.
            loadReportData(report);
        });


        // The last three records are passed to the adapter only while the current report exists
        // and has category 1, matching the report observer's filter.
        viewModel.getLastThreeRecords().observe(getViewLifecycleOwner(), lastThreeRecords -> {

            ReportEntity report = viewModel.getCurrentReport();
            if (report == null) return;
            if (report.getMeasureUserInfo().getCategory() != 1) {
                return;
            }

            moduleAdapter.setLastThreeRecords(lastThreeRecords);
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Filters the report's data down to the types in compareTypes and builds a map keyed by type.
     * If a type repeats, RxJava's toMap keeps the last entry. The work runs on the computation
     * scheduler and the result is delivered on the main thread. The chain is bound to
     * DESTROY_VIEW, so the adapter is not updated after the view is gone. The returned Disposable
     * is not kept, which is why the CheckResult lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    public final void loadReportData(ReportEntity reportEntity) {
        // A null report clears the grid by passing null data and null user info.
        if (reportEntity == null) {
            Logger.e("reportEntity == null && setZipedDataType(null)");
            moduleAdapter.setData(null, null);
            return;
        }

        Flowable.fromIterable(reportEntity.realmGet$data())
                .filter(data -> compareTypes.contains(data.getType()))
                .toMap(ReportDataEntity::getType, (Function<ReportDataEntity, ReportDataEntity>) data -> data)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, ReportDataEntity>>() {
                    @Override
                    public void accept(@NonNull Map<String, ReportDataEntity> dataEntityMap) throws Exception {
                        // Precision is set before the data, so the cards are drawn with the
                        // report's data scale.
                        moduleAdapter.setPrecision(reportEntity.getDataScale());
                        moduleAdapter.setData(dataEntityMap, reportEntity.getMeasureUserInfo());
                    }
                });

    }

    /**
     * Linear scan that returns the first item whose type matches, or null if none does.
     * TextUtils.equals also matches when both types are null. The list itself must not be null.
     */
    public final ReportDataEntity findDataByType(List<ReportDataEntity> data, String type) {
        for (ReportDataEntity item : data) {
            if (TextUtils.equals(item.getType(), type)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void initListener() {
        // Every click handler here follows the same order: do nothing without a profile, send
        // incomplete profiles to the editor, and only then do the real action.
        DebounceClickUtils.setDefaultDebounceClick(mBtnHomeAdd, v -> {
            if (viewModel.getCurrentProfile() == null) {
                return;
            }
            if (viewModel.getCurrentProfile().isNotFullInfo()) {
                ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
                return;
            }

            onAddClick(v);
        });

        // The status bar fades in as the page scrolls. Alpha is min(scrollY / 100dp, 1) × 255. At
        // density 3, 100dp is 300px, so scrollY 150 gives 0.5 and alpha 127, and anything from
        // 300px on is fully opaque.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //计算滚动高度和标题栏高度
                int headerHeight = SizeUtils.dp2px(100.0F);
                //设置高度,和透明度
                double headerHeightDouble = scrollY * 1.0 / headerHeight;
                double newHeight = Math.min(headerHeightDouble, 1.0);
                String colorString = "#4095E5";
                int color = Color.parseColor(colorString);
                int newRed = Color.red(color);
                int newGreen = Color.green(color);
                int newBlue = Color.blue(color);
                // Only the alpha changes. The red, green and blue parts stay those of the fixed
                // colour parsed above.
                color = Color.argb((int) (newHeight * 255), newRed, newGreen, newBlue);

                //改变顶布和沉浸式状态栏
                StatusBarUtils.setStatusBarColor(activity, color, 0);
            }
        });


        // The header box uses the same profile guards and then opens the user menu.
        DebounceClickUtils.setDefaultDebounceClick(mUserInfoBox, v -> {
            if (viewModel.getCurrentProfile() == null) {
                return;
            }
            if (viewModel.getCurrentProfile().isNotFullInfo()) {
                ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
                return;
            }
            showUserMenu(v);
        });


        // Both handlers are method references, so their guards live in onCompareBoxClick and
        // onReportViewClick.
        DebounceClickUtils.setDefaultDebounceClick(mHomeCompareBox, this::onCompareBoxClick);
        DebounceClickUtils.setDefaultDebounceClick(mReportView, this::onReportViewClick);

        // The banner is visible only without location permission, and tapping it asks the host
        // activity to request the permission.
        DebounceClickUtils.setDefaultDebounceClick(mNoLocationPermissionLayout, v -> {
            getHomeActivity().requestLocationPermission();
        });

    }

    /**
     * Opens the compare screen only when a current report with a summary exists. Both timestamps
     * use long date formatting under an Arabic locale and short formatting otherwise.
     */
    private void onCompareBoxClick(View v) {
        if (viewModel.getCurrentProfile() == null) {
            return;
        }
        if (viewModel.getCurrentProfile().isNotFullInfo()) {
            ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
            return;
        }

        if (viewModel.getCurrentReport() == null || viewModel.getCurrentReport().getSummary() == null)
            return;
        String currentTime;
        String lastTime;
        if (SystemUtils.isArabicLocale()) {
            currentTime = DateFormatUtils.formatDateLong(viewModel.getCurrentReport().getCreatedTs());
            lastTime = DateFormatUtils.formatDateLong(viewModel.getCurrentReport().getSummary().getLastDateTs());
        } else {
            currentTime = DateFormatUtils.formatDateShort(viewModel.getCurrentReport().getCreatedTs());
            lastTime = DateFormatUtils.formatDateShort(viewModel.getCurrentReport().getSummary().getLastDateTs());
        }

        CompareV2Activity.start(context, viewModel.getCurrentReport(), currentTime, lastTime);
    }

    /**
     * Opens the report screen for the current report, passing 1 as the same third argument that
     * openReport uses.
     */
    private void onReportViewClick(View v) {
        if (viewModel.getCurrentProfile() == null) {
            return;
        }
        if (viewModel.getCurrentProfile().isNotFullInfo()) {
            ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
            return;
        }
        if (viewModel.getCurrentReport() != null) {
            ReportV3Activity.start(context, viewModel.getCurrentReport(), 1);
        }
    }

    /**
     * Unlike the click handlers, this has no profile or null checks and passes the given report
     * straight through.
     */
    public void openReport(ReportEntity report) {
        ReportV3Activity.start(context, report, 1);
    }

}
