/*
 * Wires TrendFragment's tab, title, period, chart, share and list views from the inflated layout,
 * and clears them again on unbind. Each lookup throws when its id is missing or the view has
 * another type. unbind may run only once, because it nulls target before resetting the fields.
 */
package com.quanolin.scale.activity.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class TrendFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings are gone.
   */
  public TrendFragment target;

  @UiThread
  public TrendFragment_ViewBinding(TrendFragment target, View source) {
    this.target = target;

    target.mTab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'mTab1'", TextView.class);
    target.mTab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'mTab2'", TextView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mTrendPeriodDay = Utils.findRequiredViewAsType(source, R.id.trend_period_week, "field 'mTrendPeriodDay'", TextView.class);
    target.mTrendPeriodWeek = Utils.findRequiredViewAsType(source, R.id.trend_period_month, "field 'mTrendPeriodWeek'", TextView.class);
    target.mTrendPeriodMonth = Utils.findRequiredViewAsType(source, R.id.trend_period_year, "field 'mTrendPeriodMonth'", TextView.class);
    target.mTvChartSelectedItemTime = Utils.findRequiredViewAsType(source, R.id.tv_chart_selected_item_time, "field 'mTvChartSelectedItemTime'", TextView.class);
    target.mBtnChartSwitch = Utils.findRequiredViewAsType(source, R.id.btn_chart_switch, "field 'mBtnChartSwitch'", ImageView.class);
    target.mTrendUnit = Utils.findRequiredViewAsType(source, R.id.trend_unit, "field 'mTrendUnit'", TextView.class);
    // mChartLayout must be a RelativeLayout and mShareView a LinearLayout in the layout, or the
    // typed lookup throws.
    target.mChartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'mChartLayout'", RelativeLayout.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.shareView, "field 'mShareView'", LinearLayout.class);
    // The RecyclerView class comes from androidx, so the layout's recycler_view element must be
    // that class or a subclass of it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first, so the field resets below still reach the fragment after
    // this.target is cleared.
    TrendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets all thirteen bound fields, in the same order the constructor assigned them.
    target.mTab1 = null;
    target.mTab2 = null;
    target.mTitleRightImg = null;
    target.mTitleLayoutWrapper = null;
    target.mTrendPeriodDay = null;
    target.mTrendPeriodWeek = null;
    target.mTrendPeriodMonth = null;
    target.mTvChartSelectedItemTime = null;
    target.mBtnChartSwitch = null;
    target.mTrendUnit = null;
    target.mChartLayout = null;
    target.mShareView = null;
    target.mRecyclerView = null;
  }
}
