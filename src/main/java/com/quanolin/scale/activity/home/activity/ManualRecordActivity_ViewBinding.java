/*
 * Connects a ManualRecordActivity to its layout. The two-argument constructor looks up seventeen
 * views by resource ID under a source view and stores each one in a field of the activity. unbind
 * later sets those same fields back to null. The one-argument constructor uses the activity's
 * window decor view as the source, so the activity's content must already be set when it runs.
 * Each instance holds its activity until unbind is called once.
 */
package com.quanolin.scale.activity.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.picktimeview.PickTimeView;
import com.quanolin.scale.widget.ruler.RulerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ManualRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value afterwards marks the binding as
   * already released.
   */
  public ManualRecordActivity target;

  @UiThread
  public ManualRecordActivity_ViewBinding(ManualRecordActivity target) {
    // Searches the whole window through the decor view, so every ID below must be present
    // somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualRecordActivity_ViewBinding(ManualRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is absent or the view is not of
    // the given class. A layout change that drops or retypes one of these views therefore fails
    // here rather than later with a null field.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mTvWeightValue = Utils.findRequiredViewAsType(source, R.id.weight_value, "field 'mTvWeightValue'", TextView.class);
    target.mTvWeightUnit = Utils.findRequiredViewAsType(source, R.id.weight_unit, "field 'mTvWeightUnit'", TextView.class);
    target.mWeightRuler = Utils.findRequiredViewAsType(source, R.id.weight_ruler, "field 'mWeightRuler'", RulerView.class);
    target.mTvModulesEightFat = Utils.findRequiredViewAsType(source, R.id.tv_modulesEightFat, "field 'mTvModulesEightFat'", TextView.class);
    target.mFatAdd = Utils.findRequiredViewAsType(source, R.id.fat_add, "field 'mFatAdd'", ImageView.class);
    target.mLlFat = Utils.findRequiredViewAsType(source, R.id.ll_fat, "field 'mLlFat'", LinearLayout.class);
    target.mFatValue = Utils.findRequiredViewAsType(source, R.id.fat_value, "field 'mFatValue'", TextView.class);
    target.mFatRuler = Utils.findRequiredViewAsType(source, R.id.fat_ruler, "field 'mFatRuler'", RulerView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvDateValue = Utils.findRequiredViewAsType(source, R.id.tv_dateValue, "field 'mTvDateValue'", TextView.class);
    target.mDateAdd = Utils.findRequiredViewAsType(source, R.id.date_add, "field 'mDateAdd'", ImageView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.dateView, "field 'mDateView'", PickTimeView.class);
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualRecordActivity target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views so that the null check above trips on any later
    // call.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mTvWeightValue = null;
    target.mTvWeightUnit = null;
    target.mWeightRuler = null;
    target.mTvModulesEightFat = null;
    target.mFatAdd = null;
    target.mLlFat = null;
    target.mFatValue = null;
    target.mFatRuler = null;
    target.mTvDate = null;
    target.mTvDateValue = null;
    target.mDateAdd = null;
    target.mDateView = null;
    target.mTvRecord = null;
  }
}
