/*
 * Shows one help question and its answer under the help heading, chosen by an integer passed as an
 * intent extra. start puts the index into the intent, and initViews reads it back, using 1 when it
 * is absent. handleArguments then looks the index up in the two static maps to fill the question
 * and answer views. handleArguments depends on index already being set, so initViews has to run
 * before it. The back button ends the page through onBackPressedSupport.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;

import java.util.HashMap;

public class QAndAActivity extends BaseActivity {
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.back)
    public ImageView mBack;//返回键
    @BindView(R.id.title)
    public TextView mTitle;//主标题
    @BindView(R.id.logo)
    public ImageView mLogo;//logo图标
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;

    @BindView(R.id.q_title)
    public TextView mQTitle;
    @BindView(R.id.q_answer)
    public TextView mQAnswer;


    /**
     * Question number read from the "index" extra. Both maps hold keys 1, 2 and 3 only.
     */
    public int index;

    // Question title and answer string resources, keyed by the "index" extra
    public static final HashMap<Integer, Integer> titleResIds = new HashMap<>();
    public static final HashMap<Integer, Integer> descResIds = new HashMap<>();

    static {
        titleResIds.put(1, R.string.correctMeasurement);
        titleResIds.put(2, R.string.mattersNeedingAttention);
        titleResIds.put(3, R.string.setUnitOfMeasurement);
        descResIds.put(1, R.string.correctMeasurementDes);
        descResIds.put(2, R.string.mattersNeedingAttentionDes);
        descResIds.put(3, R.string.setUnitOfMeasurementDes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_q_a;
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // A missing extra yields 1, so a launch without an index shows the first question.
        index = intent.getIntExtra("index", 1);
    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClicked);
    }

    @Override
    public void handleArguments(@Nullable Bundle savedInstanceState) {
        mTitle.setText(R.string.helpTitle);
        mTitleBg.setVisibility(View.VISIBLE);
        // index must be 1, 2 or 3. For any other key get returns null, and null cannot unbox to
        // the int resource id this setText overload takes. Example: index 2 selects
        // mattersNeedingAttention and mattersNeedingAttentionDes.
        mQTitle.setText(titleResIds.get(index));
        mQAnswer.setText(descResIds.get(index));
    }

    private void onBackClicked(View view) {
        onBackPressedSupport();
    }

    /**
     * Only the number goes into the intent, and the text is looked up later from the static maps.
     */
    public static void start(Context context, int index){
        Intent intent = new Intent(context, QAndAActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
}
