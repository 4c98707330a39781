/*
 * Dialog fragment that asks the user to agree to the privacy policy and user agreement. The body
 * text is assembled from string resources, with three clickable spans that open HtmlActivity with
 * a title and an AppConfig path. Agree stores true under "appAuthLauncherKey" in the
 * "appAuthLauncherName" preference file, dismisses, and reports true. Disagree stores false and
 * reports false but leaves the dialog open. The lifecycle order matches the other fragment
 * dialogs, and initData must run before the listeners can fire because they write through
 * mSpUtils.
 */
package com.quanolin.scale.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.html.HtmlActivity;

import app.config.AppConfig;

public class ProtocolDialog extends DialogFragment {

    @BindView(R.id.btn_dis_agree)
    public TextView mBtnDisAgree;
    @BindView(R.id.btn_agree)
    public TextView mBtnAgree;
    @BindView(R.id.tv_protocol_content)
    public TextView mTvProtocolContent;
    private Unbinder unbinder;
    private DialogClick dialogClick;
    /**
     * Handle to the "appAuthLauncherName" preference file; assigned in initData.
     */
    private SPUtils mSpUtils;

    private void initListener() {
        DebounceClickUtils.setDefaultDebounceClick(mBtnAgree, view -> {
            // The flag is written before dismissing and notifying, so a listener that reads it
            // sees the new value.
            mSpUtils.put("appAuthLauncherKey", true);
            dismiss();
            dialogClick.onClick(true);
        });

        DebounceClickUtils.setDefaultDebounceClick(mBtnDisAgree, view -> {
            mSpUtils.put("appAuthLauncherKey", false);
            // There is no dismiss here; the dialog stays up and the caller decides what follows.
            dialogClick.onClick(false);
        });
    }

    private void initView() {
        // Each setClickSpan applies to the text appended just before it. The text runs: top
        // content 1, a clickable privacy policy, a connector, a clickable user agreement, top
        // content 2, the privacy policy again as a clickable link, then top content 3. create()
        // puts the result on the TextView.
        SpanUtils.with(mTvProtocolContent)
                .append(
                        getString(R.string.appAuthDialogTopContent1))
                .append(
                        getString(R.string.appPrivacyPolicyString)
                )
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        HtmlActivity.launch(getContext(), getString(R.string.registerGdprTitle), AppConfig.getPrivacyPolicyPath());
                    }
                })
                .append(getString(R.string.loginPrivacyTipWith))
                .append(getString(R.string.appUserProtocolString))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        HtmlActivity.launch(getContext(), getString(R.string.userProtocolTitleLabel), AppConfig.getTermsOfUsePath());
                    }
                })
                .append(getString(R.string.appAuthDialogTopContent2))
                .append(getText(R.string.appPrivacyPolicyString))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        HtmlActivity.launch(getContext(), getString(R.string.registerGdprTitle), AppConfig.getPrivacyPolicyPath());
                    }
                })
                .append(getString(R.string.appAuthDialogTopContent3))
                .create();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs first so mSpUtils exists before the listeners are attached.
        initData();
        initView();
        initListener();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate, while it can still affect the dialog.
        setStyle(STYLE_NORMAL, R.style.Dialog);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_protocol_layout, container, false);
        // Kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields after the view is destroyed.
        unbinder.unbind();
    }

    public static ProtocolDialog newInstance() {

        return new ProtocolDialog();
    }

    @Override
    public void onResume() {
        Dialog dialog = getDialog();
        // No sizing happens when the fragment is not hosted as a dialog.
        if (dialog != null) {
            //点击弹窗外不消失
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = (int) (dm.widthPixels * 0.9f);
            // For example, a 1080 x 2340 display gives a 972 x 1872 px window.
            attr.height = (int) (dm.heightPixels * 0.8f);
            dialog.getWindow().setAttributes(attr);
        }

        super.onResume();
    }

    private void initData() {
        // Uses a named preference file rather than the default one.
        mSpUtils = SPUtils.getInstance("appAuthLauncherName");
    }


    /**
     * Unlike HoldBabyDialog, this setter returns void, so it cannot be chained.
     */
    public void setClickListener(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    /**
     * b is true for agree and false for disagree.
     */
    public interface DialogClick {
        void onClick(boolean b);
    }

}
