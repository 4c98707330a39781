/*
 * Binds the phone page's views by looking up each id in the activity's layout and storing the view
 * in the matching public field. unbind then clears every one of those fields. All fourteen views
 * are required, so a layout missing any id fails when the binding is built.
 */
package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, which marks the binding as cleared.
     */
    public BindPhoneActivity target;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // The window's decor view is used as the root for lookups, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent, and the message names the field. mTitleBg
        // is a plain View, so no cast is needed.
        target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
        // The AsType form also casts to the given class and throws if the view is of another type.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitleLeftText = Utils.findRequiredViewAsType(source, R.id.title_left_text, "field 'mTitleLeftText'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        target.mTitleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        target.mTitleLayoutWrapper = Utils.findRequiredViewAsType(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        target.mTvAccountLabel = Utils.findRequiredViewAsType(source, R.id.tv_account_label, "field 'mTvAccountLabel'", TextView.class);
        target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
        target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode'", TextView.class);
        target.mRegisterCodeBox = Utils.findRequiredViewAsType(source, R.id.register_code_box, "field 'mRegisterCodeBox'", LinearLayout.class);
        target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind throws instead of passing silently, so each binding can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so the binding no longer holds the activity even if a
        // later line fails.
        this.target = null;

        // Nulling the fields means the activity no longer holds references to its views after
        // unbind.
        target.mTitleBg = null;
        target.mBack = null;
        target.mTitleLeftText = null;
        target.mTitle = null;
        target.mLogo = null;
        target.mTitleRightImg = null;
        target.mTitleRightText = null;
        target.mTitleLayoutWrapper = null;
        target.mTvAccountLabel = null;
        target.mEdtAccount = null;
        target.mEdtCode = null;
        target.mBtnGetCode = null;
        target.mRegisterCodeBox = null;
        target.mSubmitBtn = null;
    }
}
