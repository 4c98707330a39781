/*
 * Connects UnitSettingActivity's annotated view fields to views in its layout and disconnects them
 * again. The two-argument constructor looks up each view by id under the given root and stores it
 * in the activity's public fields. The one-argument form uses the window's decor view as that
 * root. unbind nulls every field it set and can run only once per binding.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class UnitSettingActivity_ViewBinding implements Unbinder {

  public UnitSettingActivity target;

  /**
   * Uses the decor view as root, so the activity's content view must already be set or the
   * required lookups fail.
   */
  @UiThread
  public UnitSettingActivity_ViewBinding(UnitSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitSettingActivity_ViewBinding(UnitSettingActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field if the id is absent; the AsType
    // variants also check the view's class.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mRecyclerViewUnitWeight = Utils.findRequiredViewAsType(source, R.id.recycler_view_unit_weight, "field 'mRecyclerViewUnitWeight'", RecyclerView.class);
    target.mRecyclerViewUnitHeight = Utils.findRequiredViewAsType(source, R.id.recycler_view_unit_height, "field 'mRecyclerViewUnitHeight'", RecyclerView.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'mNextBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call hits the null check and
    // throws instead of running again.
    UnitSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them, such
    // as a click handler touching mNextBtn, would throw NullPointerException.
    target.mTitleBg = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLogo = null;
    target.mTitleRightImg = null;
    target.mTitleRightText = null;
    target.mTitleLayoutWrapper = null;
    target.mRecyclerViewUnitWeight = null;
    target.mRecyclerViewUnitHeight = null;
    target.mNextBtn = null;
  }
}
