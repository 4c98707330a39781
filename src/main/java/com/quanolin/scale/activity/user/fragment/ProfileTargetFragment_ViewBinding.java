/*
 * Binds ProfileTargetFragment's fields to the views under an inflated root view, and clears them
 * again. The only constructor takes that root from the caller and looks up each id with
 * ButterKnife's Utils, which throws if a view is missing or has the wrong type. unbind nulls each
 * field and rejects a second call.
 */
package com.quanolin.scale.activity.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.ruler.RulerView;

public class ProfileTargetFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public ProfileTargetFragment target;

  @UiThread
  public ProfileTargetFragment_ViewBinding(ProfileTargetFragment target, View source) {
    this.target = target;

    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    // The layout must declare weight_ruler as a RulerView, since the fragment calls setRange and
    // the value listener on this field.
    target.mRulerView = Utils.findRequiredViewAsType(source, R.id.weight_ruler, "field 'mRulerView'", RulerView.class);
    target.mTargetWeightValue = Utils.findRequiredViewAsType(source, R.id.target_weight_value, "field 'mTargetWeightValue'", TextView.class);
    target.mTargetWeightUnit = Utils.findRequiredViewAsType(source, R.id.target_weight_unit, "field 'mTargetWeightUnit'", TextView.class);
    target.mCompleteBtn = Utils.findRequiredViewAsType(source, R.id.complete_btn, "field 'mCompleteBtn'", TextView.class);
    // Bound as a CardView even though the fragment only hides it in initView; a view of any other
    // type at this id fails here.
    target.layoutCurWeight = Utils.findRequiredViewAsType(source, R.id.current_weight, "field 'layoutCurWeight'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileTargetFragment target = this.target;
    // A second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mRulerView = null;
    target.mTargetWeightValue = null;
    target.mTargetWeightUnit = null;
    target.mCompleteBtn = null;
    target.layoutCurWeight = null;
  }
}
