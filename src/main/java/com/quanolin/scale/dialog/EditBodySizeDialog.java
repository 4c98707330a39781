/*
 * Bottom-anchored dialog fragment that either edits a height value with a timestamp or, when type
 * is "waist_hip_ratio", only displays that ratio on a colored three-level card. The host
 * configures it through chained setters (setUser, setProfileEntity, setType, setmBestRule, setCB)
 * before showing it; onCreateView then binds the views, lays out the chosen mode in initDate and
 * wires the listeners. In edit mode the ruler, the unit-dependent wheels and the time picker all
 * write into one shared BodySizeEdit, and OK hands that object to the OnCB callback after
 * dismissing. Stored values are centimetres; feet and inches only shape the wheels and the
 * displayed text.
 */
package com.quanolin.scale.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util.DebounceClickUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.quanolin.scale.R;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.BodySizeEdit;
import com.quanolin.scale.widget.ColorCardView;
import com.quanolin.scale.widget.ruler.RulerView;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import calc2.BodyCalculator;

import logging.Logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.bigkoo.pickerview.view.TimePickerView;

public class EditBodySizeDialog extends DialogFragment {
    private static final String TAG = "EditBodySizeDialog";
    /**
     * Supplies the height unit for curUnit and the ruler's display; it must be set before the view
     * is created.
     */
    private UserIdEntity user;
    @BindView(R.id.dialog_root)
    public LinearLayout mDialogRoot;
    @BindView(R.id.time_layout)
    public RelativeLayout mTimeLayout;
    @BindView(R.id.iv_cancel)
    public ImageView mCancel;
    @BindView(R.id.iv_sure)
    public ImageView mOK;
    @BindView(R.id.select_time)
    public TextView mSelectTime;
    @BindView(R.id.tv_title)
    public TextView mTitle;
    @BindView(R.id.time)
    public TextView mTime;
    @BindView(R.id.value)
    public TextView mValue;

    @BindView(R.id.card_view)
    public ColorCardView mCardView;
    @BindView(R.id.unit)
    public TextView mUnit;
    @BindView(R.id.ruler)
    public RulerView mRuler;
    private TimePickerView mTimePickerView;
    private Context mContext;
    /**
     * Starting value: centimetres of height in edit mode, or the ratio itself in waist_hip_ratio
     * mode.
     */
    private double mBestRule = 60;
    /**
     * Wheel items, filled by initWheelView: 50 to 226 cm (177 items), 0" to 11" and 1' to 7'; the
     * marks are part of each string and calValue strips them before parsing.
     */
    public ArrayList<String> mHeightCm = new ArrayList<>();
    public ArrayList<String> mHeightInch = new ArrayList<>();
    public ArrayList<String> mHeightFt = new ArrayList<>();
    /**
     * Copied from the user: 0 shows a single centimetre wheel and 1 shows foot and inch wheels;
     * other values match neither switch case, so no wheel is set up and calValue changes nothing.
     */
    private int curUnit;
    private ProfileEntity profileEntity;

    /**
     * Mode switch: "waist_hip_ratio" gives the read-only ratio card and any other value gives the
     * editable form; setmBestRule also checks it for "height".
     */
    private String type = "";
    /**
     * Result handed to OnCB; initDate seeds it with the starting value and the current time, then
     * the ruler, wheels and time picker overwrite its fields.
     */
    private BodySizeEdit bodySizeEdit = new BodySizeEdit();
    @BindView(R.id.wheel_view_layout)
    public LinearLayout mWheelViewLayout;

