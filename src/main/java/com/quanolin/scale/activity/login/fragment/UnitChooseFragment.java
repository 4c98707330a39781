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
 * A list of units (the items it is given) of which the user picks one.
 */
public class UnitChooseFragment extends BaseFragment<Presenter> {
    private static final String ARG_ITEMS = "items";
    private static final String ARG_SELECTED = "selected";

    public UnitChooseAdapter adapter;

    public static UnitChooseFragment newInstance(String[] items, int selectedPosition) {
        UnitChooseFragment fragment = new UnitChooseFragment();
        Bundle args = new Bundle();
        args.putStringArray(ARG_ITEMS, items);
        args.putInt(ARG_SELECTED, selectedPosition);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * -1 while no unit is chosen.
     */
    public int getSelectedPosition() {
        return adapter == null ? -1 : adapter.getSelectedPosition();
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
        adapter = new UnitChooseAdapter(context);
        if (getArguments() != null) {
            adapter.setItems(getArguments().getStringArray(ARG_ITEMS));
            adapter.setSelectedPosition(getArguments().getInt(ARG_SELECTED, -1));
        }
    }

    @Override
    public void initView() {
        RecyclerView list = getView().findViewById(R.id.recycler_view);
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
