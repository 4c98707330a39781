/*
 * Lets the user pick a weight unit and a height unit from two vertical lists, then hands the
 * chosen list positions to the presenter. initViews loads the current user from the presenter.
 * handleArguments builds both lists from string-array resources and preselects the user's stored
 * units, and initData wires the back and complete buttons. On completion, onNextClicked checks
 * both selections and calls presenter.updateUnits. publishUnitChange posts a UnitChangeEvent on
 * RxBus with an entity's units and leaves the screen. handleArguments reads userIdEntity, so
 * initViews must run before it.
 */
package com.quanolin.scale.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.RxBus;
import app.di.ActivityComponent;
import app.presenter2.UnitSettingPresenter;
import app.util.DebounceClickUtils;
import app.util.StatusBarUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.login.adapter.UnitChooseAdapter;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.events.UnitChangeEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import androidx.annotation.Nullable;

public class UnitSettingActivity extends BaseActivity<UnitSettingPresenter> {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.next_btn)
    public TextView mNextBtn;

    /**
     * Current user as returned by the presenter in initViews; its unit values seed the initial
     * list selections.
     */
    public UserIdEntity userIdEntity;
    /**
     * Created in handleArguments; onNextClicked reads their selected positions, so they must exist
     * before the complete button can be handled.
     */
    public UnitChooseAdapter weightAdapter;
    public UnitChooseAdapter heightAdapter;
    @BindView(R.id.recycler_view_unit_weight)
    public RecyclerView mRecyclerViewUnitWeight;
    @BindView(R.id.recycler_view_unit_height)
    public RecyclerView mRecyclerViewUnitHeight;

    /**
     * Starts the screen with no extras, so handleArguments gets nothing from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UnitSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Posts the entity's weight and height units on RxBus before closing, so subscribers receive
     * the new units after this screen is gone.
     */
    public void publishUnitChange(UserIdEntity userIdEntity) {
        RxBus.getInstance()
            .post(new UnitChangeEvent(userIdEntity.getWeightUnit(), userIdEntity.getHeightUnit()));
        onBackPressed();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_unit_choose;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initViews() {
        userIdEntity = presenter.getCurrentUser();

    }

    @Override
    public void injectComponent(ActivityComponent component) {
        component.injectUnitSettingActivity(this);
    }

    /**
     * Weight is checked before height, so when neither list has a selection only the weight tip is
     * shown. The presenter receives raw list positions, not unit values.
     */
    private void onNextClicked(View view) {
        int weightUnitPos = weightAdapter.getSelectedPosition();
        int heightUnitPos = heightAdapter.getSelectedPosition();
        // -1 means no unit has been chosen in that list
        if (weightUnitPos == -1) {
            ToastUtils.showShort(R.string.unitChooseWeightWrongTip);
            return;
        }
        if (heightUnitPos == -1) {
            ToastUtils.showShort(R.string.unitChooseHeightWrongTip);
            return;
        }
        presenter.updateUnits(weightUnitPos, heightUnitPos);
    }

    @Override
    public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClicked);
        DebounceClickUtils.setDefaultDebounceClick(mNextBtn, this::onNextClicked);
    }

    @Override
    public void handleArguments(@Nullable Bundle bundle) {
        mTitle.setText(R.string.unitSetTitle);
        mBack.setVisibility(View.VISIBLE);
        mNextBtn.setText(R.string.complete);
        // Both lists get the same setup: a linear layout and a 20dp transparent divider, also
        // drawn after the last item, which spaces the rows apart.
        mRecyclerViewUnitWeight.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerViewUnitWeight.addItemDecoration(
            new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(20.0F))
                .colorResId(R.color.transparent).showLastDivider().build());
        weightAdapter = new UnitChooseAdapter(context);
        weightAdapter.setItems(getResources().getStringArray(R.array.unitChooseWeightItems));
        // The stored weight unit is reduced modulo 4 before it is used as a list position; for
        // example, a stored 5 selects position 1, and a stored 2 selects position 2.
        weightAdapter.setSelectedPosition(userIdEntity.getWeightUnit() % 4);
        mRecyclerViewUnitWeight.setAdapter(weightAdapter);
        mRecyclerViewUnitHeight.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerViewUnitHeight.addItemDecoration(
            new HorizontalDividerItemDecoration.Builder(context)
                .size(SizeUtils.dp2px(20.0F))
                .colorResId(R.color.transparent).showLastDivider().build());
        heightAdapter = new UnitChooseAdapter(context);
        heightAdapter.setItems(getResources().getStringArray(R.array.unitChooseHeightItems));
        // The height unit is used directly as the list position, with no reduction.
        heightAdapter.setSelectedPosition(userIdEntity.getHeightUnit());
        mRecyclerViewUnitHeight.setAdapter(heightAdapter);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void initWindow() {
        // Passes the measured status bar height to fitTitleBar together with the title wrapper.
        int height = StatusBarUtils.getStatusBarHeight(this);
        StatusBarUtils.fitTitleBar(this, height, mTitleLayoutWrapper);
    }
}
