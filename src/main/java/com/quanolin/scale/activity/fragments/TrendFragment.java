/*
 * Shows a scrollable trend chart of one measurement for the current profile. The chart is chosen
 * by tab (scale items or body parts), by period (day, week or month) and by an indicator picked
 * from a horizontal list. Each selection change either restores a chart kept in chartCache under
 * the key tab_period_indicator, or asks TrendPresenter to load page 1. Results come back through
 * onDataLoaded, which filters them and passes them to updateChart to build or extend a combined
 * line and bar chart. Further pages are requested when an overscroll gesture on the chart moves
 * from state 1 to state 3, and pageIndex and hasMore are saved per key in pageCache so a restored
 * chart resumes paging. Bus events for new weights, new body sizes, deletions and unit changes
 * clear the cache and reload page 1.
 */
package com.quanolin.scale.activity.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import app.util.UserPrefs;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.adapter.TrendIndicatorAdapter;
import com.quanolin.scale.activity.history.HistoryActivity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.trend.TrendEntity;
import com.quanolin.scale.core.models.entities.trend.TrendEntityV3;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.events.BodySizeCreateOKEvent;
import com.quanolin.scale.core.models.events.DeleteBodyIndexEvent;
import com.quanolin.scale.core.models.events.UnitChangeEvent;
import com.quanolin.scale.core.models.events.WeightSuccessEvent;
import com.quanolin.scale.model.ChartMarkerView;
import com.quanolin.scale.widget.MyCombinedChart;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.di.FragmentComponent;

import app.trend.TrendPresenter;

import app.chart.LimitLineRenderer;
import app.chart.StyledBarDataSet;
import app.chart.StyledLineDataSet;

import app.config.ModuleResources;

import app.util.DebounceClickUtils;

import app.network.RxBus;

import calc2.BodyCalculator;

public class TrendFragment extends BaseFragment<TrendPresenter> {
    /**
     * Number of points requested per page. getPeriod2 rewrites this static value to 7, 52 or 12
     * each time it runs, so a call that passes pageSize after getPeriod2() in the same argument
     * list gets the size for the current period.
     */
    public static int pageSize = 7;
    public static final String TAG = "TrendFragment";
    /**
     * Values of tabType: TAB_WEIGHT fills the indicator list with the profile's scale-item keys,
     * and TAB_HEIGHT fills it with its body-part keys.
     */
    public static final int TAB_WEIGHT = 1;
    public static final int TAB_HEIGHT = 2;

    /**
     * Values of chartType: every chart holds one line set and one bar set, and only the set
     * matching chartType is visible and highlightable.
     */
    public static final int CHART_LINE = 1;
    public static final int CHART_BAR = 2;

