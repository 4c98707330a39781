package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

public class CooperationActivity_ViewBinding implements Unbinder {
    public CooperationActivity target;

    @k1_2
    public CooperationActivity_ViewBinding(CooperationActivity target) {
        // Uses the decor view as the root, so the activity's content must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @k1_2
    public CooperationActivity_ViewBinding(CooperationActivity target, View source) {
        this.target = target;

        // mTitleBg is a plain View, so it has no type check. The others pass their expected class.
        target.mTitleBg = g_2.e(source, R.id.title_bg, "field 'mTitleBg'");
        target.mBack = g_2.f(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitle = g_2.f(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLogo = g_2.f(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitleRightImg = g_2.f(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        target.mTitleRightText = g_2.f(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        target.mTitleLayoutWrapper = g_2.f(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    }

    @Override
    @i_2
    public void unbind() {
        CooperationActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field assigned in the constructor. Keep both lists in step.
        target.mTitleBg = null;
        target.mBack = null;
        target.mTitle = null;
        target.mLogo = null;
        target.mTitleRightImg = null;
        target.mTitleRightText = null;
        target.mTitleLayoutWrapper = null;
    }
}
