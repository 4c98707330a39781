/*
 * Home screen fragment for a scale user whose reports show only weight and BMI. observeViewModel
 * subscribes to the shared viewModel's LiveData and fills the header, the Bluetooth and location
 * indicators, the weight gauge, and the box that compares this measurement with the last one. Each
 * new report is also passed to bindReportData, which keeps only the weight and bmi entries and
 * hands them to the two-column module grid. initView builds that grid's adapter, and the observers
 * write into it. initListener wires the add button, the user box, the compare box and the report
 * gauge to other screens, and tints the status bar as the page scrolls.
 */
package com.quanolin.scale.activity.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DebounceClickUtils;
import app.util.DateFormatUtils;
import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.SystemUtils;
import app.util.UserPrefs;

import butterknife.BindView;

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
import com.quanolin.scale.widget.HomeReportProgressView;
import com.quanolin.scale.widget.expandableTV.ExpandableTextView;

import calc2.BodyCalculator;

import app.body.BaseFragment;

import logging.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Flowable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeNormalOnlyWeigetFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeNormalOnlyWeigetFragment extends BaseFragment {

    /**
     * Views bound from fragment_home_layout_only_weight. In this layout the compare_fat and
     * summary_fat views show BMI instead of fat; initView relabels them.
     */
    @BindView(R.id.main)
    public ImageView mMain;
    @BindView(R.id.img_bluetooth)
    public ImageView mImgBluetooth;
    @BindView(R.id.tv_measure_time)
    public TextView mTvMeasureTime;
    @BindView(R.id.img_manual_record_mark)
    public ImageView mImgManualRecordMark;
    @BindView(R.id.no_location_permission_layout)
    public LinearLayout mNoLocationPermissionLayout;
    @BindView(R.id.img_user_avatar)
    public ImageView mImgUserAvatar;
    @BindView(R.id.tv_user_nickname)
    public TextView mTvUserNickname;
    @BindView(R.id.tv_user_type)
    public TextView mTvUserType;
    @BindView(R.id.tv_compare_last_time)
    public TextView mTvCompareLastTime;
    @BindView(R.id.compare_weight_value)
    public TextView mCompareWeightValue;
    @BindView(R.id.compare_weight_unit)
    public TextView mCompareWeightUnit;
    @BindView(R.id.compare_weight_triangle)
    public ImageView mCompareWeightTriangle;
    @BindView(R.id.summary_weight_label)
    public TextView mSummaryWeightLabel;
    @BindView(R.id.compare_fat_value)
    public TextView mCompareFatValue;
    @BindView(R.id.compare_fat_unit)
    public TextView mCompareFatUnit;
    @BindView(R.id.compare_fat_triangle)
    public ImageView mCompareFatTriangle;
    @BindView(R.id.summary_fat_label)
    public TextView mSummaryFatLabel;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.explain_under_modules)
    public ExpandableTextView mExplainUnderModules;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    @BindView(R.id.btn_home_add)
    public ImageView mBtnHomeAdd;
    @BindView(R.id.user_info_box)
    public LinearLayout mUserInfoBox;
    @BindView(R.id.report_view)
    public HomeReportProgressView mReportView;
    @BindView(R.id.home_compare_box)
    public LinearLayout mHomeCompareBox;
    @BindView(R.id.diff_value)
    public TextView mDiffValue;
    @BindView(R.id.home_target)
    public LinearLayout mLayoutTarget;

    /**
     * Created in initView. The userId, lastThreeRecords and report observers all write into it, so
     * it must exist before LiveData delivers any value.
     */
    public BodyModuleOnlyWeightAndBmiAdapter moduleAdapter;

    /**
     * Arguments are an empty Bundle; nothing is read back from them.
     */
    public static HomeNormalOnlyWeigetFragment newInstance() {
        Bundle args = new Bundle();
        HomeNormalOnlyWeigetFragment fragment = new HomeNormalOnlyWeigetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout_only_weight;
    }

    @Override
    public void observeViewModel() {
        // true means permission is granted, so the banner asking for it is hidden; false shows it,
        // and tapping it requests the permission.
        viewModel.getLocationPermission().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mNoLocationPermissionLayout.setVisibility(aBoolean ? View.GONE : View.VISIBLE);
            }
        });

        viewModel.getUserIdEntity().observe(getViewLifecycleOwner(), new Observer<UserIdEntity>() {
            @Override
            public void onChanged(UserIdEntity userIdEntity) {
                // The adapter keeps the user entity; it is needed at least for the weight unit.
                moduleAdapter.setUserId(userIdEntity);
            }
        });

        viewModel.getProfile().observe(getViewLifecycleOwner(), new Observer<ProfileEntity>() {
            @Override
            public void onChanged(@Nullable ProfileEntity profileEntity) {
                // A null profile is ignored, so the header keeps its previous avatar, name and
                // type.
                if (profileEntity == null) {
                    return;
                }
                String avatarUrl = profileEntity.getAvatar();
                String nickName = profileEntity.getNickname();

                ImageLoader.loadAvatar(avatarUrl, mImgUserAvatar);
                mTvUserNickname.setText(UserPrefs.getNickNameOrDefault(nickName));
                String type = UserPrefs.getProfileUserType(profileEntity);
                mTvUserType.setText(type);
                // The main marker only shows for a profile flagged as main.
                mMain.setVisibility(profileEntity.isMain() ? View.VISIBLE : View.GONE);
            }
        });

        viewModel.getBluetoothState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Selected state toggles the Bluetooth icon's look; true is assumed to mean
                // connected, as the value is passed through unchanged.
                mImgBluetooth.setSelected(aBoolean);
            }
        });

        viewModel.getWeight().observe(getViewLifecycleOwner(), new Observer<Double>() {
            @Override
            public void onChanged(Double aDouble) {
                // Exceptions thrown while drawing the gauge are printed and dropped, so a bad
                // value cannot crash the observer.
                try {
                    Logger.e("NormalFragment setWeightAndUnit %s", aDouble);
                    // The gauge needs the user's weight unit. Until the user entity arrives,
                    // weight updates are skipped and are not replayed later by this observer.
                    if (viewModel.getUserIdEntity().getValue() != null)
                        mReportView.setValueAndUnit("weight", aDouble, viewModel.getUserIdEntity().getValue().getWeightUnit());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.getLastThreeRecords().observe(getViewLifecycleOwner(), new Observer<List<LastThreeRecord>>() {
            @Override
            public void onChanged(List<LastThreeRecord> lastThreeRecords) {
                // Records are only passed on once a current report exists, so the adapter never
                // gets history without a measurement to go with it.
                if (viewModel.getCurrentReport() == null) {
                    return;
                }
                moduleAdapter.setLastThreeRecords(lastThreeRecords);
            }
        });

        viewModel.getReport().observe(getViewLifecycleOwner(), new Observer<ReportEntity>() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public void onChanged(ReportEntity reportEntity) {
                // A null report leaves the previous screen content in place; bindReportData is not
                // reached either.
                if (reportEntity == null) {
                    return;
                }
                String time = DateFormatUtils.formatMeasureTime(reportEntity.getCreatedTs());
                mTvMeasureTime.setText(time);
                // Without a summary, or before the user's unit is known, there is nothing to
                // compare against. The box stays visible, with "- -" placeholders, no units and
                // no triangles.
                if (reportEntity.getSummary() == null || viewModel.getUserIdEntity().getValue() == null) {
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
                    mTvCompareLastTime.setText(String.format("%s %s", getString(R.string.homeCompareLabel), DateFormatUtils.formatMeasureTime(reportEntity.getSummary().getLastDateTs())));
                    // 包含单位转换
                    mCompareWeightUnit.setText(BodyCalculator.getDisplayUnit("kg", viewModel.getUserIdEntity().getValue().getWeightUnit()));
                    // Both weights are converted from kg into the user's unit with the report's
                    // data scale before subtracting, so the difference is in the unit that is
                    // shown.
                    double thisWeight = BodyCalculator.convertValue(reportEntity.getWeight(), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", reportEntity.getDataScale());
                    double lastWeight = BodyCalculator.convertValue(reportEntity.getSummary().getLastWeight(), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", reportEntity.getDataScale());

                    // BMI has no unit, so "" is the source unit; the weight unit is still passed
                    // through.
                    double thisBmi = BodyCalculator.convertValue(reportEntity.getBmi(), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi", reportEntity.getDataScale());
                    double lastBmi = BodyCalculator.convertValue(reportEntity.getSummary().getLastBmi(), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi", reportEntity.getDataScale());

                    // BigDecimal.valueOf takes the shortest decimal form of each double, so 70.3
                    // minus 70.1 comes out as 0.2 rather than a double with a long tail of digits.
                    double diffWeight = BigDecimal.valueOf(thisWeight).subtract(BigDecimal.valueOf(lastWeight)).doubleValue();
                    double diffBmi = BigDecimal.valueOf(thisBmi).subtract(BigDecimal.valueOf(lastBmi)).doubleValue();

                    int weightUnit = viewModel.getUserIdEntity().getValue().getWeightUnit();
                    String weightStr;

                    // diff
                    if (weightUnit == 2) {
                        // For unit code 2, the text is built by stlbDifference from both absolute
                        // weights instead of from diffWeight.
                        weightStr = BodyCalculator.stlbDifference(
                                BodyCalculator.formatPlain(Math.abs(thisWeight), "kg", weightUnit, "weight"),
                                BodyCalculator.formatPlain(Math.abs(lastWeight), "kg", weightUnit, "weight"),
                                true);
                    } else {
                        // Only the size of the change is printed; the direction is carried by the
                        // triangle image.
                        weightStr = BodyCalculator.formatPlain(Math.abs(diffWeight), "kg", weightUnit, "weight");
                    }

                    mCompareWeightValue.setText(weightStr);
                    mCompareWeightTriangle.setVisibility(View.VISIBLE);
                    // A zero change counts as up. For example, 70.0 then 70.0 shows "0" with the
                    // up triangle.
                    if (diffWeight >= 0) {
                        mCompareWeightTriangle.setImageResource(R.mipmap.icon_compare_triangle_up);
                    } else {
                        mCompareWeightTriangle.setImageResource(R.mipmap.icon_compare_triangle_down);
                    }

                    // The BMI change follows the weight pattern: absolute value as text, sign as
                    // triangle, with zero again pointing up.
                    mCompareFatValue.setText(BodyCalculator.formatPlain(Math.abs(diffBmi), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi"));
                    mCompareFatTriangle.setVisibility(View.VISIBLE);
                    if (diffBmi >= 0) {
                        mCompareFatTriangle.setImageResource(R.mipmap.icon_compare_triangle_up);
                    } else {
                        mCompareFatTriangle.setImageResource(R.mipmap.icon_compare_triangle_down);
                    }

                    // The target row is hidden, but the target text below is still prepared and
                    // set on mDiffValue.
                    mLayoutTarget.setVisibility(View.GONE);
                    // 显示目标数据
                    String targetStr;
                    String weightUnitStr = BodyCalculator.getDisplayUnit("kg", viewModel.getUserIdEntity().getValue().getWeightUnit());
                    // The target weight is stored in kg and converted to the user's unit, with the
                    // extra argument 2, then the display unit is appended.
                    targetStr = BodyCalculator.formatValue(viewModel.getCurrentProfile().getTargetWeight(), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", 2) + weightUnitStr;

                    double diff;
                    // With no measured weight, the distance to target is forced to 0 rather than
                    // showing the full target as a negative gap.
                    if (reportEntity.getWeight() == 0)
                        diff = 0;
                    else
                        diff = reportEntity.getWeight() - viewModel.getCurrentProfile().getTargetWeight();

                    // The sign is removed before formatting and put back by hand. Weight 68
                    // against target 70 gives diff -2 and a "-" prefix; weight 72.5 gives 2.5 with
                    // no sign.
                    String diffStr = BodyCalculator.formatValue(Math.abs(diff), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", 2) + weightUnitStr;
                    if (diff < 0) {
                        diffStr = "-" + diffStr;
                    }
                    mDiffValue.setText(String.format(getString(R.string.diff_target), targetStr, diffStr));
                }

                // Both compare branches end here, so the module grid is refreshed for every
                // non-null report.
                bindReportData(reportEntity);
            }
        });
    }

    @Override
    public void initListener() {
        // The add button, user box, compare box and gauge each do nothing without a current
        // profile. An incomplete profile sends the user to ModifyUserActivity first.
        DebounceClickUtils.setDefaultDebounceClick(mBtnHomeAdd, view -> {
            if (viewModel.getCurrentProfile() == null) {
                return;
            }

            if (viewModel.getCurrentProfile().isNotFullInfo()) {
                ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
                return;
            }

            onAddClick(view);
        });

        // react status bar background color
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fading distance is 100dp in pixels, for example 300px on a density 3 screen.
                int maxDepth = SizeUtils.dp2px(100.0F);

                // The alpha follows the scroll offset. scrollY 150 of 300 gives progress 0.5 and
                // alpha 127; scrollY 0 gives a transparent bar; anything past 300 is clamped to
                // progress 1 and alpha 255.
                double progress = 1.0 * scrollY / maxDepth;
                progress = Math.min(progress, 1.0);

                int origin = Color.parseColor("#4095E5"); // as initial color
                // Only alpha changes; the red, green and blue channels always stay those of the
                // initial color.
                int changeTo = Color.argb((int) (progress * 255), Color.red(origin),
                        Color.green(origin), Color.blue(origin));

                StatusBarUtils.setStatusBarColor(activity, changeTo, 0);
            }
        });

        DebounceClickUtils.setDefaultDebounceClick(mUserInfoBox, view -> {
            if (viewModel.getCurrentProfile() == null) {
                return;
            }

            if (viewModel.getCurrentProfile().isNotFullInfo()) {
                ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
                return;
            }
            showUserMenu(view);
        });

        // Debounced clicks drop rapid repeat taps, so one tap opens one screen.
        DebounceClickUtils.setDefaultDebounceClick(mHomeCompareBox, this::openCompare);

        DebounceClickUtils.setDefaultDebounceClick(mReportView, this::openReport);
        DebounceClickUtils.setDefaultDebounceClick(mNoLocationPermissionLayout, view -> getHomeActivity().requestLocationPermission());
    }

    private void openCompare(View view) {
        if (viewModel.getCurrentProfile() == null) {
            return;
        }

        if (viewModel.getCurrentProfile().isNotFullInfo()) {
            ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
            return;
        }

        // Comparing needs both the current report and its summary of the previous measurement;
        // without either, the tap is ignored.
        if (viewModel.getCurrentReport() == null || viewModel.getCurrentReport().getSummary() == null) {
            return;
        }

        String lastTimeStr;
        String thisTimeStr;
        // Arabic locales use their own date formatter for both compare dates. Both strings are
        // made before the compare screen starts.
        if (SystemUtils.isArabicLocale()) {
            thisTimeStr = DateFormatUtils.formatCompareDateArabic(viewModel.getCurrentReport().getCreatedTs());
            lastTimeStr = DateFormatUtils.formatCompareDateArabic(viewModel.getCurrentReport().getSummary().getLastDateTs());
        } else {
            thisTimeStr = DateFormatUtils.formatCompareDate(viewModel.getCurrentReport().getCreatedTs());
            lastTimeStr = DateFormatUtils.formatCompareDate(viewModel.getCurrentReport().getSummary().getLastDateTs());
        }
        CompareV2Activity.start(context, viewModel.getCurrentReport(), thisTimeStr, lastTimeStr);
    }

    private void openReport(View view) {
        if (viewModel.getCurrentProfile() == null) {
            return;
        }

        if (viewModel.getCurrentProfile().isNotFullInfo()) {
            ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
            return;
        }

        if (viewModel.getCurrentReport() == null) {
            return;
        }

        // Opens the full report for the current report, with 1 as its extra argument.
        ReportV3Activity.start(context, viewModel.getCurrentReport(), 1);
    }

    /**
     * 显示模块
     */
    public static final List<String> wantedDataTypes = new ArrayList<>();

    static {
        wantedDataTypes.add("weight");
        wantedDataTypes.add("bmi");
    }

    @SuppressLint("CheckResult")
    public final void bindReportData(ReportEntity reportEntity) {
        // A null report clears the module grid, passing null for both the data map and the user
        // info.
        if (reportEntity == null) {
            Logger.e("reportEntity == null && setZipedDataType(null)");
            moduleAdapter.setData(null, null);
            return;
        }

        // Each data entry whose type is weight or bmi is collected into a map keyed by type. If
        // two entries share a type, toMap keeps the later one. An empty data list still emits an
        // empty map.
        Flowable.fromIterable(reportEntity.realmGet$data())
                .filter(new Predicate<ReportDataEntity>() {
                    @Override
                    public boolean test(ReportDataEntity reportDataEntity) throws Exception {
                        return wantedDataTypes.contains(reportDataEntity.getType());
                    }
                })
                .toMap(new Function<ReportDataEntity, String>() {
                    @Override
                    public String apply(ReportDataEntity reportDataEntity) throws Exception {
                        return reportDataEntity.getType();
                    }
                }, new Function<ReportDataEntity, ReportDataEntity>() {
                    @Override
                    public ReportDataEntity apply(ReportDataEntity reportDataEntity) throws Exception {
                        return reportDataEntity;
                    }
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, ReportDataEntity>>() {
                    @Override
                    public void accept(@NonNull Map<String, ReportDataEntity> stringReportDataEntityMap) throws Exception {
                        // Precision is set before the data so the adapter formats the new values
                        // with this report's scale.
                        moduleAdapter.setPrecision(reportEntity.getDataScale());
                        moduleAdapter.setData(stringReportDataEntityMap, reportEntity.getMeasureUserInfo());
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        // The grid scrolls with the outer NestedScrollView instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        // The second compare column is relabelled as BMI. Its unit stays empty because BMI has
        // none.
        mSummaryFatLabel.setText(R.string.modulesBmi);
        mCompareFatUnit.setText("");
        moduleAdapter = new BodyModuleOnlyWeightAndBmiAdapter(context);
        // Two columns, so the weight and bmi modules sit side by side.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(moduleAdapter);
        mExplainUnderModules.setVisibility(View.VISIBLE);

        // The explanation text is laid out at screen width minus 30dp, for example 1080 minus 90
        // gives 990px at density 3.
        int width = (int) (getResources().getDisplayMetrics().widthPixels - SystemUtils.dpToPx(getActivity(), 30));
        mExplainUnderModules.setLayoutWidth(width);
        // It starts collapsed to a single line of weight_scale_desc.
        mExplainUnderModules.setMaxLines(1);
        String content = getString(R.string.weight_scale_desc);
        mExplainUnderModules.setCloseText(content);

        mExplainUnderModules.setTextSize(12);
    }

    @Override
    public void initData() {

    }
}
