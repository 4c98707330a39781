/*
 * Bottom-sheet dialog fragment whose onCreateDialog returns a CustomBottomSheetDialog built with
 * the fragment's Context and the theme from getTheme().
 */
package com.quanolin.scale.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.annotation.NonNull;

public class CustomBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        return new CustomBottomSheetDialog(getContext(), getTheme());
    }
}
