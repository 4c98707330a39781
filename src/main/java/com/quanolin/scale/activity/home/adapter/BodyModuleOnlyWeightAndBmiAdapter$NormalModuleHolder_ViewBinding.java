package com.quanolin.scale.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

/**
 * Assigns the ten NormalModuleHolder view fields from source by their view ids; unbind clears them
 * again.
 */
public class BodyModuleOnlyWeightAndBmiAdapter$NormalModuleHolder_ViewBinding implements Unbinder {
  public BodyModuleOnlyWeightAndBmiAdapter.NormalModuleHolder target;

  @k1_2
  public BodyModuleOnlyWeightAndBmiAdapter$NormalModuleHolder_ViewBinding(
      BodyModuleOnlyWeightAndBmiAdapter.NormalModuleHolder target, View source) {
    this.target = target;

    target.mInnerBox = g_2.f(source, R.id.inner_box, "field 'mInnerBox'", LinearLayout.class);
    target.mModuleIcon = g_2.f(source, R.id.module_icon, "field 'mModuleIcon'", ImageView.class);
    target.mModuleName = g_2.f(source, R.id.module_name, "field 'mModuleName'", TextView.class);
    target.mModuleOther = g_2.f(source, R.id.module_other, "field 'mModuleOther'", TextView.class);
    target.mModuleValue = g_2.f(source, R.id.module_value, "field 'mModuleValue'", TextView.class);
    target.mModuleUnit = g_2.f(source, R.id.module_unit, "field 'mModuleUnit'", TextView.class);
    target.mArrowCircle = g_2.f(source, R.id.arrow_circle, "field 'mArrowCircle'", ImageView.class);
    target.mArrowRight = g_2.f(source, R.id.arrow_right, "field 'mArrowRight'", ImageView.class);
    target.mArrowDown = g_2.f(source, R.id.arrow_down, "field 'mArrowDown'", ImageView.class);
    target.mValuelayout = g_2.f(source, R.id.value_layout, "field 'mValuelayout'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    BodyModuleOnlyWeightAndBmiAdapter.NormalModuleHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the item views.
    target.mInnerBox = null;
    target.mModuleIcon = null;
    target.mModuleName = null;
    target.mModuleOther = null;
    target.mModuleValue = null;
    target.mModuleUnit = null;
    target.mArrowCircle = null;
    target.mArrowRight = null;
    target.mArrowDown = null;
    target.mValuelayout = null;
  }
}
