/*
 * Drives the home screen: it binds the profile header, the measurement comparison and the
 * target-weight line to the view model's LiveData, and hosts three module fragments, one per tab,
 * inside modules_view. The tab list always holds three titles, and the body-size title stays empty
 * until onBodySizeLatest finds a usable measurement and sets hasBodySize. The observers, the tab
 * adapter listener and the left/right switch buttons all share currentTab, hasBodySize, tabTitles
 * and moduleFragments. The switch buttons only show a change to either flag once
 * updateSwitchButtons runs. initView must run before initListener, because it creates tabAdapter.
 */
package com.quanolin.scale.activity.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.body.BaseFragment;
import app.body.BodyComponentFragment;
import app.body.BodyModuleFragment;
import app.body.BodySizeFragment;
import app.di.FragmentComponent;
import app.home.presenter.HomeNormalPresenter;
import app.network.RxBus;
import app.presenter.BasePresenter;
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
import com.quanolin.scale.activity.home.adapter.HomeNoramlTabAdapter;
import com.quanolin.scale.activity.report.ReportV3Activity;
import com.quanolin.scale.activity.user.ModifyUserActivity;
import com.quanolin.scale.core.models.entities.weighing.BodySizeLatest;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.events.BodySizeCreateOKEvent;
import com.quanolin.scale.widget.HomeReportProgressView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import logging.Logger;

import io.realm.RealmList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 起始页Fragment
 */
public class HomeNormalFragment extends BaseFragment<HomeNormalPresenter>  {

    public static final String TAG = "HomeNormalFragment";

    @BindView(R.id.main)
    public ImageView mMain;
    @BindView(R.id.tv_measure_time)
    public TextView mTvMeasureTime;
    @BindView(R.id.img_bluetooth)
    public ImageView mImgBluetooth;
    @BindView(R.id.home_compare_box)
    public LinearLayout mHomeCompareBox;
    @BindView(R.id.compare_weight_value)
    public TextView mCompareWeightValue;
    @BindView(R.id.compare_weight_unit)
    public TextView mCompareWeightUnit;
    @BindView(R.id.compare_weight_triangle)
    public ImageView mCompareWeightTriangle;
    @BindView(R.id.compare_fat_value)
    public TextView mCompareFatValue;
    @BindView(R.id.compare_fat_unit)
    public TextView mCompareFatUnit;
    @BindView(R.id.compare_fat_triangle)
    public ImageView mCompareFatTriangle;

    @BindView(R.id.tv_compare_last_time)
    public TextView mTvCompareLastTime;
    @BindView(R.id.img_user_avatar)
    public ImageView mImgUserAvatar;
    @BindView(R.id.tv_user_nickname)
    public TextView mTvUserNickname;
    @BindView(R.id.tv_user_type)
    public TextView mTvUserType;
    @BindView(R.id.report_view)
    public HomeReportProgressView mReportView;
    @BindView(R.id.user_info_box)
    public LinearLayout mUserInfoBox;
    @BindView(R.id.summary_fat_label)
    public TextView mSummaryFatLabel;
    @BindView(R.id.img_manual_record_mark)
    public ImageView mImgManualRecordMark;

    @BindView(R.id.modules_view)
    public FrameLayout mModulesView;
    @BindView(R.id.home_target)
    public LinearLayout mLayoutTarget;

    @BindView(R.id.diff_value)
    public TextView mDiffValue;
    @BindView(R.id.btn_switch_left)
    public ImageView mBtnSwitchLeft;
    @BindView(R.id.btn_switch_right)
    public ImageView mBtnSwitchRight;

    /** 无位置权限布局 */
    @BindView(R.id.no_location_permission_layout)
    public LinearLayout mNoLocationPermissionLayout;

    @BindView(R.id.btn_home_add)
    public ImageView mBtnHomeAdd;

    @BindView(R.id.tab)
    public RecyclerView mTabRecycleView;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;

    /**
     * Cleared on each profile change and set by onBodySizeLatest; it is also forced true when the
     * empty body-size tab is tapped. It decides which switch buttons show and whether stepping can
     * reach the body-size tab.
     */
    public boolean hasBodySize=false;//是否有三围数据
    /**
     * Bound to the looper of the thread that builds the fragment; it is used only to delay the tab
     * scroll by 50 ms.
     */
    public Handler handler = new Handler(Looper.myLooper());

