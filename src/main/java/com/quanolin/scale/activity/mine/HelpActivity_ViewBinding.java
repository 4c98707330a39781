/*
 * Binds the help screen's views into HelpActivity's fields and releases them on unbind. Every
 * lookup is required, so a layout missing one of these ids, or holding a view of another type
 * under it, fails at construction with an exception naming the field. Unbind nulls the target and
 * every field, after which a second call throws.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HelpActivity_ViewBinding implements Unbinder {
    public HelpActivity target;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity helpActivity) {
        // Uses the window decor view as the search root, which finds these views only once the
        // activity's content view has been set.
        this(helpActivity, helpActivity.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity helpActivity, View view) {
        this.target = helpActivity;
        // Untyped lookup: the title background can be any View, but it must still exist.
        helpActivity.mTitleBg = Utils.findRequiredView(view, R.id.title_bg, "field 'mTitleBg'");
        helpActivity.mBack = Utils.findRequiredViewAsType(view, R.id.back, "field 'mBack'", ImageView.class);
        helpActivity.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        helpActivity.mLogo = Utils.findRequiredViewAsType(view, R.id.logo, "field 'mLogo'", ImageView.class);
        helpActivity.mTitleRightImg = Utils.findRequiredViewAsType(view, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        helpActivity.mTitleRightText = Utils.findRequiredViewAsType(view, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        helpActivity.mTitleLayoutWrapper = Utils.findRequiredViewAsType(view, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        // All five question rows must be present even in the portal flavor, because HelpActivity
        // only hides the fourth rather than removing it from the layout.
        helpActivity.mQAndAQ1 = Utils.findRequiredViewAsType(view, R.id.q_and_a_q_1, "field 'mQAndAQ1'", LinearLayout.class);
        helpActivity.mQAndAQ2 = Utils.findRequiredViewAsType(view, R.id.q_and_a_q_2, "field 'mQAndAQ2'", LinearLayout.class);
        helpActivity.mQAndAQ3 = Utils.findRequiredViewAsType(view, R.id.q_and_a_q_3, "field 'mQAndAQ3'", LinearLayout.class);
        helpActivity.mQAndAQ4 = Utils.findRequiredViewAsType(view, R.id.q_and_a_q_4, "field 'mQAndAQ4'", LinearLayout.class);
        helpActivity.mQAndAQ5 = Utils.findRequiredViewAsType(view, R.id.q_and_a_q_5, "field 'mQAndAQ5'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpActivity helpActivity = this.target;
        if (helpActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a repeated unbind hit the exception above.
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
