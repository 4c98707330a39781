/*
 * Abstract base for body module fragments that share the fragment_body_module layout. It declares
 * the list, the two switch buttons, the explanation texts and the save button as view fields,
 * which the companion binding class fills by id, and it returns false from isUseButterKnife.
 */
package com.quanolin.scale.activity.home.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanolin.scale.R;
import com.quanolin.scale.widget.expandableTV.ExpandableTextView;

import app.presenter.BasePresenter;

import base.BaseFragment;

public abstract class BaseModuleFragments<P extends BasePresenter> extends BaseFragment<P> {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.btn_switch_left)
    public ImageView mBtnSwitchLeft;
    @BindView(R.id.btn_switch_right)
    public ImageView mBtnSwitchRight;
    @BindView(R.id.explain_under_modules)
    public TextView mExplainUnderModules;
    @BindView(R.id.save)
    public TextView mSave;
    @BindView(R.id.explain_tv)
    public ExpandableTextView expandableTV;

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_body_module;
    }
}
