/*
 * Material BottomSheetDialog subclass whose single-argument constructor applies the app's
 * CustomBottomSheetDialog style; the other constructors and onCreate pass straight through to the
 * parent.
 */
package com.quanolin.scale.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quanolin.scale.R;

import androidx.annotation.StyleRes;
import androidx.annotation.NonNull;

public class CustomBottomSheetDialog extends BottomSheetDialog {
    /**
     * Delegates to the themed constructor so a sheet created with only a Context gets
     * R.style.CustomBottomSheetDialog.
     */
    public CustomBottomSheetDialog(@NonNull Context context) {
        this(context, R.style.CustomBottomSheetDialog);
    }

    public CustomBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    public CustomBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
