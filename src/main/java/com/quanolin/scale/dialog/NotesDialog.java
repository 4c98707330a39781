/*
 * Bottom-sheet dialog for editing a note. setData fills the editor and records the baseline text.
 * OK dismisses the sheet and passes the text to OnCB only if it differs from that baseline, while
 * Cancel just dismisses. Every constructor runs init, which sets the layout, binds the views,
 * looks up the sheet behavior and wires the listeners. onStart then expands the sheet fully.
 */
package com.quanolin.scale.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quanolin.scale.R;

public class NotesDialog extends CustomBottomSheetDialog {

    private static final String TAG = "NotesDialog";

    @BindView(R.id.dialog_root)
    public LinearLayout mDialogRoot;

    @BindView(R.id.cancel)
    public TextView mCancel;
    @BindView(R.id.ok)
    public TextView mOK;
    @BindView(R.id.note_edit)
    public EditText mEd;
    @BindView(R.id.count)
    public TextView mCount;

    /**
     * Taken from the parent of mDialogRoot; BottomSheetBehavior.from throws if that parent carries
     * no bottom-sheet behavior.
     */
    private BottomSheetBehavior mBehavior;

    private OnCB cb;
    /**
     * Baseline for change detection; it stays empty when setData is never called, so any non-empty
     * text is reported.
     */
    private String curContent = "";


    public NotesDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public NotesDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init();
    }

    public NotesDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_notes);
        // Binding uses the window's content, so it must come after setContentView.
        ButterKnife.bind(this);
        // This must follow bind, because mDialogRoot is null until then.
        mBehavior = BottomSheetBehavior.from((View) mDialogRoot.getParent());
        initDate();
        initListener();
    }

    //数据
    private void initDate() {
    }

    private void initListener() {
        mCancel.setOnClickListener(view -> {

            dismiss();
        });
        mOK.setOnClickListener(view -> {
            dismiss();
            String content = mEd.getText().toString();
            // For example, after setData("abc"), leaving "abc" sends nothing, while "abcd" calls
            // onClick("abcd"); setCB must have been called for an edited note.
            if (!curContent.equals(content)) {
                cb.onClick(content);
            }
        });

        mEd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e(TAG, "afterTextChanged: " + s.length());
                // Shows the current length over 500, e.g. 12 characters displays "12/500".
                mCount.setText(s.length() + "/500");
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Forces the sheet fully open each time the dialog starts.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    public NotesDialog setData(String stringExtra) {

        // setText fires afterTextChanged, so the counter also reflects the initial text.
        mEd.setText(stringExtra);
        curContent = stringExtra;
        return this;

    }

    /**
     * Returns this for chaining with setData.
     */
    public NotesDialog setCB(OnCB onCB) {
        this.cb = onCB;
        return this;

    }

    public interface OnCB {
        void onClick(String note);
    }


}
