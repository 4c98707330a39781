/*
 * Binds the delete page's nine views, the title bar plus the delete button and its description,
 * into the activity's public fields. unbind clears them again. Each id is required, so a layout
 * without one fails when the binding is constructed.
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

public class DeleteAccountActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets this to null, and that null is how a repeat unbind is
     * detected.
     */
    public DeleteAccountActivity target;

    @UiThread
    public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target) {
        // The decor view serves as the lookup root, so this must run after the activity's layout
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeleteAccountActivity_ViewBinding(DeleteAccountActivity target, View source) {
        this.target = target;

        // findRequiredView throws with the field name if the id is missing; mTitleBg needs no
        // cast.
        target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        // The delete button and description are typed lookups too, so a view of another class
        // throws here.
        target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'mDeleteBtn'", TextView.class);
        target.mDeleteUserDesc = Utils.findRequiredViewAsType(source, R.id.delete_user_desc, "field 'mDeleteUserDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeleteAccountActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, none of these fields refers to a view.
        target.mTitleBg = null;
        target.mBack = null;
        target.mTitle = null;
        target.mLogo = null;
        target.mTitleRightImg = null;
        target.mTitleRightText = null;
        target.mTitleLayoutWrapper = null;
        target.mDeleteBtn = null;
        target.mDeleteUserDesc = null;
    }
}
