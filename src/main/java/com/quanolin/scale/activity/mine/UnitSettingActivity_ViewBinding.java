package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

public class UnitSettingActivity_ViewBinding implements Unbinder {

  public UnitSettingActivity target;

  @k1_2
  public UnitSettingActivity_ViewBinding(UnitSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @k1_2
  public UnitSettingActivity_ViewBinding(UnitSettingActivity target, View source) {
    this.target = target;

    // The title background is bound as a plain View. The other fields are bound to their declared
    // types.
    target.mTitleBg = g_2.e(source, R.id.title_bg, "field 'mTitleBg'");
    target.mBack = g_2.f(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = g_2.f(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = g_2.f(source, R.id.logo, "field 'mLogo'", ImageView.class);
    target.mTitleRightImg = g_2.f(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
    target.mTitleRightText = g_2.f(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
    target.mTitleLayoutWrapper = g_2.f(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    target.mRecyclerViewUnitWeight = g_2.f(source, R.id.recycler_view_unit_weight, "field 'mRecyclerViewUnitWeight'", RecyclerView.class);
    target.mRecyclerViewUnitHeight = g_2.f(source, R.id.recycler_view_unit_height, "field 'mRecyclerViewUnitHeight'", RecyclerView.class);
    target.mNextBtn = g_2.f(source, R.id.next_btn, "field 'mNextBtn'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    UnitSettingActivity target = this.target;
    // Bindings can be cleared only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so a repeated call fails at the check
    // above.
    this.target = null;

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
