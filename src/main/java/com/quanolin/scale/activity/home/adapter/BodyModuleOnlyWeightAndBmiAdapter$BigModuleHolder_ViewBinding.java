package com.quanolin.scale.activity.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.ColorCardView;

import f.i_2;
import f.k1_2;

import w4.g_2;

/**
 * Assigns the five BigModuleHolder view fields from source by their view ids, and clears them
 * again on unbind.
 */
public class BodyModuleOnlyWeightAndBmiAdapter$BigModuleHolder_ViewBinding implements Unbinder {
  public BodyModuleOnlyWeightAndBmiAdapter.BigModuleHolder target;

  @k1_2
  public BodyModuleOnlyWeightAndBmiAdapter$BigModuleHolder_ViewBinding(BodyModuleOnlyWeightAndBmiAdapter.BigModuleHolder target,
      View source) {
    this.target = target;

    target.mImgTopArrow = g_2.f(source, R.id.img_top_arrow, "field 'mImgTopArrow'", ImageView.class);
    target.mCardView = g_2.f(source, R.id.card_view, "field 'mCardView'", ColorCardView.class);
    target.mHistoryBox = g_2.f(source, R.id.history_box, "field 'mHistoryBox'", LinearLayout.class);
    target.mModuleExplain = g_2.f(source, R.id.module_explain, "field 'mModuleExplain'", TextView.class);
    target.mExplainBox = g_2.f(source, R.id.explain_box, "field 'mExplainBox'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    BodyModuleOnlyWeightAndBmiAdapter.BigModuleHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTopArrow = null;
    target.mCardView = null;
    target.mHistoryBox = null;
    target.mModuleExplain = null;
    target.mExplainBox = null;
  }
}
