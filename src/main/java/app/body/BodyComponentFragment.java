/*
 * Shows the body-components tab as a two-column grid of module tiles. It takes HomeFragment's
 * BodyViewModel and feeds the adapter the user, the target weight, the report and the last three
 * records. Each report is regrouped by item type before the adapter gets it. The right switch
 * button moves the parent page to its parameter tab.
 */
package app.body;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DebounceClickUtils;

import com.quanolin.scale.activity.home.adapter.BodyModuleAdapter;
import com.quanolin.scale.activity.home.fragment.BaseModuleFragments;
import com.quanolin.scale.activity.home.fragment.HomeNormalFragment;
import com.quanolin.scale.app.App;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import java.util.HashMap;
import java.util.Map;

import viewmodel.BodyViewModel;

/**
 * The normal home page's first tab: weight and the body components (fat, fat-free mass, bone,
 * muscle, protein, water) with their weights, and the target tile.
 */
public class BodyComponentFragment extends BaseModuleFragments {

    public BodyViewModel viewModel;
    public BodyModuleAdapter adapter;

    /**
     * Starts with an empty argument bundle.
     */
    public static BodyComponentFragment newInstance() {
        BodyComponentFragment fragment = new BodyComponentFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initView() {
        // HomeFragment, the grandparent, owns the view model.
        viewModel = new ViewModelProvider(getParentFragment().getParentFragment(), new ViewModelProvider.AndroidViewModelFactory(App.getInstance())).get(BodyViewModel.class);
        adapter = new BodyModuleAdapter(context, BodyModuleAdapter.MODE_BODY);
        // Two columns, so the tiles sit in pairs.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initAfterViews() {
        // These observers follow the view's lifecycle and need the adapter that initView creates,
        // so initView must run first.
        viewModel.getUserIdEntity().observe(getViewLifecycleOwner(), adapter::setUserEntity);
        viewModel.getProfile().observe(getViewLifecycleOwner(), profile -> {
            // A null profile is skipped, so the last target weight stays.
            if (profile != null) adapter.setTargetWeight(profile.getTargetWeight());
        });
        viewModel.getReport().observe(getViewLifecycleOwner(), this::renderReport);
        viewModel.getLastThreeRecords().observe(getViewLifecycleOwner(), records -> {
            // Records that arrive while no report is current are dropped.
            if (viewModel.getCurrentReport() != null) adapter.setLastThreeRecords(records);
        });
    }

    /** Every entry of the report by type; the weight also goes to the extra map the ranges need. */
    public final void renderReport(ReportEntity report) {
        // A null report leaves the adapter showing what it had.
        if (report == null) return;
        Map<String, ReportDataEntity> entities = new HashMap<>();
        for (ReportDataEntity entity : report.getData()) {
            // If two items share a type, the later one replaces the earlier.
            entities.put(entity.getType(), entity);
        }
        Map<String, ReportDataEntity> weight = new HashMap<>();
        // If the report has no weight item, this map still holds the key "weight", with a null
        // value.
        weight.put("weight", entities.get("weight"));
        // The report's data scale sets how many decimal places the tiles show.
        adapter.setDecimalPlaces(report.getDataScale());
        adapter.setData(new BodyModuleAdapter.ModuleData(entities, weight, report.getMeasureUserInfo()));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        DebounceClickUtils.setDefaultDebounceClick(mBtnSwitchRight, view -> {
            // The button does nothing unless the parent is a HomeNormalFragment.
            if (getParentFragment() instanceof HomeNormalFragment) {
                ((HomeNormalFragment) getParentFragment()).setCurrentTab(HomeNormalFragment.TAB_PARAMETER);
            }
        });
    }
}
