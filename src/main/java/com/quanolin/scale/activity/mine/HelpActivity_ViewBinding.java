package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

public class HelpActivity_ViewBinding implements Unbinder {
    public HelpActivity target;

    @k1_2
    public HelpActivity_ViewBinding(HelpActivity helpActivity) {
        // The decor view is the root, so the activity's content must already be set when this
        // runs.
        this(helpActivity, helpActivity.getWindow().getDecorView());
    }

    @k1_2
    public HelpActivity_ViewBinding(HelpActivity helpActivity, View view) {
        this.target = helpActivity;
        helpActivity.mTitleBg = g_2.e(view, R.id.title_bg, "field 'mTitleBg'");
        helpActivity.mBack = g_2.f(view, R.id.back, "field 'mBack'", ImageView.class);
        helpActivity.mTitle = g_2.f(view, R.id.title, "field 'mTitle'", TextView.class);
        helpActivity.mLogo = g_2.f(view, R.id.logo, "field 'mLogo'", ImageView.class);
        helpActivity.mTitleRightImg = g_2.f(view, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        helpActivity.mTitleRightText = g_2.f(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        helpActivity.mTitleLayoutWrapper = g_2.f(view, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        helpActivity.mQAndAQ1 = g_2.f(view, R.id.q_and_a_q_1, "field 'mQAndAQ1'", LinearLayout.class);
        helpActivity.mQAndAQ2 = g_2.f(view, R.id.q_and_a_q_2, "field 'mQAndAQ2'", LinearLayout.class);
        helpActivity.mQAndAQ3 = g_2.f(view, R.id.q_and_a_q_3, "field 'mQAndAQ3'", LinearLayout.class);
        helpActivity.mQAndAQ4 = g_2.f(view, R.id.q_and_a_q_4, "field 'mQAndAQ4'", LinearLayout.class);
        helpActivity.mQAndAQ5 = g_2.f(view, R.id.q_and_a_q_5, "field 'mQAndAQ5'", LinearLayout.class);
    }

    @Override
    @i_2
    public void unbind() {
        HelpActivity helpActivity = this.target;
        // unbind() works only once. A second call throws because target was already cleared.
        if (helpActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        helpActivity.mTitleBg = null;
        helpActivity.mBack = null;
        helpActivity.mTitle = null;
        helpActivity.mLogo = null;
        helpActivity.mTitleRightImg = null;
        helpActivity.mTitleRightText = null;
        helpActivity.mTitleLayoutWrapper = null;
        helpActivity.mQAndAQ1 = null;
        helpActivity.mQAndAQ2 = null;
        helpActivity.mQAndAQ3 = null;
        helpActivity.mQAndAQ4 = null;
        helpActivity.mQAndAQ5 = null;
    }
}
