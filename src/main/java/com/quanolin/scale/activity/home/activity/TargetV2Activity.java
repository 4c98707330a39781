/*
 * Lets the user pick a goal weight for one profile with a ruler and sends it to the presenter on
 * confirm. initViews loads the profile, the current user and the latest report through the
 * presenter. initListeners reads all three, so it needs initViews to have run first. Weights are
 * held in kilograms in targetWeight and converted to the user's unit only for display by
 * BodyCalculator. Each ruler change rewrites targetWeight and recomputes the remaining difference
 * from the latest report.
 */
package com.quanolin.scale.activity.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.StatusBarUtils;

import butterknife.BindView;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.widget.ruler.RulerView;

import app.util.DebounceClickUtils;

import app.di.ActivityComponent;

import app.presenter2.TargetPresenter;

import calc2.BodyCalculator;

import androidx.annotation.Nullable;

/**
 * 目标体重-记一次许愿吧
 */
public class TargetV2Activity extends BaseActivity<TargetPresenter> {
    public static final String PROFILE_ID_EXTRA = "profileId";
    public static final String CURRENT_WEIGHT_EXTRA = "currentWeight";

    public ProfileEntity profile;
    public UserIdEntity user;
    public ReportEntity report;
    public String profileId;
    /**
     * Overwritten in initListeners and by every ruler change; the confirm button sends whatever
     * value it holds at that moment.
     */
    public double targetWeight = 60;

    public final float maxWeight = 180;
    public final float minWeight = 0;

    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.current_weight_value)
    public TextView mCurrentWeightValue;
    @BindView(R.id.current_weight_unit)
    public TextView mCurrentWeightUnit;
    @BindView(R.id.optimum_weight)
    public TextView mOptimumWeight;
    @BindView(R.id.target_weight_value)
    public TextView mTargetWeightValue;
    @BindView(R.id.target_weight_unit)
    public TextView mTargetWeightUnit;
    @BindView(R.id.weight_ruler)
    public RulerView mWeightRuler;
    @BindView(R.id.need_weight)
    public TextView mNeedWeight;
    @BindView(R.id.confirm)
    public TextView mConfirm;
    @BindView(R.id.current_weight)
    public CardView layoutCurWeight;

    /**
     * Only the profile ID goes into the intent; initViews reads it back under PROFILE_ID_EXTRA.
     */
    public static void start(Context context, String profileId) {
        Intent intent = new Intent(context, TargetV2Activity.class);
        intent.putExtra(PROFILE_ID_EXTRA, profileId);
        context.startActivity(intent);
    }

    /**
     * 更新目标体重
     */
    private void updateTargetWeight(float targetWeight) {
        // The float from the ruler is widened into the double field, which the confirm click later
        // sends.
        this.targetWeight = targetWeight;
        mTargetWeightValue.setText(BodyCalculator.formatValue(this.targetWeight, "kg", user.getWeightUnit(), "weight", 2));
        updateNeedWeight(this.targetWeight);
    }

    /**
     * 更新还需体重
     */
    public final void updateNeedWeight(double targetWeight) {
        // Stays 0 when there is no report or its weight is 0. For example, a report of 72.5 kg
        // with a target of 68 gives 4.5 and the loss text. A target of 75 gives -2.5, the gain
        // text and a shown amount of 2.5. A zero difference counts as loss.
        double needed = 0;
        if (report != null && report.getWeight() != 0) {
            needed = report.getWeight() - targetWeight;
        }
        if (needed != 0) {
            user.getWeightUnit();
        }
        mNeedWeight.setText(String.format(getString(needed >= 0 ? R.string.targetNeedCum_loss : R.string.targetNeedCum_add),
                BodyCalculator.formatValue(Math.abs(needed), "kg", user.getWeightUnit(), "weight", 2), BodyCalculator.getDisplayUnit("kg", user.getWeightUnit())));
    }


    @Override
    public void initListeners() {
        // 最佳体重范围
        double[] bestWeightRange = BodyCalculator.getBestWeightRange(profile.getHeight());
        targetWeight = bestWeightRange[0];
        if (targetWeight < minWeight) {
            targetWeight = minWeight;
        } else if (targetWeight > maxWeight) {
            targetWeight = maxWeight;
        }
        // 用户是否已设置过目标体重
        if (profile.getTargetWeight() != 0) {
            targetWeight = profile.getTargetWeight();
        } else {targetWeight=bestWeightRange[0];}
        // 用户是否有最新的秤端数据
        if (report != null) {
            layoutCurWeight.setVisibility(View.VISIBLE);
            mCurrentWeightValue.setText(BodyCalculator.formatValue(report.getWeight(), "kg", user.getWeightUnit(), "weight", 2));
            mCurrentWeightUnit.setText(BodyCalculator.getDisplayUnit("kg", user.getWeightUnit()));
            String targetCurrentBestWeighing = String.format(getString(R.string.targetCurrentBestWeighing),
                    BodyCalculator.formatValue(bestWeightRange[0], "kg", user.getWeightUnit(), "weight", 2),
                    BodyCalculator.formatValue(bestWeightRange[1], "kg", user.getWeightUnit(), "weight", 2),
                    BodyCalculator.getDisplayUnit("kg", user.getWeightUnit()));
            mOptimumWeight.setText(targetCurrentBestWeighing);
            mNeedWeight.setVisibility(View.VISIBLE);
        } else {
            layoutCurWeight.setVisibility(View.GONE);
            mNeedWeight.setVisibility(View.INVISIBLE);
        }
        mTargetWeightValue.setText(BodyCalculator.formatValue(targetWeight, "kg", user.getWeightUnit(), "weight", 2));
        mTargetWeightUnit.setText(BodyCalculator.getDisplayUnit("kg", user.getWeightUnit()));
        // The ruler gets the chosen target as its start, along with 0, maxWeight and 0.1 given in
        // kg, and the user's unit for display.
        mWeightRuler.setRange(targetWeight, 0, maxWeight, 0.1,
                user.getWeightUnit(), "kg", "weight");
        // Fills the need text even when it is hidden, using the starting target.
        updateNeedWeight(targetWeight);
    }


    @Override
    public void initViews() {
        // Null if the intent lacks the extra; start always sets it.
        profileId = getIntent().getStringExtra(PROFILE_ID_EXTRA);
        profile = presenter.getProfile(profileId);
        user = presenter.getCurrentUser();
        report = presenter.getLatestReport(profileId);
    }

    @Override
    public void initData() {
        // Both buttons are wired through DebounceClickUtils' default debounce, while ruler moves
        // go straight to updateTargetWeight.
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        mWeightRuler.setOnValueChangeListener(this::updateTargetWeight);
        DebounceClickUtils.setDefaultDebounceClick(mConfirm,this::onConfirmClick);
    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        // The arguments bundle is not read; this only tints the back icon black and sets the title
        // text.
        mBack.setColorFilter(Color.BLACK);
        mTitle.setText(R.string.targetWeighing);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
       // Saves the current target through the presenter; the screen stays open afterwards.
       presenter.updateTarget(profileId,targetWeight);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_target_v2;
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        component.injectTargetV2Activity(this);
    }

    @Override
    public void initWindow() {
        // Hands the measured status bar height and the title wrapper view to StatusBarUtils.
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

}
