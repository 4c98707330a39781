/*
 * Binds the cooperation page's seven title-bar views by id into its public fields, and unbind
 * clears them again. Every id is required, so a layout that lacks one fails when the binding is
 * built.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class CooperationActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is nulled on unbind, and a null value means the bindings are already
     * cleared.
     */
    public CooperationActivity target;

    @UiThread
    public CooperationActivity_ViewBinding(CooperationActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view has to
        // be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CooperationActivity_ViewBinding(CooperationActivity target, View source) {
        this.target = target;

        // Only mTitleBg is fetched untyped; the other views go through findRequiredViewAsType,
        // which also checks the class.
        target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CooperationActivity target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each bound field goes back to null, so the activity keeps no view references once
        // unbound.
        target.mTitleBg = null;
        target.mBack = null;
        target.mTitle = null;
        target.mLogo = null;
        target.mTitleRightImg = null;
        target.mTitleRightText = null;
        target.mTitleLayoutWrapper = null;
    }
}