    @BindView(R.id.btn_chart_switch)
    public ImageView mBtnChartSwitch;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.tab1)
    public TextView mTab1;
    @BindView(R.id.tab2)
    public TextView mTab2;
    @BindView(R.id.trend_period_week)
    public TextView mTrendPeriodDay;
    @BindView(R.id.trend_period_month)
    public TextView mTrendPeriodWeek;
    @BindView(R.id.trend_period_year)
    public TextView mTrendPeriodMonth;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.chart_layout)
    public RelativeLayout mChartLayout;
    @BindView(R.id.tv_chart_selected_item_time)
    public TextView mTvChartSelectedItemTime;
    @BindView(R.id.trend_unit)
    public TextView mTrendUnit;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.shareView)
    public LinearLayout mShareView;

    /**
     * Marker of the most recently created chart; updateChart re-reads it from the chart it is
     * about to fill, since every chart built by createChart gets its own marker.
     */
    public ChartMarkerView markerView;

    /**
     * 1 for TAB_WEIGHT and 2 for TAB_HEIGHT; this is the first part of chartKey.
     */
    public int tabType = 1;
    /**
     * 1 for day, 2 for week, 3 for month; periodType - 1 is the index the tab handlers pass to
     * setPeriodIndex.
     */
    public int periodType = 1;
    /**
     * Key of the chart on screen, built as tabType_periodType_module; the default names the weight
     * indicator on the day period of the weight tab.
     */
    public String chartKey = "1_1_weight";
    /**
     * Charts built by createChart, one per key, so returning to a selection reuses its data and
     * scroll position without a reload.
     */
    public HashMap<String, MyCombinedChart> chartCache = new HashMap<>();
    /** Per cache key: the last page loaded into that chart and whether more pages exist (1/0). */
    public HashMap<String, int[]> pageCache = new HashMap<>();
    /**
     * Indicator list; its selected module is the third part of chartKey and the indicator argument
     * of every load.
     */
    public TrendIndicatorAdapter indicatorAdapter;
    @ChartType
    public int chartType = CHART_LINE;
    /**
     * Highest page merged into the current chart; onDataLoaded ignores any page at or below it,
     * except page 1.
     */
    public int pageIndex = 1;
    /**
     * True while the last page received was full; onChartScrolled asks for another page only while
     * this holds.
     */
    public boolean hasMore = true;
    public ProfileEntity profile;
    public int periodIndex = 0;
    public int lastIndex = 0;
    public UserIdEntity userId;
    /**
     * Target weight taken from the profile; a value of zero keeps the target line hidden.
     */
    public float targetWeight = 0;
    /**
     * Limits on the visible x span applied after each update: between 7 and 30 positions on screen
     * at once.
     */
    public int maxVisibleRange = 30;
    public int minVisibleRange = 7;

    /**
     * Overscroll decorator of the latest created chart; its state changes drive paging through
     * onChartScrolled.
     */
    public me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator chartTouchHelper;

    public static TrendFragment newInstance() {
        Bundle args = new Bundle();
        TrendFragment fragment = new TrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trend;
    }

    @Override
    public void initData() {

    }

    @Override
    public void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectTrendFragment(this);
    }

    /**
     * Starts the presenter's data subscription and listens on the bus for four events; each
     * subscription is bound to DESTROY_VIEW, so the handlers stop together with the view.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initAfterViews() {
        presenter.subscribeData();

        RxBus.getInstance().toObservable(DeleteBodyIndexEvent.class)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onBodyIndexDeleted);

        RxBus.getInstance().toObservable(WeightSuccessEvent.class)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onWeightSuccess);

        RxBus.getInstance().toObservable(BodySizeCreateOKEvent.class)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onBodySizeCreated);

        RxBus.getInstance().toObservable(UnitChangeEvent.class)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(this::onUnitChanged);

    }

    @Override
    public void onAfterStart() {
        // Pads the title bar by the status bar height so the title sits below the status bar.
        StatusBarUtils.fitTitleBar(activity, StatusBarUtils.getStatusBarHeight(activity), mTitleLayoutWrapper);
    }

    /**
     * Returns the share layout as the view to capture.
     */
    public View getCaptureView() {
        return mShareView;
    }

    @Override
    public void initListener() {
        DebounceClickUtils.setDefaultDebounceClick(mTab1, this::onWeightTabClick);
        DebounceClickUtils.setDefaultDebounceClick(mTab2, this::onHeightTabClick);
        indicatorAdapter.setOnModuleSelectedListener(this::onIndicatorSelected);
        // Day period: selects index 0, then restores a cached chart for the new key, or resets
        // paging and loads page 1. The period is stored even without a profile, so a later
        // onProfileLoaded loads the chosen period.
        DebounceClickUtils.setDefaultDebounceClick(mTrendPeriodDay, view -> {
            periodType = 1;
            setPeriodIndex(0);

            if (profile == null) return;
            boolean isRestore = false;
            chartKey = tabType + "_" + periodType + "_" + indicatorAdapter.getSelectedModule();
            if (!TextUtils.isEmpty(chartKey) && chartCache.get(chartKey) != null) {
                isRestore = true;
            }

            if (isRestore) {
                showCurrentChart();
            } else {
                pageIndex = 1;
                hasMore = true;
                // getPeriod2() is evaluated before pageSize in this argument list, so pageSize is
                // already 7 when it is read.
                presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), pageIndex, pageSize, tabType);
            }
        });
        DebounceClickUtils.setDefaultDebounceClick(mTrendPeriodWeek, this::onWeekPeriodClick);
        DebounceClickUtils.setDefaultDebounceClick(mTrendPeriodMonth, this::onMonthPeriodClick);
        DebounceClickUtils.setDefaultDebounceClick(mTitleRightImg, this::onHistoryClick);
        DebounceClickUtils.setDefaultDebounceClick(mBtnChartSwitch, this::onChartSwitchClick);
    }

    @Override
    public void initView() {
        // Initial state is the weight tab and the day period, matching the defaults of tabType and
        // periodType.
        mTab1.setSelected(true);
        mTab2.setSelected(false);
        mTitleRightImg.setImageResource(R.mipmap.icon_trend_history);
        mTitleRightImg.setVisibility(View.VISIBLE);
        mTrendPeriodDay.setSelected(true);
        indicatorAdapter = new TrendIndicatorAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Horizontal indicator list with 30dp transparent gaps between items.
        mRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(30))
                .colorResId(R.color.transparent)
                .build());
        mRecyclerView.setAdapter(indicatorAdapter);

        // The key is rebuilt from the adapter's selection only once a profile exists.
        if (profile != null) {
            chartKey = tabType + "_" + periodType + "_" + indicatorAdapter.getSelectedModule();
        }
    }

    /**
     * Receives one page of trend points. A response for an indicator or period that is no longer
     * selected is dropped. Any page other than 1 that does not go past pageIndex is also dropped,
     * which discards duplicate and out-of-order replies. A page with at least pageSize points sets
     * hasMore; on the week period, for example, 52 points keeps paging open while 40 closes it.
     */
    public void onDataLoaded(List<TrendEntityV3> valuesBeans, int pageIndex, String indicator, String period) {
        timber.log.Timber.i("刷新数据 " + indicator + "   " + new com.google.gson.Gson().toJson(valuesBeans));
        if (!TextUtils.equals(indicator, indicatorAdapter.getSelectedModule()) || !TextUtils.equals(period, getPeriod2())) return;
        if (pageIndex != 1 && pageIndex <= this.pageIndex) return;
        this.pageIndex = pageIndex;
        hasMore = valuesBeans.size() >= pageSize;
        // Paging state is stored under the key that is current now, so showCurrentChart can
        // restore it later for this selection.
        pageCache.put(chartKey, new int[]{pageIndex, hasMore ? 1 : 0});
        List<TrendEntity.ValuesBean> filteredList = new ArrayList<>();
        for (TrendEntityV3 it : valuesBeans) {
            // Points whose value is -10000 are left out of the chart.
            if (it.getValue() != -10000) {
                TrendEntity.ValuesBean entity = new TrendEntity.ValuesBean();
                // The date string is year, month and day joined with hyphens and no zero padding;
                // formatXLabel and onMarkViewClick parse it back with the pattern yyyy-MM-dd.
                entity.setTime(String.valueOf(it.getId().getYear()) + "-" + it.getId().getMonth() + "-" + it.getId().getDay());
                entity.setWeek(it.getId().getWeek());
                entity.setMonth(it.getId().getMonth());
                entity.setYear(it.getId().getYear());
                entity.setValue(it.getValue());
                // The unit key comes from the indicator's module, not from the response.
                entity.setUnit(ModuleResources.moduleUnits.get(indicator));
                filteredList.add(entity);
            }
        }
        // Any page other than 1 is merged into the existing chart instead of replacing its data.
        updateChart(filteredList, pageIndex != 1, indicator);
    }

    /**
     * Applies a newly loaded profile. When a different profile replaces one already shown, cached
     * charts are dropped and the key falls back to the weight indicator. The indicator list is
     * then refilled for the current tab, and page 1 is loaded for the current selection.
     */
    public void onProfileLoaded(ProfileEntity profile) {
        ProfileEntity oldProfile = this.profile;
        if (oldProfile != null && !oldProfile.getId().equals(profile.getId())) {
            chartCache.clear();
            chartKey = tabType + "_" + periodType + "_weight";
        }

        this.profile = profile;
        this.targetWeight = (float) profile.getTargetWeight();
        timber.log.Timber.e("趋势profile数据 %s", profile);

        if (tabType == 1) {
            // The weight tab lists scale-item keys; the body tab lists body-part keys.
            indicatorAdapter.setModules(UserPrefs.getScaleItemKeys(profile));
        } else {
            indicatorAdapter.setModules(UserPrefs.getBodyPartKeys(profile));
        }

        updateUnitText();
        // Reapplies the stored period index so that getPeriod2 below reads the matching period and
        // sets pageSize.
        setPeriodIndex(periodIndex);

        presenter.loadTrend(this.profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), 1, pageSize, tabType);

    }

    /**
     * Stores the user's unit settings and refreshes the unit label. Page 1 is reloaded only for
     * the first settings received, or when the weight or height unit changed, because chart data
     * sets, axis labels and the target text are formatted with these units.
     */
    public void onUserIdLoaded(UserIdEntity userIdEntity) {
        UserIdEntity oldUserIdEntity = this.userId;
        this.userId = userIdEntity;
        updateUnitText();
        timber.log.Timber.d(" ");
        if (oldUserIdEntity == null
                || oldUserIdEntity.getWeightUnit() != userIdEntity.getWeightUnit()
                || oldUserIdEntity.getHeightUnit() != userIdEntity.getHeightUnit()) {
            if (profile != null) {
                presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), 1, pageSize, tabType);
            }
        }
    }

    /**
     * A tap on the marker opens the history screen at the date of the marked entry; the entry's
     * data is the ValuesBean attached in updateChart.
     */
    private void onMarkViewClick(Entry e) {
        timber.log.Timber.e("onMarkViewClick");
        if (e != null) {
            TrendEntity.ValuesBean bean = (TrendEntity.ValuesBean) e.getData();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtils.string2Millis(bean.getTime(), new SimpleDateFormat("yyyy-MM-dd")));

            HistoryActivity.start(context, calendar, profile, tabType);
        }
    }

    /**
     * Requests the page after pageIndex when the overscroll state moves from 1 to 3 and the last
     * page was full. pageIndex only advances once onDataLoaded accepts the reply, so repeated
     * gestures before then ask for the same page, and onDataLoaded drops the duplicate.
     */
    private void onChartScrolled(me.everything.android.ui.overscroll.IOverScrollDecor cs, int oldState, int newState) {
        // 滚动状态满足条件且还有更多数据时加载下一页
        if (newState == 3 && oldState == 1 && hasMore) {
            presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), pageIndex + 1, pageSize, tabType);
        }
    }

    private void onBodyIndexDeleted(DeleteBodyIndexEvent event) throws Exception {
        // Only deletions for the profile on screen drop the cached charts and reload.
        if (profile == null || !event.getProfileId().equals(profile.getId())) return;
        chartCache.clear();
        // With the cache empty, the page 1 reply reaches updateChart, which builds a fresh chart
        // through createChart.
        presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), 1, pageSize, tabType);
    }

    /**
     * A new weight, a new body size and a unit change each empty the cache and reload page 1 for
     * the current selection; the cache is cleared even before a profile exists.
     */
    private void onWeightSuccess(WeightSuccessEvent event) throws Exception {
        chartCache.clear();
        if (profile != null)
            presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), 1, pageSize, tabType);
    }

    private void onBodySizeCreated(BodySizeCreateOKEvent event) throws Exception {
        chartCache.clear();
        if (profile != null)
            presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), 1, pageSize, tabType);
    }

    private void onUnitChanged(UnitChangeEvent event) throws Exception {
        chartCache.clear();
        if (profile != null)
            presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), 1, pageSize, tabType);
    }

    /**
     * Weight tab: without a profile, only the tab highlight and tabType change. Otherwise the
     * indicator list is refilled, and either the cached chart for the rebuilt key is shown or
     * paging resets and page 1 loads.
     */
    private void onWeightTabClick(View v) {
        mTab1.setSelected(true);
        mTab2.setSelected(false);
        tabType = TAB_WEIGHT;
        if (profile == null) return;
        indicatorAdapter.setModules(UserPrefs.getScaleItemKeys(profile));

        updateUnitText();

        chartKey = tabType + "_" + periodType + "_" + indicatorAdapter.getSelectedModule();
        if (TextUtils.isEmpty(chartKey) || chartCache.get(chartKey) == null) {
            // periodType 1, 2 or 3 maps to index 0, 1 or 2, so the period highlight matches before
            // getPeriod2 is read.
            setPeriodIndex(periodType - 1);
            pageIndex = 1;
            hasMore = true;
            presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), pageIndex, pageSize, tabType);
        } else {
            showCurrentChart();
        }
    }

    /**
     * Body tab: follows the weight tab flow, with body-part keys in the indicator list.
     */
    private void onHeightTabClick(View v) {
        tabType = TAB_HEIGHT;
        mTab1.setSelected(false);
        mTab2.setSelected(true);

        if (profile == null) return;
        if (tabType == TAB_WEIGHT) {
            indicatorAdapter.setModules(UserPrefs.getScaleItemKeys(profile));
        } else {
            indicatorAdapter.setModules(UserPrefs.getBodyPartKeys(profile));
        }

        updateUnitText();

        chartKey = tabType + "_" + periodType + "_" + indicatorAdapter.getSelectedModule();
        if (TextUtils.isEmpty(chartKey) || chartCache.get(chartKey) == null) {
            setPeriodIndex(periodType - 1);
            pageIndex = 1;
            hasMore = true;
            presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), pageIndex, pageSize, tabType);
        } else {
            showCurrentChart();
        }
    }

    /**
     * Indicator change: only the module part of the key changes. A cached chart is restored with
     * its saved paging; otherwise page 1 loads. The key reads the adapter's selection, not the
     * module argument.
     */
    private void onIndicatorSelected(String module, int position) {
        if (profile == null) return;
        chartKey = tabType + "_" + periodType + "_" + indicatorAdapter.getSelectedModule();
        updateUnitText();
        if (TextUtils.isEmpty(chartKey) || chartCache.get(chartKey) == null) {
            pageIndex = 1;
            hasMore = true;
            presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), pageIndex, pageSize, tabType);
        } else {
            showCurrentChart();
        }
    }

    /**
     * Week period: index 1, so getPeriod2 sets pageSize to 52; the restore-or-load flow matches
     * the day period.
     */
    private void onWeekPeriodClick(View v) {
        periodType = 2;
        setPeriodIndex(1);

        if (profile == null) return;
        boolean isRestore = false;
        chartKey = tabType + "_" + periodType + "_" + indicatorAdapter.getSelectedModule();
        if (!TextUtils.isEmpty(chartKey) && chartCache.get(chartKey) != null) {
            isRestore = true;
        }

        timber.log.Timber.d("mTrendPeriodWeek click ：" + chartKey + " getPeriod()：" + getPeriod2() + " isRestore " + isRestore);

        if (isRestore) {
            showCurrentChart();
        } else {
            pageIndex = 1;
            hasMore = true;
            presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), pageIndex, pageSize, tabType);
        }
    }

    /**
     * Month period: index 2, so getPeriod2 sets pageSize to 12.
     */
    private void onMonthPeriodClick(View v) {
        periodType = 3;
        setPeriodIndex(2);

        if (profile == null) return;
        boolean isRestore = false;
        chartKey = tabType + "_" + periodType + "_" + indicatorAdapter.getSelectedModule();
        if (!TextUtils.isEmpty(chartKey) && chartCache.get(chartKey) != null) {
            isRestore = true;
        }

        timber.log.Timber.d("mTrendPeriodMonth click ：" + chartKey + " getPeriod()：" + getPeriod2() + " isRestore " + isRestore);

        if (isRestore) {
            showCurrentChart();
        } else {
            pageIndex = 1;
            hasMore = true;
            presenter.loadTrend(profile.getId(), indicatorAdapter.getSelectedModule(), getPeriod2(), pageIndex, pageSize, tabType);
        }
    }

    /**
     * Opens history at the current time for this profile and tab.
     */
    private void onHistoryClick(View v) {
        if (profile == null) return;
        Calendar calendar = Calendar.getInstance();
        HistoryActivity.start(context, calendar, profile, tabType);
    }

    /**
     * Toggles between line and bar for the chart on screen. If no chart is cached for the key, one
     * is created and cached, and the method then returns because that chart has no data, leaving
     * chartType unchanged. The current highlight is cleared before the visible set changes.
     */
    private void onChartSwitchClick(View v) {
        MyCombinedChart combinedChart;
        if (!TextUtils.isEmpty(chartKey) && chartCache.get(chartKey) != null) {
            combinedChart = chartCache.get(chartKey);
        } else {
            combinedChart = createChart();
        }
        if (combinedChart.getData() == null ||
                combinedChart.getData().getLineData() == null ||
                combinedChart.getData().getBarData() == null) {
            return;
        }
        combinedChart.highlightValue(null, true);
        // chartType is shared by all charts, so charts restored later take the same mode in
        // showCurrentChart.
        if (chartType == CHART_LINE) {
            chartType = CHART_BAR;
            mBtnChartSwitch.setImageResource(R.mipmap.icon_trend_chart_line);
            combinedChart.getData().getLineData().getDataSetByIndex(0).setVisible(false);
            combinedChart.getData().getLineData().setHighlightEnabled(false);
            combinedChart.getData().getBarData().getDataSetByIndex(0).setVisible(true);
            combinedChart.getData().getBarData().setHighlightEnabled(true);
        } else {
            chartType = CHART_LINE;
            mBtnChartSwitch.setImageResource(R.mipmap.icon_trend_chart_bar);
            combinedChart.getData().getLineData().getDataSetByIndex(0).setVisible(true);
            combinedChart.getData().getLineData().setHighlightEnabled(true);
            combinedChart.getData().getBarData().getDataSetByIndex(0).setVisible(false);
            combinedChart.getData().getBarData().setHighlightEnabled(false);
        }
        combinedChart.invalidate();
    }

    /**
     * Puts the chart cached under chartKey into the layout, restores that key's pageIndex and
     * hasMore, and applies the current chartType to its line and bar sets. It expects a chart to
     * exist for chartKey; every caller checks the cache or creates a chart first.
     */
    public final void showCurrentChart() {
        MyCombinedChart chartView = chartCache.get(chartKey);
        int[] page = pageCache.get(chartKey);
        if (page != null) {
            pageIndex = page[0];
            hasMore = page[1] == 1;
        }
        if (chartView.getData() != null && chartView.getData().getLineData() != null && chartView.getData().getBarData() != null) {
            chartView.getData().getLineData().getDataSetByIndex(0).setVisible(chartType == CHART_LINE);
            chartView.getData().getLineData().setHighlightEnabled(chartType == CHART_LINE);
            chartView.getData().getBarData().getDataSetByIndex(0).setVisible(chartType == CHART_BAR);
            chartView.getData().getBarData().setHighlightEnabled(chartType == CHART_BAR);
        }
        // Only one chart is attached at a time; the others stay in chartCache off screen.
        mChartLayout.removeAllViews(); // 先清除所有视图
        mChartLayout.addView(chartView); // 只添加当前图表
    }

    /**
     * Marks one period view as selected. getPeriod2 derives the period from these flags, so this
     * must run before getPeriod2 after any period change. An index outside 0 to 2 leaves none
     * selected, which getPeriod2 treats as month.
     */
    public final void setPeriodIndex(int index) {
        periodIndex = index;
        mTrendPeriodDay.setSelected(index == 0);
        mTrendPeriodWeek.setSelected(index == 1);
        mTrendPeriodMonth.setSelected(index == 2);
    }

    /**
     * Reads the period from the view selection flags and, as a side effect, sets pageSize: 7 for
     * day, 52 for week, 12 for month.
     */
    public final String getPeriod2() {
        if (mTrendPeriodDay.isSelected()) {
            pageSize = 7;
            return "day";
        } else if (mTrendPeriodWeek.isSelected()) {
            pageSize = 52;
            return "week";
        } else {
            pageSize = 12;
            return "month";
        }
    }

    /**
     * Returns 7 for the day period and 4 for any other period.
     */
    public final int getDisplayCount() {
        switch (getPeriod2()) {
            case "day":
                return 7;
            case "week":
            case "month":
            default:
                return 4;
        }
    }

    /**
     * Builds a new combined chart, wires its marker, axis formatters and overscroll paging, and
     * registers it in chartCache under the chartKey current at call time. chartKey must therefore
     * already name the target selection before this is called.
     */
    public final MyCombinedChart createChart() {
        MyCombinedChart chartView = new MyCombinedChart(getActivity());
        chartView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        chartView.setRendererLeftYAxis(
                new LimitLineRenderer(
                        chartView.getViewPortHandler(),
                        chartView.getAxisLeft(),
                        chartView.getTransformer(YAxis.AxisDependency.LEFT)));
        chartView.setUnbindEnabled(true);

        // 基础配置
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setPinchZoom(true);
        chartView.setScaleYEnabled(false);  // 禁用Y轴缩放
        chartView.setScaleXEnabled(true);   // 启用X轴缩放

        chartView.getDescription().setEnabled(false);
        chartView.getLegend().setEnabled(false);

        chartView.setDrawGridBackground(false);

        // 交互配置
        chartView.setHighlightPerDragEnabled(false);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightFullBarEnabled(false);

        // 边距设置
        chartView.setDragOffsetX(28f);        // 增加X轴拖动偏移
        chartView.setExtraBottomOffset(0f);
        chartView.setExtraTopOffset(20f);

        // Text shown while the chart has no data, for example after updateChart clears the chart
        // for an empty first page.
        chartView.setNoDataText(getString(R.string.trendEmptyData));
        chartView.setNoDataTextColor(getResources().getColor(R.color.emptyTextColor));


        // Each chart gets its own marker; the field keeps the latest one, and a tap on the marker
        // goes to onMarkViewClick.
        markerView = new ChartMarkerView(activity, R.layout.layout_chart_marker_view);
        markerView.setChartView(chartView);
        chartView.setMarker(markerView);
        markerView.setOnMarkViewClickListener(this::onMarkViewClick);

        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#B30B0B0F"));
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#333333")); // 设置时间标签颜色
        xAxis.setTextSize(12f); // 设置字号
        xAxis.setYOffset(0f); // 设置Yoffset值
        // Granularity 1 keeps labels on whole x positions, which are the point indexes.
        xAxis.setLabelCount(7);
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setAvoidFirstLastClipping(false);
        // X labels: positions above 0 get no label, because the newest point sits at x = 0 and
        // older points at negative x. A value v maps back into the ascending entry list at size -
        // |v| - 1; with 7 entries at -6..0, v = -2 gives index 4, the entry at x = -2. An index
        // outside the list returns an empty label.
        xAxis.setValueFormatter(new DefaultAxisValueFormatter(0) {
            @Override
            public String getFormattedValue(float value) {
                if (value > 0) {
                    return "";
                }

                try {
                    // Index 0 may hold a line set or a bar set; both branches use the same index
                    // mapping.
                    IBarLineScatterCandleBubbleDataSet<?> dataSet = chartView.getData().getDataSetByIndex(0);
                    if (dataSet instanceof StyledLineDataSet) {
                        StyledLineDataSet lineDataSet = (StyledLineDataSet) dataSet;
                        int adjustIndex = (int) (lineDataSet.getValues().size() - Math.abs(value) - 1);
                        Entry entry = lineDataSet.getValues().get(adjustIndex);
                        TrendEntity.ValuesBean bean = (TrendEntity.ValuesBean) entry.getData();
                        return formatXLabel(bean);
                    } else {
                        StyledBarDataSet barDataSet = (StyledBarDataSet) dataSet;
                        int adjustIndex = (int) (barDataSet.getValues().size() - Math.abs(value) - 1);
                        BarEntry entry = barDataSet.getValues().get(adjustIndex);
                        TrendEntity.ValuesBean bean = (TrendEntity.ValuesBean) entry.getData();
                        return formatXLabel(bean);
                    }
                } catch (IndexOutOfBoundsException e) {
                    return "";
                }
            }
        });

        YAxis rightAxis = chartView.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = chartView.getAxisLeft();
        leftAxis.setDrawAxisLine(true); // 显示Y轴线
        leftAxis.setAxisLineColor(Color.parseColor("#B30B0B0F"));
        leftAxis.setDrawGridLines(false); // 去除网格线
        leftAxis.setDrawLabels(true); // 显示刻度标签
        leftAxis.setTextColor(Color.parseColor("#B30B0B0F")); // 设置Y轴刻度颜色
        leftAxis.setTextSize(11f); // 设置Y轴刻度大小
        // Y labels go through BodyCalculator with the user's units. On the weight tab, the height
        // indicator uses the height unit and all others use the weight unit; on the body tab,
        // height unit 1 is shown as feet and inches. userId must be set before the chart draws
        // labels.
        leftAxis.setValueFormatter(new DefaultValueFormatter(0) { // 设置Y轴刻度
            @Override
            public String getFormattedValue(float value) {
                String module = indicatorAdapter.getSelectedModule();
                if (tabType == 1) {
                    int unit = "height".equals(module) ? userId.getHeightUnit() : userId.getWeightUnit();
                    String formatValue = BodyCalculator.formatValue(value, ModuleResources.moduleUnits.get(module), unit, module, 2);
                    return formatValue;
                } else {
                    int unit = userId.getHeightUnit();
                    if (unit == 1) {
                        return BodyCalculator.formatFeetInches(value);
                    }
                    return BodyCalculator.formatValue(value, ModuleResources.moduleUnits.get(module), unit, module, 2);
                }
            }
        });

        // Starting minimum of 0; updateAxisRange replaces it once data arrives.
        leftAxis.setAxisMinimum(0f);

        // Bounce overscroll on the chart, used as the paging trigger. Its start and end tests
        // compare the chart's horizontal translation against a 28dp margin, the same value as
        // setDragOffsetX.
        chartTouchHelper = new me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator(new me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter() {
            @Override
            public boolean isInAbsoluteEnd() {
                ViewPortHandler handler = chartView.getViewPortHandler();
                // Furthest translation when zoomed: a width of 1000px at scaleX 2, with 28dp at
                // 84px, gives -1084, and the end counts as reached once transX is at or below
                // that.
                float leftBoundary = -(handler.getChartWidth() * (handler.getScaleX() - 1) + SizeUtils.dp2px(28));
                boolean isLeftEdge = leftBoundary >= handler.getTransX();

                return isLeftEdge;
            }

            @Override
            public boolean isInAbsoluteStart() {
                // Counts as the start once the chart is shifted right by at least 28dp.
                boolean isLeftEdge = chartView.getViewPortHandler().getTransX() >= SizeUtils.dp2px(28f);
                return isLeftEdge;
            }

            @Override
            public View getView() {
                return chartView;
            }
        }, 1.5f, 1f, -2f);

        // Selection callbacks only log.
        chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                timber.log.Timber.e("onValueSelected Entry %s, Highlight %s", e, h);
            }

            @Override
            public void onNothingSelected() {
                timber.log.Timber.e("onNothingSelected");
            }
        });

        chartTouchHelper.setOverScrollStateListener(this::onChartScrolled);
        timber.log.Timber.d("mTrendMap cash " + chartKey + "  mChartView  " + chartView.getId());
        // Registered under the current key; a later cache clear drops this reference, and the next
        // update builds a new chart.
        chartCache.put(chartKey, chartView);
        return chartView;
    }

    /**
     * Label for one point: month and day in the timeMonthDay pattern for the day period, W plus
     * the week number for week, and M plus the month number for month.
     */
    public final String formatXLabel(TrendEntity.ValuesBean bean) {
        Date date = TimeUtils.string2Date(bean.getTime(), new SimpleDateFormat("yyyy-MM-dd"));
        switch (getPeriod2()) {
            case "day":
                return TimeUtils.date2String(date, new SimpleDateFormat(getString(R.string.timeMonthDay)));
            case "week":
                return "W" + bean.getWeek();
            case "month":
                return "M" + bean.getMonth();
        }
        return "";
    }

    /**
     * Fills or extends the chart for chartKey. On page 1 the data is rebuilt from list; on later
     * pages the new points are placed to the left of those already shown. Zero values are removed
     * first, and nothing is drawn without userId, since the data sets need its units.
     */
    public final void updateChart(List<TrendEntity.ValuesBean> list, boolean isLoadMore, String type) {
        MyCombinedChart chart;
        if (!TextUtils.isEmpty(chartKey) && chartCache.get(chartKey) != null) {
            chart = chartCache.get(chartKey);
        } else {
            chart = createChart();
        }
        // The chart is attached now, so an empty result still shows its no-data text.
        showCurrentChart();
        markerView = (ChartMarkerView) chart.getMarker();
        XAxis xAxis = (XAxis) chart.getXAxis();
        YAxis leftAxis = chart.getAxisLeft();

        if (list != null) {
            List<TrendEntity.ValuesBean> filteredList = new ArrayList<>();
            for (TrendEntity.ValuesBean it : list) {
                if (it.getValue() != 0) {
                    filteredList.add(it);
                }
            }
            list = filteredList;
        }

        // The chart is attached but gets no data until userId arrives; onUserIdLoaded then reloads
        // page 1.
        if (userId == null) return;
        if (!isLoadMore) {
            // An empty first page clears the chart and skips the target line.
            if (list == null || list.isEmpty()) {
                chart.setNoDataText(getString(R.string.trendEmptyData));
                chart.clear();
                return;
            }

            List<Entry> lineEntries = new ArrayList<>();
            List<BarEntry> barEntries = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // The i-th item goes at x = -i, so item 0 sits at 0 and later items extend to the
                // left.
                int index = -i;
                lineEntries.add(new Entry(index, list.get(i).getValue(), list.get(i)));
                barEntries.add(new BarEntry(index, list.get(i).getValue(), list.get(i)));
            }

            if (lineEntries.isEmpty()) {
                chart.setNoDataText(getString(R.string.trendEmptyData));
                chart.clear();
                return;
            }
            // Entries were added with decreasing x and are sorted ascending here, so 7 items end
            // up ordered -6..0.
            Collections.sort(lineEntries, new EntryXComparator());
            Collections.sort(barEntries, new EntryXComparator());

            LineData lineData = new LineData();
            // The weight tab formats with the weight unit and the body tab with the height unit;
            // the height unit is passed in both cases.
            StyledLineDataSet lineDataSet = new StyledLineDataSet(lineEntries, context, type, tabType == 1 ? userId.getWeightUnit() : userId.getHeightUnit(), userId.getHeightUnit());
            lineDataSet.setValueMode(tabType);
            lineDataSet.setXAxis(xAxis);
            // Both sets are always built; chartType only picks which one is visible and
            // highlightable.
            lineDataSet.setVisible(chartType == CHART_LINE);
            lineData.addDataSet(lineDataSet);
            lineData.setHighlightEnabled(chartType == CHART_LINE);

            BarData barData = new BarData();
            StyledBarDataSet barDataSet = new StyledBarDataSet(barEntries, context, type, tabType == 1 ? userId.getWeightUnit() : userId.getHeightUnit(), userId.getHeightUnit());
            barDataSet.setValueMode(tabType);
            barDataSet.setXAxis(xAxis);
            barDataSet.setVisible(chartType == CHART_BAR);
            barData.setHighlightEnabled(chartType == CHART_BAR);
            barData.addDataSet(barDataSet);
            barData.setBarWidth(0.35f);

            CombinedData data = new CombinedData();
            data.setData(lineData);
            data.setData(barData);
            chart.setData(data);

            markerView.setTabType(tabType);
            markerView.setType(type);
            markerView.setTargetUnit(userId.getWeightUnit());
            markerView.setHeightUnit(userId.getHeightUnit());
            markerView.setPeriod(getPeriod2());
            chart.setVisibleXRangeMaximum(maxVisibleRange); // 最多显示30个点
            chart.setVisibleXRangeMinimum(minVisibleRange); // 最少显示7个点
            // The Y range is fitted to the line set's values, which equal the bar set's values.
            updateAxisRange(leftAxis, lineData.getYMin(), lineData.getYMax());

            chart.highlightValue(null, true); // 加载数据前取消高亮
            chart.notifyDataSetChanged();
            // Moving to x = list.size(), past the newest point at 0, scrolls to the right end so
            // the latest points are on screen.
            chart.moveViewToX(list.size());

        } else {
            // A later page with no usable points, or a chart that never got data, leaves the chart
            // unchanged.
            if (list == null || list.isEmpty() || chart.getLineData() == null) {
                return; // 没有更多数据
            }
            StyledLineDataSet lineDataSet = (StyledLineDataSet) chart.getLineData().getDataSetByIndex(0);
            StyledBarDataSet barDataSet = (StyledBarDataSet) chart.getBarData().getDataSetByIndex(0);

            List<Entry> existing = lineDataSet.getValues();
            List<BarEntry> barExisting = barDataSet.getValues();

            // 倒序逻辑处理
            int offset = existing.size();
            List<Entry> newEntries = new ArrayList<>();
            List<BarEntry> newBars = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Continues left of the existing points: with 7 points already at -6..0, an offset
                // of 7 places the new items at -7, -8 and onward.
                int index = -i - offset;
                newEntries.add(new Entry(index, list.get(i).getValue(), list.get(i)));
                newBars.add(new BarEntry(index, list.get(i).getValue(), list.get(i)));
            }

            Collections.sort(newEntries, new EntryXComparator());
            Collections.sort(newBars, new EntryXComparator());

            // Every new entry lies below the existing minimum, so prepending the sorted block
            // keeps the whole list ascending, which the x-label index mapping relies on.
            existing.addAll(0, newEntries);
            barExisting.addAll(0, newBars);

            LineData lineData = new LineData();
            // The data sets and data objects are rebuilt around the grown lists instead of being
            // updated in place.
            lineDataSet = new StyledLineDataSet(existing, context, type, tabType == 1 ? userId.getWeightUnit() : userId.getHeightUnit(), userId.getHeightUnit());
            lineDataSet.setValueMode(tabType);
            lineDataSet.setXAxis(xAxis);
            lineDataSet.setVisible(chartType == CHART_LINE);
            lineData.addDataSet(lineDataSet);
            lineData.setHighlightEnabled(chartType == CHART_LINE);

            BarData barData = new BarData();
            barDataSet = new StyledBarDataSet(barExisting, context, type, tabType == 1 ? userId.getWeightUnit() : userId.getHeightUnit(), userId.getHeightUnit());
            barDataSet.setValueMode(tabType);
            barDataSet.setXAxis(xAxis);
            barDataSet.setVisible(chartType == CHART_BAR);
            barData.setHighlightEnabled(chartType == CHART_BAR);
            barData.addDataSet(barDataSet);
            barData.setBarWidth(0.35f);

            CombinedData data = new CombinedData();
            data.setData(lineData);
            data.setData(barData);
            chart.setData(data);

            markerView.setType(type);
            markerView.setTargetUnit(userId.getWeightUnit());
            markerView.setHeightUnit(userId.getHeightUnit());
            markerView.setPeriod(getPeriod2());

            chart.highlightValue(null, true); // 加载数据前取消高亮

            ((CombinedData) chart.getData()).notifyDataChanged(); // 通知更新数据
            chart.notifyDataSetChanged();
            // The Y range is recomputed over all pages now held in the line set.
            updateAxisRange(leftAxis, lineData.getYMin(), lineData.getYMax());
            chart.setVisibleXRangeMaximum(maxVisibleRange); // 最多显示30个点
            chart.setVisibleXRangeMinimum(minVisibleRange); // 最少显示7个点
            chart.invalidate();

        }

        // The target line appears only for the weight indicator and only with a non-zero target;
        // any other indicator removes it.
        if (type.equals("weight")) {
            updateTargetLine(targetWeight, targetWeight != 0);
        } else {
            updateTargetLine(targetWeight, false);
        }
        // Reapplies the chartType visibility to the data just set.
        showCurrentChart();
    }

    /**
     * Draws the target as a limit line on the left axis of the chart for chartKey, creating and
     * caching a chart if none exists. Existing limit lines are removed first, so repeated updates
     * do not stack. The line is placed at target, while its label is formatted from the
     * targetWeight field with the user's weight unit; userId must be set.
     */
    public final void updateTargetLine(float target, boolean isVisible) {
        MyCombinedChart chart;
        if (!TextUtils.isEmpty(chartKey) && chartCache.get(chartKey) != null) {
            chart = chartCache.get(chartKey);
        } else {
            chart = createChart();
        }
        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.removeAllLimitLines(); // 清除图上之前的所有限制线，避免重复绘制

        String moduleKey = ModuleResources.moduleUnits.get("weight");
        int unit = userId.getWeightUnit();
        float targetWeight = this.targetWeight;
        String targetStr = BodyCalculator.formatValueWithUnit(targetWeight, moduleKey, unit, "weight", 2);
        String targetTxt = getString(R.string.targetWeighing) + "\n" + targetStr;
        LimitLine targetLine = new LimitLine(target, targetTxt);
        targetLine.setLineColor(getResources().getColor(R.color.limitline));
        targetLine.setLineWidth(1f);
        targetLine.setTextColor(getResources().getColor(R.color.limit_line_text));
        targetLine.setTextSize(10f);
        targetLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);

        if (isVisible) {
            leftAxis.addLimitLine(targetLine);
            // The limit line is drawn behind the data, so the points render on top of it.
            leftAxis.setDrawLimitLinesBehindData(true);
        } else {
            leftAxis.removeAllLimitLines();
        }
    }

    /**
     * Gives the left axis 20% headroom above the largest value and, when every value is positive,
     * sets the minimum 20% below the whole-number part of the smallest value. For example, values
     * from 55.7 to 80 give a maximum of 96 and a minimum of 55 * 0.8 = 44. If any value is at or
     * below zero, the minimum is reset so the chart computes it.
     */
    public final void updateAxisRange(YAxis leftAxis, float minY, float maxY) {
        Math.abs(maxY);
        // 动态计算边界
        float marginRatio = 0.2f; // 基础边距比例
        float dynamicMaxRatio = 1 + marginRatio;

        float maxValue = maxY;
        float maxVisible = maxValue * dynamicMaxRatio;
        leftAxis.setAxisMaximum(maxVisible);
        timber.log.Timber.e("maxY %s Y轴最大值 %s", maxY, maxVisible);

        // 只有数据全正数的时候才设置最小值；有负数和0值的时候不设置
        if (minY > 0) {
            float marginRatio2 = 0.2f; // 基础边距比例
            float dynamicMaxRatio2 = 1 - marginRatio2;
            int minValue = (int) minY;
            float minVisible = minValue * dynamicMaxRatio2;
            leftAxis.setAxisMinimum(minVisible);
            timber.log.Timber.e("minY %s Y轴最小值 %s", minY, minVisible);
        } else {
            leftAxis.resetAxisMinimum();
        }
    }

    /**
     * Sets the unit label from the tab, the selected indicator and the userId units. Any
     * exception, such as userId still being null, is caught and printed, and the previous label
     * stays in place.
     */
    public final void updateUnitText() {
        try {
            String selectedModule = indicatorAdapter.getSelectedModule();
            String unitText;
            if (tabType == TAB_HEIGHT) {
                unitText = BodyCalculator.getHeightUnitLabel(userId.getHeightUnit());
            } else {
                if (TextUtils.equals("height", selectedModule)) {
                    unitText = BodyCalculator.getHeightUnitLabelForHome(userId.getHeightUnit());
                } else {
                    String module = indicatorAdapter.getSelectedModule();
                    String moduleKey = ModuleResources.moduleUnits.get(module);
                    int unit = userId.getWeightUnit();
                    unitText = BodyCalculator.getDisplayUnit(moduleKey, unit);
                }
            }
            mTrendUnit.setText(unitText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marker annotation for chartType, retained at runtime; it declares no allowed values.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ChartType {
    }
}