    @BindView(R.id.wheel_view_1)
    public WheelView mWheelView1;
    @BindView(R.id.wheel_view_2)
    public WheelView mWheelView2;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applied before super.onCreate so the R.style.Dialog theme is in place when the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_bodysize, container, false);

        // Binding must come before initDate and initListener, which both use the bound views.
        ButterKnife.bind(this, view);
        initDate();
        initListener();
        return view;
    }

    /**
     * Rebuilds the shown text and the stored value from the wheels' current positions. In cm mode
     * the item string is parsed directly; in feet mode both marks are stripped and
     * BodyCalculator.feetInchesToCm converts, e.g. items "5'" and "7"" show 5'7" and store
     * feetInchesToCm(5, 7).
     */
    private void calValue() {
        int v ;//cm
        switch (curUnit) {
            case 0:
                int cmIndex = mWheelView1.getCurrentItem();
                String cm = mHeightCm.get(cmIndex);
                mValue.setText(cm);
                bodySizeEdit.setValue(Double.valueOf(cm));
                break;
            case 1:
                int ftIndex = mWheelView1.getCurrentItem();
                int inchIndex = mWheelView2.getCurrentItem();
                String ft = mHeightFt.get(ftIndex);
                String inch = mHeightInch.get(inchIndex);
                mValue.setText(ft + inch);
                ft = ft.replace("'", "");
                inch = inch.replace("\"", "");
                v = BodyCalculator.feetInchesToCm(Integer.valueOf(ft), Integer.valueOf(inch));
                bodySizeEdit.setValue(v);
                break;
        }
    }

    private void initWheelView() {
        for (int i = 50; i <= 226; i++) {
            mHeightCm.add(String.valueOf(i));
        }
        for (int i = 0; i < 12; i++) {
            mHeightInch.add(i + "\"");
        }
        for (int i = 1; i < 8; i++) {
            mHeightFt.add(i + "'");
        }
        int cur;
        // Initial items come from mBestRule; indexOf gives -1 when the value has no matching item,
        // such as a height under 50 cm.
        switch (curUnit) {
            case 0:

                mWheelView2.setVisibility(View.GONE);
                mWheelView1.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(mHeightCm));
                mWheelView1.setCyclic(false);
                // The cast truncates toward zero, so 170.6 cm selects the "170" item at index 120.
                int cm = (int) mBestRule;
                cur = mHeightCm.indexOf(String.valueOf(cm));
                new StringBuilder().append("initWheelView: cur ").append(cur).append("  ").append(cm);
                mWheelView1.setCurrentItem(cur);
                mWheelView1.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        calValue();
                    }
                });
                break;
            case 1:
                // BodyCalculator splits the starting height into feet and inches, and each part is
                // then looked up among the marked item strings.
                int inch = BodyCalculator.cmToInches(mBestRule);
                int ft = BodyCalculator.cmToFeet(mBestRule);
                mWheelView1.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(mHeightFt));
                mWheelView1.setCyclic(false);
                cur = mHeightFt.indexOf(ft+"'");
                for(int i = 0 ;i< mHeightFt.size();i++) new StringBuilder().append("initWheelView: ").append(mHeightFt.get(i));
                new StringBuilder().append("initWheelView: curFoot ").append(cur).append("  ").append(ft);
                mWheelView1.setCurrentItem(cur);
                // Each wheel's listener recomputes from both wheels, so turning either one keeps
                // the text and the stored value in step.
                mWheelView1.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        calValue();
                    }
                });

                mWheelView2.setAdapter(new com.bigkoo.pickerview.adapter.ArrayWheelAdapter<>(mHeightInch));
                mWheelView2.setCyclic(false);
                cur = mHeightInch.indexOf(inch+"\"");
                new StringBuilder().append("initWheelView: curInch ").append(cur).append("   ").append(inch);
                mWheelView2.setCurrentItem(cur);
                mWheelView2.setOnItemSelectedListener(new com.contrarywind.listener.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        calValue();
                    }
                });
                break;
        }
    }

    private void initDate() {
        // Read-only branch: shows the ratio on the card and hides OK, the time row and the ruler;
        // profileEntity must be set for the gender lookup.
        if (type.equals("waist_hip_ratio")) {
            mValue.setText("" + mBestRule);
            mOK.setVisibility(View.GONE);
            mTimeLayout.setVisibility(View.GONE);
            mTitle.setText(R.string.modules_waist_hip_ratio);
            mCardView.setVisibility(View.VISIBLE);
            mRuler.setVisibility(View.GONE);
            String[] texts = {getContext().getString(R.string.module_card_body_age_more), getContext().getString(R.string.module_card_body_age_standand), getContext().getString(R.string.module_card_body_age_less)};
            double[] scores = {0, 0.81, 0.85, 1.5};
            // Any gender other than MALE keeps the 0.81 and 0.85 thresholds; MALE uses 0.96 and
            // 1.00.
            if (profileEntity.getGender() == ScaleUserInfo.Gender.FEMALE.nativeInt) {
                scores = new double[]{0, 0.81, 0.85, 1.5};
            }
            if (profileEntity.getGender() == ScaleUserInfo.Gender.MALE.nativeInt) {
                scores = new double[]{0, 0.96, 1.00, 1.5};
            }

            int[] colors = {R.color.progressColor3PStep3, R.color.progressColor3PStep2, R.color.progressColorStep3};
            // Level 1 below scores[1], 2 below scores[2], otherwise 3; e.g. 0.83 is level 2 with
            // the female thresholds (0.81 ≤ 0.83 < 0.85) but level 1 with the male ones (0.83 <
            // 0.96).
            int level = 3;
            if (mBestRule < scores[1]) {
                level = 1;
            } else if (mBestRule < scores[2]) {
                level = 2;
            }
            mCardView.setColors(colors);
            mCardView.setmLevel(level);
            mCardView.setParamsEqualWeights(3, texts, scores, mBestRule);
        } else {
            // Editable branch: shows OK, the time row and the wheels, builds the time picker, and
            // seeds bodySizeEdit so that pressing OK without changes returns the starting value
            // with the current time.
            mOK.setVisibility(View.VISIBLE);
            mTitle.setText(R.string.body_size_edit_title);
            mTimeLayout.setVisibility(View.VISIBLE);
            mCardView.setVisibility(View.GONE);
            mWheelViewLayout.setVisibility(View.VISIBLE);
            initPickerView();
            // The label uses a localized format resource, while the stored time keeps the fixed
            // "yyyy-MM-dd HH:mm" pattern.
            mTime.setText(TimeUtils.date2String(new Date(), new SimpleDateFormat(getContext().getString(R.string.timeYearMonthDayTime), Locale.getDefault())));
            bodySizeEdit.setTime(TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())));
            Logger.debug("当前时间： "+bodySizeEdit.getTime() + "  "+mBestRule);
            bodySizeEdit.setValue( mBestRule);
            // The text follows the user's unit while the stored value stays in centimetres.
            switch (curUnit) {
                case 0:
                    mValue.setText((int) mBestRule+"cm");
                    break;
                case 1:
                    int inch = BodyCalculator.cmToInches(mBestRule);
                    int ft = BodyCalculator.cmToFeet(mBestRule);
                    mValue.setText(ft + "'" + inch + "\"");
            }
            int scale = 1;
            mRuler.setScale(scale);

            // The ruler gets the starting value and the user's height unit; its listener in
            // initListener writes later changes back.
            mRuler.setRange(mBestRule, scale, 240, 0.1, user.getHeightUnit(), "cm", "height");
            initWheelView();
        }
    }

    private void initListener() {

        // Cancel only closes; OK closes and then passes bodySizeEdit to cb, so setCB must have
        // been called before OK can be pressed.
        mCancel.setOnClickListener(v -> dismiss());
        mOK.setOnClickListener(v -> {
            dismiss();
            cb.onClick(bodySizeEdit);
        });
        // mTimePickerView is created only by initPickerView, which runs in the editable branch of
        // initDate.
        mSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mTimePickerView.show();
            }
        });
        // The raw ruler value is stored as is, while the text is formatted for the user's height
        // unit.
        mRuler.setOnValueChangeListener((value) -> {
            mValue.setText(BodyCalculator.formatValue((double) value, "cm", user.getHeightUnit(), "height", 1));
            bodySizeEdit.setValue((double) value);
        });
    }


    /**
     * Builds the date-time picker: it preselects today at 08:00, spans from the same date and time
     * in the year 2000 up to now, and shows year through minute with seconds hidden.
     */
    private void initPickerView() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        selectedDate.set(Calendar.HOUR_OF_DAY, 8);
        selectedDate.set(Calendar.MINUTE, 0);
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 2000);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR));
        // Selection callback: stores the picked time as "yyyy-MM-dd HH:mm" in bodySizeEdit and
        // shows it in the timeYearMonthDayForHome format.
        mTimePickerView = new com.bigkoo.pickerview.builder.TimePickerBuilder(getContext(), (date, v) -> {
            String dateStr = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA));
            mTime.setText(TimeUtils.date2String(date, new SimpleDateFormat(getContext().getString(R.string.timeYearMonthDayForHome), Locale.getDefault())));
            bodySizeEdit.setTime(dateStr);
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.layout_custom_time_picker, v -> {
                    ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                    ImageView ivSure = v.findViewById(R.id.iv_sure);
                    DebounceClickUtils.setDefaultDebounceClick(ivCancel, view -> {
                        mTimePickerView.dismiss();
                    });
                    // The custom layout supplies its own buttons; confirm calls returnData, which
                    // runs the selection callback, before dismissing.
                    DebounceClickUtils.setDefaultDebounceClick(ivSure, view -> {
                        mTimePickerView.returnData();
                        mTimePickerView.dismiss();
                    });
                })
                .setContentTextSize(22)
                .setLabel(getContext().getString(R.string.year), getContext().getString(R.string.month), getContext().getString(R.string.day), getContext().getString(R.string.hour),
                        getContext().getString(R.string.minute), getContext().getString(R.string.second))
                .isCenterLabel(false)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .isDialog(true)
                .build();
        // When the picker has a dialog, its content is stretched to full width, pinned to the
        // bottom and given a slide animation.
        Dialog mDialog = mTimePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume: back presses and outside taps cannot cancel the dialog, and its
        // window is pinned to the bottom at full width with content height.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            DisplayMetrics dm = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
        }
        super.onResume();
    }

    /**
     * Receives the edited BodySizeEdit when OK is pressed, after the dialog has been dismissed.
     */
    public interface OnCB {
        void onClick(BodySizeEdit body);
    }

    public EditBodySizeDialog() {
    }

    /**
     * Also sets curUnit, which decides the wheels and the value text built in onCreateView.
     */
    public EditBodySizeDialog setUser(UserIdEntity user) {
        this.user = user;
        curUnit = user.getHeightUnit();
        return this;
    }

    /**
     * Because the marker check reads type, setType must come first for a height to default to 170;
     * e.g. setType("height").setmBestRule(-10000) gives 170, while the reverse order gives 60.
     */
    public EditBodySizeDialog setmBestRule(double bestRule) {
        //-10000 表示没有数据，默认设置为 170（height）或 60
        if (bestRule == -10000){
            if (type.equals("height")) {
                bestRule = 170;
            }else {
                bestRule = 60;
            }
        }
        this.mBestRule = bestRule;
        return this;
    }

    public static EditBodySizeDialog newInstance() {
        return new EditBodySizeDialog();
    }

    private OnCB cb;

    public String getType() {
        return type;
    }

    public EditBodySizeDialog setCB(OnCB cb) {
        this.cb = cb;
        return this;
    }

    public EditBodySizeDialog setProfileEntity(ProfileEntity profileEntity) {
        this.profileEntity = profileEntity;
        return this;
    }

    public EditBodySizeDialog setType(String type) {
        this.type = type;
        return this;
    }
}
