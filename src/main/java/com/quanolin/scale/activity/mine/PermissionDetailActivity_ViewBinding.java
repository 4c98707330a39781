/*
 * Fills PermissionDetailActivity's @BindView fields by looking each id up in a root view, and
 * clears them again on unbind. Every lookup is required: a missing id or a view of the wrong class
 * makes construction fail, with the quoted field name in the message. The field list here must
 * match the @BindView annotations in the activity.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanolin.scale.R;

public class PermissionDetailActivity_ViewBinding implements Unbinder {
    public PermissionDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be in
     * place before this runs.
     */
    @UiThread
    public PermissionDetailActivity_ViewBinding(PermissionDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermissionDetailActivity_ViewBinding(PermissionDetailActivity target, View source) {
        // target is kept so that unbind can find and clear the same fields.
        this.target = target;

        target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        target.mTvPermissionDetail = Utils.findRequiredViewAsType(source, R.id.tv_permission_detail, "field 'mTvPermissionDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionDetailActivity target = this.target;
        // A second unbind throws rather than passing silently, because the first call set target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view reference lets the activity drop its views after unbind. Any later use
        // of these fields in the activity will hit null.
        target.mTitleBg = null;
        target.mBack = null;
        target.mTitle = null;
        target.mLogo = null;
        target.mTitleRightImg = null;
        target.mTitleRightText = null;
        target.mTitleLayoutWrapper = null;
        target.mTvPermissionDetail = null;
    }
}
