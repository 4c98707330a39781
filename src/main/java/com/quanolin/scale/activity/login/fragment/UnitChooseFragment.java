/*
 * Shows two single-choice lists, one of weight units and one of height units, filled from string
 * arrays, with the chosen row of each passed in through newInstance. newInstance stores both
 * positions as arguments. initData builds the two adapters from them, initView attaches them to
 * their RecyclerViews, and the getters read back whichever row is chosen now.
 */
package com.quanolin.scale.activity.login.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.login.adapter.UnitChooseAdapter;

import app.di.FragmentComponent;
import base.BaseFragment;
import login.Presenter;

/**
 * The weight and height unit lists (as on the unit setting screen), each with one unit chosen.
 */
public class UnitChooseFragment extends BaseFragment<Presenter> {
    private static final String ARG_WEIGHT_UNIT = "weightUnit";
    private static final String ARG_HEIGHT_UNIT = "heightUnit";

    public UnitChooseAdapter weightAdapter;
    public UnitChooseAdapter heightAdapter;

    /**
     * Both values are row positions in the matching string arrays, kept in the fragment's
     * arguments so they survive the fragment being recreated.
     */
    public static UnitChooseFragment newInstance(int weightUnit, int heightUnit) {
        UnitChooseFragment fragment = new UnitChooseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_WEIGHT_UNIT, weightUnit);
        args.putInt(ARG_HEIGHT_UNIT, heightUnit);
        fragment.setArguments(args);
        return fragment;
    }

    /** Row positions, -1 while none is chosen. */
    public int getWeightUnit() {
        // Both getters need initData to have run first, because the adapters are only created
        // there.
        return weightAdapter.getSelectedPosition();
    }

    public int getHeightUnit() {
        return heightAdapter.getSelectedPosition();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unit_choose;
    }

    @Override
    public void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectUnitChooseFragment(this);
    }

    @Override
    public void initData() {
        // Without arguments every lookup falls back to -1, so both lists start with no row chosen.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        weightAdapter = new UnitChooseAdapter(context);
        weightAdapter.setItems(getResources().getStringArray(R.array.unitChooseWeightItems));
        weightAdapter.setSelectedPosition(args.getInt(ARG_WEIGHT_UNIT, -1));
        heightAdapter = new UnitChooseAdapter(context);
        heightAdapter.setItems(getResources().getStringArray(R.array.unitChooseHeightItems));
        heightAdapter.setSelectedPosition(args.getInt(ARG_HEIGHT_UNIT, -1));
    }

    @Override
    public void initView() {
        // Uses the adapters made in initData, so initData must come before this.
        showList(R.id.recycler_view_unit_weight, weightAdapter);
        showList(R.id.recycler_view_unit_height, heightAdapter);
    }

    private void showList(int id, UnitChooseAdapter adapter) {
        // getView() must be non-null here, which means the layout has already been inflated.
        RecyclerView list = getView().findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    @Override
    public void initAfterViews() {
    }

    @Override
    public void initListener() {
    }
}