    /**
     * These tab indices double as positions in tabTitles and moduleFragments, so their order must
     * match the order initView fills both.
     */
    public static final int TAB_COMPONENT = 0;
    public static final int TAB_PARAMETER = 1;
    public static final int TAB_BODY_SIZE = 2;

    /**
     * Marks tab parameters and currentTab; it declares no values and enforces no range.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface TabPosition {
    }

    /**
     * Indexed by the TAB_ constants and filled in initView in that order.
     */
    public BaseModuleFragments[] moduleFragments = new BaseModuleFragments[3];

    /**
     * 当前Tab索引
     */
    @TabPosition
    public int currentTab = TAB_COMPONENT;



    public HomeNoramlTabAdapter tabAdapter;
    /**
     * Holds three entries after initView; the entry at TAB_BODY_SIZE stays empty while no
     * body-size data is known.
     */
    public List<String> tabTitles = new ArrayList<>();

    @Override
    public void initData() {

    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void observeViewModel() {

        // A true flag hides the prompt; false shows it, and tapping it asks the host activity for
        // the permission.
        viewModel.getLocationPermission().observe(getViewLifecycleOwner(),  flag -> {
            mNoLocationPermissionLayout.setVisibility(flag ? View.GONE:View.VISIBLE);
        });
        viewModel.getProfile().observe(getViewLifecycleOwner(), entity -> {

            if (entity == null) return;

            Logger.e("成员信息变了");

            // Load Avatar
            ImageLoader.loadAvatar(entity.getAvatar(), mImgUserAvatar);


            // User Info
            mTvUserNickname.setText(UserPrefs.getNickNameOrDefault(entity.getNickname()));
            String userType = UserPrefs.getProfileUserType(entity);
            mTvUserType.setText(userType);

            mMain.setVisibility(entity.isMain() ? View.VISIBLE : View.GONE);

            // Cleared before the reload so the previous member's body-size state is not carried
            // over; the switch buttons keep their old look until updateSwitchButtons runs again.
            hasBodySize=false;
            ((HomeNormalPresenter) getViewModel(this)).loadLatestBodySize(entity.getId());

        });
        // Sizes saved on the body-size tab are loaded again, so onBodySizeLatest shows the tab.
        RxBus.getInstance().toObservable(BodySizeCreateOKEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(event -> ((HomeNormalPresenter) getViewModel(this)).loadLatestBodySize(viewModel.getCurrentProfile().getId()));

        viewModel.getBluetoothState().observe(getViewLifecycleOwner(), connect ->
                mImgBluetooth.setSelected(connect)
        );

        // Exceptions from the report view are caught and printed, so a bad value cannot crash the
        // observer. The value is dropped while the user entity is still null, because its weight
        // unit is needed.
        viewModel.getWeight().observe(getViewLifecycleOwner(),  weight->{
            try{
                Logger.e("NormalFragment setWeightAndUnit %s",weight);
                if(viewModel.getUserIdEntity().getValue()!=null){
                mReportView.setValueAndUnit("weight",weight,viewModel.getUserIdEntity().getValue().getWeightUnit());}
            }catch (Exception e){
                e.printStackTrace();
            }

        });


        // Without a summary or a user entity, the comparison box shows placeholders. Otherwise
        // current and last weight and BMI are converted with the user's unit and the report's data
        // scale before the two are subtracted.
        viewModel.getReport().observe(getViewLifecycleOwner(), entity -> {


            if (entity == null){
                return;
            }



            // Update measure time
            String dateTime = DateFormatUtils.formatDateTime(entity.getCreatedTs());
            mTvMeasureTime.setText(dateTime);

            // Update summary
            if (entity.getSummary() == null || viewModel.getUserIdEntity().getValue() == null) {

                // 无比较数据

                mHomeCompareBox.setVisibility(View.VISIBLE);

                mTvCompareLastTime.setText(R.string.homeCompareLabel);
                mCompareWeightUnit.setText("");
                mCompareWeightTriangle.setVisibility(View.GONE);
                mCompareWeightValue.setText("- -");
                mCompareFatUnit.setText("");
                mCompareFatTriangle.setVisibility(View.GONE);
                mCompareFatValue.setText("- -");

            } else {

                // 有数据

                mHomeCompareBox.setVisibility(View.VISIBLE);

                mTvCompareLastTime.setText(String.format("%s %s", getString(R.string.homeCompareLabel), DateFormatUtils.formatDateTime(entity.getSummary().getLastDateTs())));

                mCompareWeightUnit.setText(BodyCalculator.getDisplayUnit("kg",viewModel.getUserIdEntity().getValue().getWeightUnit()));
                mCompareFatUnit.setText("");

                double curWeight = BodyCalculator.convertValue(entity.getWeight(), "kg",viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", entity.getDataScale());
                double lastWeight = BodyCalculator.convertValue(entity.getSummary().getLastWeight(), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", entity.getDataScale());

                double curBmi = BodyCalculator.convertValue(entity.getBmi(), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi", entity.getDataScale());
                double lastBmi = BodyCalculator.convertValue(entity.getSummary().getLastBmi(), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi", entity.getDataScale());

                // BigDecimal.valueOf subtracts the decimal forms, so 70.3 and 70.1 give exactly
                // 0.2 rather than a double with a binary rounding tail.
                double subWeight= BigDecimal.valueOf(curWeight).subtract(BigDecimal.valueOf(lastWeight)).doubleValue();
                double subBmi= BigDecimal.valueOf(curBmi).subtract(BigDecimal.valueOf(lastBmi)).doubleValue();

                double diffWeight=subWeight;
                double diffBmi=subBmi;

                int unit = viewModel.getUserIdEntity().getValue().getWeightUnit();
                String weightText;
                // Unit code 2 takes the stlbDifference path, which is given the formatted absolute
                // current and last weights instead of their difference; every other unit formats
                // the absolute difference.
                if (unit == 2) {
                    weightText = BodyCalculator.stlbDifference(BodyCalculator.formatPlain(Math.abs(curWeight), "kg", unit, "weight"),
                        BodyCalculator.formatPlain(Math.abs(lastWeight), "kg", unit, "weight"), true);
                } else {

                    weightText = BodyCalculator.formatPlain(Math.abs(diffWeight), "kg", unit, "weight");
                }
                mCompareWeightValue.setText(weightText);
                mCompareWeightTriangle.setVisibility(View.VISIBLE);
                // A change of zero shows the up triangle. The value is formatted from absolute
                // numbers, so the triangle carries the direction.
                if(diffWeight>=0){
                    mCompareWeightTriangle.setImageResource(R.mipmap.icon_compare_triangle_up);
                }else{
                    mCompareWeightTriangle.setImageResource(R.mipmap.icon_compare_triangle_down);
                }


                // BMI follows the same rule as weight: curBmi 22.4 and lastBmi 22.9 give diffBmi
                // -0.5, which is formatted from 0.5 and shown with the down triangle.
                mCompareFatValue.setText(BodyCalculator.formatPlain(Math.abs(diffBmi), "", viewModel.getUserIdEntity().getValue().getWeightUnit(), "bmi"));
                mCompareFatTriangle.setVisibility(View.VISIBLE);
                if(diffBmi>=0){
                    mCompareFatTriangle.setImageResource(R.mipmap.icon_compare_triangle_up);
                }else{
                    mCompareFatTriangle.setImageResource(R.mipmap.icon_compare_triangle_down);
                }
                //diffTV

                String unitStr= BodyCalculator.formatValue(viewModel.getCurrentProfile().getTargetWeight(),"kg" ,viewModel.getUserIdEntity().getValue().getWeightUnit(),"weight",2);
                String unitTemp= BodyCalculator.getDisplayUnit("kg",viewModel.getUserIdEntity().getValue().getWeightUnit());
                // The difference is taken in kg and converted only when formatted. A weight of 0
                // gives 0 instead of minus the target. With a target of 68 kg, a weight of 72
                // gives 4, and a weight of 65 gives -3, which is formatted from 3 and then
                // prefixed with "-".
                double diff = entity.getWeight() != 0 ? entity.getWeight() - viewModel.getCurrentProfile().getTargetWeight() : 0;
                String diffStr=BodyCalculator.formatValue(Math.abs(diff), "kg", viewModel.getUserIdEntity().getValue().getWeightUnit(), "weight", 2);
                String diff2 = diff < 0 ? "-" + diffStr : diffStr;
               // Each of the two arguments to diff_target is followed by the same display unit.
               mDiffValue.setText(String.format(getString(R.string.diff_target), unitStr+unitTemp, diff2+unitTemp));
            }

        });
    }

    @Override
    public void initListener() {
        // As with the other tappable areas, nothing happens without a profile, and an incomplete
        // profile opens profile editing instead.
        DebounceClickUtils.setDefaultDebounceClick(mBtnHomeAdd, v -> {
            if (viewModel.getCurrentProfile() == null) return;
            if (viewModel.getCurrentProfile().isNotFullInfo()) {
                ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
                return;
            }
            onAddClick(v);
        });

        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,int oldX,int oldY) {
                // The status bar fades in over the first 100dp of scroll: alpha is scrollY divided
                // by the threshold, capped at 1. Scrolling half the threshold gives alpha 0.5,
                // which becomes channel value 127 on the fixed base color.
                int thresholds= SizeUtils.dp2px(100f);
                double alpha = Math.min(scrollY * 1.0 / thresholds, 1);
                int originColor = Color.parseColor("#4095E5");
                int targetColor = Color.argb((int) (alpha * 255), Color.red(originColor), Color.green(originColor), Color.blue(originColor));
                StatusBarUtils.setStatusBarColor(getHostActivity(HomeNormalFragment.this),targetColor,0);
            }
        });

        DebounceClickUtils.setDefaultDebounceClick(mUserInfoBox, v -> {
            if (viewModel.getCurrentProfile() == null) return;
            if (viewModel.getCurrentProfile().isNotFullInfo()) {
                ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
                return;
            }
            showUserMenu(v);
        });


        tabAdapter.setListener(new HomeNoramlTabAdapter.TabClickListener() {
            @Override
            public void onTabClick(int position, String tab) {
                Logger.d("click -> " + tab + " position:" + position);



                // An empty title on the body-size position fills in that title, sets hasBodySize
                // and refreshes the list. For any empty title, the scroll is posted 50 ms later
                // instead of running at once.
                if(TextUtils.isEmpty(tab)){
                    if(position==HomeNormalFragment.TAB_BODY_SIZE){
                        getTabTitles(HomeNormalFragment.this).set(HomeNormalFragment.TAB_BODY_SIZE, getString(R.string.body_size));
                        hasBodySize=true;
                        getTabAdapter(HomeNormalFragment.this).notifyDataSetChanged();
                    }
                    getHandler(HomeNormalFragment.this).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mTabRecycleView.smoothScrollToPosition(position);
                        }
                    },50);
                }else {
                    Logger.d("scrollToPosition-> " + position);
                    mTabRecycleView.smoothScrollToPosition(position);
                }

                // When the tapped tab is already current, the method returns after the scroll, so
                // the fragment is not shown again. Unlike setCurrentTab, this path never calls
                // tabAdapter.selectTab.
                if (getCurrentTab(HomeNormalFragment.this) == position) {
                    return;
                }

                assignCurrentTab(HomeNormalFragment.this, position);

                showFragment(getModuleFragments(HomeNormalFragment.this)[position]);

                refreshSwitchButtons(HomeNormalFragment.this, getCurrentTab(HomeNormalFragment.this));

            }
        });


        DebounceClickUtils.setDefaultDebounceClick(mHomeCompareBox, this::openCompareActivity);

        DebounceClickUtils.setDefaultDebounceClick(mReportView, this::openReportActivity);
        // With body size, the left button steps back one tab and does nothing on the component
        // tab; without it, the button always jumps to the component tab.
        DebounceClickUtils.setDefaultDebounceClick(mBtnSwitchLeft, v -> {
            if(hasBodySize) {
                if (currentTab == HomeNormalFragment.TAB_PARAMETER) setCurrentTab(HomeNormalFragment.TAB_COMPONENT);
                else if (currentTab == HomeNormalFragment.TAB_BODY_SIZE) setCurrentTab(HomeNormalFragment.TAB_PARAMETER);
            }else {
                setCurrentTab(HomeNormalFragment.TAB_COMPONENT);
            }
        });
        // Mirrors the left button: with body size it steps forward and stops at the body-size tab;
        // without it, it always goes to the parameter tab.
        DebounceClickUtils.setDefaultDebounceClick(mBtnSwitchRight, v -> {
            if (hasBodySize) {
                if (currentTab == HomeNormalFragment.TAB_COMPONENT) setCurrentTab(HomeNormalFragment.TAB_PARAMETER);
                else if (currentTab == HomeNormalFragment.TAB_PARAMETER) setCurrentTab(HomeNormalFragment.TAB_BODY_SIZE);
            } else  {
                setCurrentTab(HomeNormalFragment.TAB_PARAMETER);
            }
        });
        DebounceClickUtils.setDefaultDebounceClick(mNoLocationPermissionLayout,this::onLocationPermissionClick);


    }

