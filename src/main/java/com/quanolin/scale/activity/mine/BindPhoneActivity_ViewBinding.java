package com.quanolin.scale.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanolin.scale.R;

import f.i_2;
import f.k1_2;

import w4.g_2;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    public BindPhoneActivity target;

    @k1_2
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @k1_2
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        // mTitleBg is a plain View and is looked up without a type. Every other field passes the
        // class it expects.
        target.mTitleBg = g_2.e(source, R.id.title_bg, "field 'mTitleBg'");
        target.mBack = g_2.f(source, R.id.back, "field 'mBack'", ImageView.class);
        target.mTitleLeftText = g_2.f(source, R.id.title_left_text, "field 'mTitleLeftText'", TextView.class);
        target.mTitle = g_2.f(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLogo = g_2.f(source, R.id.logo, "field 'mLogo'", ImageView.class);
        target.mTitleRightImg = g_2.f(source, R.id.title_right_img, "field 'mTitleRightImg'", ImageView.class);
        target.mTitleRightText = g_2.f(source, R.id.title_right_text, "field 'mTitleRightText'", TextView.class);
        target.mTitleLayoutWrapper = g_2.f(source, R.id.title_layout_wrapper, "field 'mTitleLayoutWrapper'", RelativeLayout.class);
        target.mTvAccountLabel = g_2.f(source, R.id.tv_account_label, "field 'mTvAccountLabel'", TextView.class);
        target.mEdtAccount = g_2.f(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
        target.mEdtCode = g_2.f(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
        target.mBtnGetCode = g_2.f(source, R.id.btn_get_code, "field 'mBtnGetCode'", TextView.class);
        target.mRegisterCodeBox = g_2.f(source, R.id.register_code_box, "field 'mRegisterCodeBox'", LinearLayout.class);
        target.mSubmitBtn = g_2.f(source, R.id.submit_btn, "field 'mSubmitBtn'", TextView.class);
    }

    @Override
    @i_2
    public void unbind() {
        BindPhoneActivity target = this.target;
        // unbind works only once. A second call throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor. A new @BindView field needs a line in both
        // places.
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
