/*
 * Connects a TargetV2Activity to its layout. The two-argument constructor finds fourteen views by
 * resource ID under a source view and stores them in the activity's fields, and unbind nulls the
 * same fields. The one-argument constructor searches the window's decor view, so the activity's
 * content must already be set.
 */
package com.quanolin.scale.activity.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.ruler.RulerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class TargetV2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the single allowed unbind call.
   */
  public TargetV2Activity target;

  @UiThread
  public TargetV2Activity_ViewBinding(TargetV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetV2Activity_ViewBinding(TargetV2Activity target, View source) {
    this.target = target;

    // mTitleBg is declared as a plain View, so this lookup checks only that the ID exists and
    // applies no type cast.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    // These lookups throw an exception naming the field when the ID is missing or the view has
    // another class. For instance, the current_weight view must be a CardView to bind into
    // layoutCurWeight.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mCurrentWeightValue = Utils.findRequiredViewAsType(source, R.id.current_weight_value, "field 'mCurrentWeightValue'", TextView.class);
    target.mCurrentWeightUnit = Utils.findRequiredViewAsType(source, R.id.current_weight_unit, "field 'mCurrentWeightUnit'", TextView.class);
    target.mOptimumWeight = Utils.findRequiredViewAsType(source, R.id.optimum_weight, "field 'mOptimumWeight'", TextView.class);
    target.mTargetWeightValue = Utils.findRequiredViewAsType(source, R.id.target_weight_value, "field 'mTargetWeightValue'", TextView.class);
    target.mTargetWeightUnit = Utils.findRequiredViewAsType(source, R.id.target_weight_unit, "field 'mTargetWeightUnit'", TextView.class);
    target.mWeightRuler = Utils.findRequiredViewAsType(source, R.id.weight_ruler, "field 'mWeightRuler'", RulerView.class);
    target.mNeedWeight = Utils.findRequiredViewAsType(source, R.id.need_weight, "field 'mNeedWeight'", TextView.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
    target.layoutCurWeight = Utils.findRequiredViewAsType(source, R.id.current_weight, "field 'layoutCurWeight'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TargetV2Activity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mCurrentWeightValue = null;
    target.mCurrentWeightUnit = null;
    target.mOptimumWeight = null;
    target.mTargetWeightValue = null;
    target.mTargetWeightUnit = null;
    target.mWeightRuler = null;
    target.mNeedWeight = null;
    target.mConfirm = null;
    target.layoutCurWeight = null;
  }
}
