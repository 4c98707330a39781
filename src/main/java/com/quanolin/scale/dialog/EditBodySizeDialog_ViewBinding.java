/*
 * Butter Knife binding for EditBodySizeDialog: the constructor looks up each annotated view in the
 * inflated layout and assigns it to the dialog's public fields, and unbind later clears them.
 * ButterKnife.bind in onCreateView leads here, so every field with @BindView has to be assigned in
 * the constructor and nulled in unbind.
 */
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class EditBodySizeDialog_ViewBinding implements Unbinder {
    private EditBodySizeDialog target;

    @UiThread
    public EditBodySizeDialog_ViewBinding(EditBodySizeDialog target, View source) {
        this.target = target;

        target.mDialogRoot = Utils.findRequiredViewAsType(source, R.id.dialog_root, "field 'mDialogRoot'", LinearLayout.class);
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", RelativeLayout.class);
        target.mCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'mCancel'", ImageView.class);
        target.mOK = Utils.findRequiredViewAsType(source, R.id.iv_sure, "field 'mOK'", ImageView.class);
        target.mSelectTime = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'mSelectTime'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
        target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", TextView.class);
        target.mRuler = Utils.findRequiredViewAsType(source, R.id.ruler, "field 'mRuler'", RulerView.class);
        target.mWheelViewLayout = Utils.findRequiredViewAsType(source, R.id.wheel_view_layout, "field 'mWheelViewLayout'", LinearLayout.class);
        target.mWheelView1 = Utils.findRequiredViewAsType(source, R.id.wheel_view_1, "field 'mWheelView1'", WheelView.class);
        target.mWheelView2 = Utils.findRequiredViewAsType(source, R.id.wheel_view_2, "field 'mWheelView2'", WheelView.class);
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", ColorCardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditBodySizeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
