// Replacement of Android-PickerView's BasePickerView (not served): shows the picker at the bottom of the activity (or in a dialog) and hides it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    private final FrameLayout rootView;
    private final LinearLayout wheelsLayout;
    private final LinearLayout content;
    private View customView;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (pickerOptions.layoutRes != 0) {
            customView = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, content, false);
            content.addView(customView);
        }
        wheelsLayout = new LinearLayout(context);
        content.addView(wheelsLayout);
        if (customView != null && pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(customView);
        }
        if (pickerOptions.isDialog) {
            mDialog = new Dialog(context);
            mDialog.setCancelable(pickerOptions.cancelable);
            mDialog.setContentView(rootView);
        }
    }

    /** The dialog the picker shows in (isDialog), else null. */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The picker's content, at the bottom of the dialog or the screen. */
    public ViewGroup getDialogContainerLayout() {
        return content;
    }

    /** The wheel the custom layout holds under this id name, else a new one added below it. */
    protected WheelView wheel(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = customView != null && id != 0 ? customView.findViewById(id) : null;
        WheelView wheel = view instanceof WheelView ? (WheelView) view : null;
        if (wheel == null) {
            wheel = new WheelView(context);
            if (id != 0) wheel.setId(id);
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        return wheel;
    }

    /**
     * Adds the picker immediately with no animation, unlike the library, whose picker slides in
     * from the bottom when shown.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        if (mDialog == null && !(context instanceof Activity)) {
            mDialog = new Dialog(context);
            mDialog.setCancelable(mPickerOptions.cancelable);
            mDialog.setContentView(rootView);
        }
        if (mDialog != null) {
            mDialog.show();
        } else {
            ViewGroup decor = ((Activity) context).findViewById(android.R.id.content);
            decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : rootView.getParent() != null;
    }

    /**
     * Removes the picker immediately, unlike the library, which first plays a slide-out animation
     * and only then detaches the view.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
