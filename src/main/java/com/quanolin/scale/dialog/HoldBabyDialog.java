/*
 * Shows a notes dialog with an OK button and a checkbox whose selected state is persisted in the
 * default SPUtils preferences under "status_hold_baby_dialog". The lifecycle steps run in order.
 * onCreate applies the theme, onCreateView inflates the layout and binds the views,
 * onActivityCreated restores the checkbox and wires the clicks, onResume sizes the window, and
 * onDestroyView releases the bindings. A listener must be set through setClickListener before OK
 * is tapped, because the OK handler calls it directly.
 */
package com.quanolin.scale.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.quanolin.scale.R;

//抱娃注意事项
public class HoldBabyDialog extends DialogFragment {

    @BindView(R.id.ok)
    public TextView mOk;
    @BindView(R.id.checkbox)
    public ImageView mCheckBox;
    @BindView(R.id.checkbox_layout)
    public LinearLayout checkboxLayout;
    /**
     * Receives true when OK is tapped; assigned by setClickListener.
     */
    private DialogClick dialogClick;
    /**
     * Holds the binding created in onCreateView so onDestroyView can clear the view fields.
     */
    private Unbinder unbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreateView has already run and bound the views, so the view fields are non-null here.
        initData();
        initView();
        initListener();
    }

    private void initListener() {
        // The dialog dismisses before it notifies, and this dialog only ever reports true.
        DebounceClickUtils.setDefaultDebounceClick(mOk, view -> {
            dismiss();
            dialogClick.onClick(true);
        });

        DebounceClickUtils.setDefaultDebounceClick(checkboxLayout, view -> {
            // The toggle reads the stored flag rather than the view state, so the preference is
            // the source of truth: stored false makes the checkbox selected and writes true.
            boolean hasChecked = SPUtils.getInstance()
                    .getBoolean("status_hold_baby_dialog", false);

            mCheckBox.setSelected(!hasChecked);
            SPUtils.getInstance()
                    .put("status_hold_baby_dialog", !hasChecked);
        });
    }

    private void initView() {
        // Restores the persisted checkbox state each time the view is created.
        boolean hasChecked = SPUtils.getInstance()
                .getBoolean("status_hold_baby_dialog", false);

        mCheckBox.setSelected(hasChecked);
    }

    private void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle only has effect before the dialog is built, so it is applied here ahead of
        // super.onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.holdbaby_layout, container, false);
        // Kept so the same binding can be unbound in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    public static HoldBabyDialog newInstance() {

        return new HoldBabyDialog();
    }

    @Override
    public void onResume() {
        // getDialog() is null when the fragment is not shown as a dialog, so sizing is skipped
        // then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            //点击弹窗外不消失
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams attr = window.getAttributes();

            //设置宽度
            attr.width = (int) (dm.widthPixels * 0.9f);

            // Width becomes 90% of the display, e.g. a 1080 px wide screen gives (int)(1080 * 0.9)
            // = 972 px; the height is left unchanged.
            dialog.getWindow().setAttributes(attr);
        }

        super.onResume();
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    public HoldBabyDialog setClickListener(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
        return this;
    }

    /**
     * Callback fired when OK is pressed, with the value true.
     */
    public interface DialogClick {
        void onClick(boolean b);
    }

}
