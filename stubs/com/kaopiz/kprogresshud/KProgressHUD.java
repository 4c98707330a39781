// Replacement of KProgressHUD (com.kaopiz:kprogresshud, not served): a dialog with a spinner or custom view, label and details.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context mContext;
    private Dialog mDialog;
    private View mCustomView;
    private String mLabel;
    private String mDetailsLabel;
    private boolean mCancellable = true;

    public KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** Only the spinner style exists here; it is what shows when no custom view is set. */
    public KProgressHUD setStyle(Style style) {
        // The argument is ignored: the library also has determinate pie, annular and bar styles
        // that show progress, which this enum lacks.
        return this;
    }

    public KProgressHUD setCustomView(View view) {
        mCustomView = view;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mLabel = label;
        return this;
    }

    public KProgressHUD setDetailsLabel(String detailsLabel) {
        mDetailsLabel = detailsLabel;
        return this;
    }

    public KProgressHUD setCancellable(boolean isCancellable) {
        mCancellable = isCancellable;
        return this;
    }

    public KProgressHUD show() {
        if (!isShowing()) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(content());
            mDialog.setCancelable(mCancellable);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new GradientDrawable());
                window.setGravity(Gravity.CENTER);
            }
            mDialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            mDialog.dismiss();
        }
    }

    private View content() {
        LinearLayout box = new LinearLayout(mContext);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        if (mCustomView != null) {
            if (mCustomView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
            }
            box.addView(mCustomView);
        } else {
            box.addView(new ProgressBar(mContext));
        }
        addText(box, mLabel, 16);
        addText(box, mDetailsLabel, 13);
        return box;
    }

    private void addText(LinearLayout box, String text, int sp) {
        if (text != null) {
            TextView view = new TextView(mContext);
            view.setText(text);
            view.setTextColor(Color.WHITE);
            view.setTextSize(sp);
            view.setGravity(Gravity.CENTER);
            box.addView(view);
        }
    }
}
