package com.quanolin.scale.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.contrarywind.view.WheelView;
import com.quanolin.scale.R;
import com.quanolin.scale.widget.ColorCardView;
import com.quanolin.scale.widget.ruler.RulerView;

import f.i_2;
import f.k1_2;

import w4.g_2;

public class EditBodySizeDialog_ViewBinding implements Unbinder {
    private EditBodySizeDialog target;

    @k1_2
    public EditBodySizeDialog_ViewBinding(EditBodySizeDialog target, View source) {
        this.target = target;

        // Each entry pairs a layout id with the target field, named in the string, and the class
        // that view is expected to have.
        target.mDialogRoot = g_2.f(source, R.id.dialog_root, "field 'mDialogRoot'", LinearLayout.class);
        target.mTimeLayout = g_2.f(source, R.id.time_layout, "field 'mTimeLayout'", RelativeLayout.class);
        target.mCancel = g_2.f(source, R.id.iv_cancel, "field 'mCancel'", ImageView.class);
        target.mOK = g_2.f(source, R.id.iv_sure, "field 'mOK'", ImageView.class);
        target.mSelectTime = g_2.f(source, R.id.select_time, "field 'mSelectTime'", TextView.class);
        target.mTitle = g_2.f(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTime = g_2.f(source, R.id.time, "field 'mTime'", TextView.class);
        target.mValue = g_2.f(source, R.id.value, "field 'mValue'", TextView.class);
        target.mUnit = g_2.f(source, R.id.unit, "field 'mUnit'", TextView.class);
        target.mRuler = g_2.f(source, R.id.ruler, "field 'mRuler'", RulerView.class);
        target.mWheelViewLayout = g_2.f(source, R.id.wheel_view_layout, "field 'mWheelViewLayout'", LinearLayout.class);
        target.mWheelView1 = g_2.f(source, R.id.wheel_view_1, "field 'mWheelView1'", WheelView.class);
        target.mWheelView2 = g_2.f(source, R.id.wheel_view_2, "field 'mWheelView2'", WheelView.class);
        target.mCardView = g_2.f(source, R.id.card_view, "field 'mCardView'", ColorCardView.class);
    }

    @Override
    @i_2
    public void unbind() {
        EditBodySizeDialog target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference so the dialog no longer holds the old view hierarchy.
        target.mDialogRoot = null;
        target.mTimeLayout = null;
        target.mCancel = null;
        target.mOK = null;
        target.mSelectTime = null;
        target.mTitle = null;
        target.mTime = null;
        target.mValue = null;
        target.mUnit = null;
        target.mRuler = null;
        target.mWheelViewLayout = null;
        target.mWheelView1 = null;
        target.mWheelView2 = null;
        target.mCardView = null;
    }
}