    @Override
    public void initView() {
        super.initView();
        mSummaryFatLabel.setText(R.string.modulesBmi);
        mCompareFatUnit.setText("");


        // Must follow the TAB_ constant order, since currentTab indexes this array.
        moduleFragments[0] = BodyComponentFragment.newInstance();
        moduleFragments[1] = BodyModuleFragment.newInstance();
        moduleFragments[2] = BodySizeFragment.newInstance();

        // All three fragments are loaded into modules_view before showFragment picks the one for
        // currentTab.
        loadFragments(R.id.modules_view, 0, moduleFragments);
        updateSwitchButtons(currentTab);

        showFragment(moduleFragments[currentTab]);


        mTabRecycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mTabRecycleView.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(8))
                .colorResId(R.color.transparent)
                .build());
        // initListener calls setListener on this adapter, so it depends on initView having run
        // first.
        tabAdapter = new HomeNoramlTabAdapter();
        tabTitles.add(getString(R.string.bodyComponent));
        tabTitles.add(getString(R.string.bodyParameter));
        // The body-size title starts empty and is filled by onBodySizeLatest or by tapping the
        // empty tab.
        tabTitles.add("");
        tabAdapter.setTabs(tabTitles);
        mTabRecycleView.setAdapter(tabAdapter);

    }

    private void onLocationPermissionClick(View v) {
        getHomeActivity().requestLocationPermission();
    }

    private void openCompareActivity(View v) {
        // Opens only for a profile with complete info and a current report that has a summary.
        // Dates use the Arabic formatter under an Arabic locale and the plain formatter otherwise.
        if (viewModel.getCurrentProfile() == null) return;

        if (viewModel.getCurrentProfile().isNotFullInfo()) {
            ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
            return;
        }

        if (viewModel.getCurrentReport() == null || viewModel.getCurrentReport().getSummary() == null) {
            return;
        }

        String curTimeStr;
        String lastTimeStr;
        if (SystemUtils.isArabicLocale()) {
            curTimeStr = DateFormatUtils.formatDateArabic(viewModel.getCurrentReport().getCreatedTs());
            lastTimeStr = DateFormatUtils.formatDateArabic(viewModel.getCurrentReport().getSummary().getLastDateTs());
        } else {
            curTimeStr = DateFormatUtils.formatDate(viewModel.getCurrentReport().getCreatedTs());
            lastTimeStr = DateFormatUtils.formatDate(viewModel.getCurrentReport().getSummary().getLastDateTs());
        }


        CompareV2Activity.start(context, viewModel.getCurrentReport(), curTimeStr, lastTimeStr);
    }

    private void openReportActivity(View v) {
        if (viewModel.getCurrentProfile() == null) return;

        if (viewModel.getCurrentProfile().isNotFullInfo()) {
            ModifyUserActivity.launch(context, viewModel.getCurrentProfile().getId());
            return;
        }

        // The profile checks come first, so an incomplete profile goes to editing even when no
        // report exists.
        if (viewModel.getCurrentReport() == null) return;

        ReportV3Activity.start(context, viewModel.getCurrentReport(), 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout_normal;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {

        fragmentComponent.injectHomeNormalFragment(this);
    }

    /**
     * 获取实例
     */
    public static HomeNormalFragment newInstance() {

        // The arguments are an empty Bundle.
        Bundle b = new Bundle();
        HomeNormalFragment fragment = new HomeNormalFragment();
        fragment.setArguments(b);
        return fragment;
    }

    public void onBodySizeLatest(BodySizeLatest bodySizeLatest) {
        // Null or empty data sets hasBodySize false, and any entry whose value differs from
        // -10000.0 sets it true. A list made only of -10000.0 values leaves the previous value in
        // place.
        if (bodySizeLatest == null) {
            hasBodySize = false;
        } else {
            RealmList<ReportDataEntity> data = bodySizeLatest.getData();
            if (data == null || data.size() == 0) {
                hasBodySize = false;
            } else {
                for (int i = 0; i < data.size(); i++) {
                    ReportDataEntity measureData = data.get(i);
                    if (measureData.getValue() != -10000.0) {
                        hasBodySize = true;
                        break;
                    }
                }
            }
        }
        new StringBuilder().append("onGetLatestBodySizeOK: ").append(hasBodySize);
        if (hasBodySize) {
            tabTitles.set(TAB_BODY_SIZE, getString(R.string.body_size));
        } else {
            // If the body-size tab is current when it is hidden, the view moves to the component
            // tab before the adapter refresh.
            tabTitles.set(TAB_BODY_SIZE, "");
            if (currentTab == TAB_BODY_SIZE) setCurrentTab(TAB_COMPONENT);
        }
        tabAdapter.notifyDataSetChanged();
        updateSwitchButtons(currentTab);
        viewModel.setBodySizeLatest(bodySizeLatest);

    }

    /**
     * With body size, the left button hides on the component tab and the right button on the
     * body-size tab. Without it, only the component tab shows the right button and only the
     * parameter tab shows the left, so the body-size tab shows neither.
     */
    public final void updateSwitchButtons(@TabPosition int tab) {
        if (hasBodySize) {
            mBtnSwitchLeft.setVisibility(tab == TAB_COMPONENT ? View.GONE : View.VISIBLE);
            mBtnSwitchRight.setVisibility(tab == TAB_BODY_SIZE ? View.GONE : View.VISIBLE);
        } else {
            mBtnSwitchLeft.setVisibility(tab == TAB_PARAMETER ? View.VISIBLE : View.GONE);
            mBtnSwitchRight.setVisibility(tab == TAB_COMPONENT ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Used for switching tabs from code: it updates the buttons, the adapter selection and the
     * scroll, then shows the fragment. tab must be 0 to 2, since it indexes moduleFragments
     * without a check.
     */
    public void setCurrentTab(@TabPosition int tab) {

        currentTab = tab;

        updateSwitchButtons(tab);
        tabAdapter.selectTab(tab);
        mTabRecycleView.smoothScrollToPosition(tab);

        showFragment(moduleFragments[currentTab]);
    }

    /**
     * These static accessors let the anonymous listeners above reach the given fragment's fields;
     * each one reads or writes the field directly.
     */
    public static Activity getHostActivity(HomeNormalFragment homeNormalFragment) {
        return homeNormalFragment.activity;
    }

    public static List getTabTitles(HomeNormalFragment homeNormalFragment) {
        return homeNormalFragment.tabTitles;
    }

    public static HomeNoramlTabAdapter getTabAdapter(HomeNormalFragment homeNormalFragment) {
        return homeNormalFragment.tabAdapter;
    }

    public static Handler getHandler(HomeNormalFragment homeNormalFragment) {
        return homeNormalFragment.handler;
    }

    public static int getCurrentTab(HomeNormalFragment homeNormalFragment) {
        return homeNormalFragment.currentTab;
    }

    /**
     * Returns the value just assigned.
     */
    public static int assignCurrentTab(HomeNormalFragment homeNormalFragment, int position) {
        return homeNormalFragment.currentTab = position;
    }

    public static BaseModuleFragments[] getModuleFragments(HomeNormalFragment homeNormalFragment) {
        return homeNormalFragment.moduleFragments;
    }

    public static void refreshSwitchButtons(HomeNormalFragment homeNormalFragment,int currentTab) {
        homeNormalFragment.updateSwitchButtons(currentTab);
    }

    /**
     * Returns the presenter typed as BasePresenter; callers cast it to HomeNormalPresenter.
     */
    public static BasePresenter getViewModel(HomeNormalFragment homeNormalFragment) {
        return homeNormalFragment.presenter;
    }
}
