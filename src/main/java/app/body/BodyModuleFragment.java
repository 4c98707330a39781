/*
 * Shows a body-composition report as a two-column grid and lets the user switch tabs in the
 * enclosing home screen. initView gets a BodyViewModel shared through the grandparent fragment and
 * creates the adapter; the observers set up in initAfterViews use both, so initView has to run
 * first. When a report arrives, renderReport splits its data entries by type into a main-metric
 * map and a weight map off the main thread. It zips them into one ModuleData that the adapter
 * receives on the main thread.
 */
package app.body;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DebounceClickUtils;
import app.util.SystemUtils;

import com.quanolin.scale.activity.home.adapter.BodyModuleAdapter;
import com.quanolin.scale.activity.home.fragment.BaseModuleFragments;
import com.quanolin.scale.activity.home.fragment.HomeNormalFragment;
import com.quanolin.scale.app.App;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import viewmodel.BodyViewModel;

public class BodyModuleFragment extends BaseModuleFragments {

    public BodyViewModel viewModel;
    public BodyModuleAdapter adapter;
    /**
     * Static, so it is shared by every instance for the life of the process. A heart_rate entry
     * added for one report stays for later reports and fragments. The copy-on-write list lets the
     * report observer modify it on the main thread while the filter in renderReport reads it on a
     * computation thread.
     */
    public static final List<String> mainMetricTypes = new CopyOnWriteArrayList<>();
    /**
     * Holds only "weight" and is only read after the static block, so renderReport's weight map
     * has at most one key.
     */
    public static final List<String> weightMetricTypes = new ArrayList<>();

    static {
        mainMetricTypes.add("bmi");
        mainMetricTypes.add("visceral_fat_content");
        mainMetricTypes.add("subcutaneous_fat");
        mainMetricTypes.add("skeletal_muscle_ratio");
        mainMetricTypes.add("calorie");
        mainMetricTypes.add("body_age");
        mainMetricTypes.add("height");
        weightMetricTypes.add("weight");
    }
    public static BodyModuleFragment newInstance() {
        Bundle args = new Bundle();
        BodyModuleFragment fragment = new BodyModuleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the grandparent fragment, so sibling fragments under the same grandparent get the
     * same BodyViewModel. If this fragment is not nested two levels deep, getParentFragment()
     * returns null and this throws a NullPointerException.
     */
    public final ViewModelStoreOwner getViewModelOwner() {
        return getParentFragment().getParentFragment();
    }

    @Override
    public void initAfterViews() {
        viewModel.getUserIdEntity().observe(getViewLifecycleOwner(), new Observer<UserIdEntity>() {
            @Override
            public void onChanged(UserIdEntity entity) {
                adapter.setUserEntity(entity);
            }
        });

        viewModel.getProfile().observe(getViewLifecycleOwner(), new Observer<ProfileEntity>() {
            @Override
            public void onChanged(ProfileEntity entity) {
            }
        });


        viewModel.getReport().observe(getViewLifecycleOwner(), new Observer<ReportEntity>() {
            @Override
            public void onChanged(ReportEntity entity) {
                if (entity == null) return;
                // Scale type 2 puts heart_rate at the front of the main metrics. The contains
                // check keeps repeated reports from inserting it twice.
                if (entity.getScaleType() == 2) {
                    if (!mainMetricTypes.contains("heart_rate")) {
                        mainMetricTypes.add(0, "heart_rate");
                    }
                }
                renderReport(entity);
            }
        });

        viewModel.getLastThreeRecords().observe(getViewLifecycleOwner(), new Observer<List<LastThreeRecord>>() {
            @Override
            public void onChanged(List<LastThreeRecord> data) {
                // Record updates that arrive before any report is loaded are dropped rather than
                // shown on an empty grid.
                if (viewModel.getCurrentReport() == null) return;
                adapter.setLastThreeRecords(data);
            }
        });
    }

    @SuppressLint("CheckResult")
    public final void renderReport(ReportEntity reportEntity) {
        // The report observer already skips null, so only other callers reach this path, which
        // clears the grid.
        if (reportEntity == null) {
            Logger.e("reportEntity == null && setZipedDataType(null)");
            adapter.setData(null);
            return;
        }
        // The text width is the screen width less a 30dp margin. For example, a 1080px screen at
        // three pixels per dp gives 1080 - 90 = 990.
        int width = (int) (getResources().getDisplayMetrics().widthPixels - SystemUtils.dpToPx(getActivity(), 30.0F));
        expandableTV.setLayoutWidth(width);
        expandableTV.setMaxLines(1);
        String bottomDesHeader = getString(com.vt.vitafit.R.string.bottomDesHeader);
        String componentDesTitle = getString(com.vt.vitafit.R.string.componentDesTitle);
        String componentDes = getString(com.vt.vitafit.R.string.componentDes);
        // Category 3 selects the athlete variant of the closing paragraph; every other category
        // uses the standard text.
        String bottomDes = getString(reportEntity.getMeasureUserInfo().getCategory() != 3 ? com.vt.vitafit.R.string.bottomDes : com.vt.vitafit.R.string.bottomDesAthlete);
        expandableTV.setCloseText(bottomDesHeader + "\n\n" + componentDesTitle + componentDes + "\n" + bottomDes);

        expandableTV.setTextSize(12.0F);

        // Each side reads the same data list and emits a single map keyed by type. If two entries
        // share a type, toMap keeps the later one. A side with no matching entries still emits an
        // empty map, so zip always produces one ModuleData. For example, entries weight, bmi and
        // heart_rate on scale type 1 give main {bmi} and weight {weight}, and heart_rate is
        // dropped unless an earlier type-2 report added it.
        Observable.zip(
                Observable.fromIterable(reportEntity.realmGet$data()).filter(new Predicate<ReportDataEntity>() {
                    @Override
                    public boolean test(ReportDataEntity reportDataEntity) throws Exception {
                        return mainMetricTypes.contains(reportDataEntity.getType());
                    }
                }).toMap(new Function<ReportDataEntity, String>() {
                    @Override
                    public String apply(ReportDataEntity reportDataEntity) throws Exception {
                        return reportDataEntity.getType();
                    }
                }, new Function<ReportDataEntity, ReportDataEntity>() {
                    @Override
                    public ReportDataEntity apply(ReportDataEntity reportDataEntity) throws Exception {
                        return reportDataEntity;
                    }
                }).toObservable(),
                Observable.fromIterable(reportEntity.realmGet$data()).filter(new Predicate<ReportDataEntity>() {
                    @Override
                    public boolean test(ReportDataEntity reportDataEntity) throws Exception {
                        return weightMetricTypes.contains(reportDataEntity.getType());
                    }
                }).toMap(new Function<ReportDataEntity, String>() {
                    @Override
                    public String apply(ReportDataEntity reportDataEntity) throws Exception {
                        return reportDataEntity.getType();
                    }
                }, new Function<ReportDataEntity, ReportDataEntity>() {
                    @Override
                    public ReportDataEntity apply(ReportDataEntity reportDataEntity) throws Exception {
                        return reportDataEntity;
                    }
                }).toObservable(), new BiFunction<Map<String, ReportDataEntity>, Map<String, ReportDataEntity>, BodyModuleAdapter.ModuleData>() {
            @Override
            public BodyModuleAdapter.ModuleData apply(Map<String, ReportDataEntity> reportDataEntities, Map<String, ReportDataEntity> weightDatas) throws Exception {
                Logger.e("reportDataEntities size %d, weightDatas size %d", reportDataEntities.size(), weightDatas.size());
                return new BodyModuleAdapter.ModuleData(reportDataEntities, weightDatas, reportEntity.getMeasureUserInfo());
            }
        }).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BodyModuleAdapter.ModuleData>() {
            @Override
            public void accept(BodyModuleAdapter.ModuleData moduleData) throws Exception {
                // Decimal places and the heart-rate slot are set before setData so the new data is
                // formatted with them. The scale-type check repeats the one in the report observer
                // because renderReport is public and can be called directly.
                adapter.setDecimalPlaces(reportEntity.getDataScale());
                if (reportEntity.getScaleType() == 2) {
                    adapter.addHeartRate();
                }
                adapter.setData(moduleData);
            }
        });
    }

    @Override
    public void initView() {
        // The application-scoped AndroidViewModelFactory lets BodyViewModel be created with the
        // App instance.
        viewModel = new ViewModelProvider(getViewModelOwner(), new ViewModelProvider.AndroidViewModelFactory(App.getInstance())).get(BodyViewModel.class);
        // The adapter's 2 and the layout manager's span count of 2 match the two-column grid.
        adapter = new BodyModuleAdapter(context, 2);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Both buttons are debounced and do nothing unless the direct parent is a
        // HomeNormalFragment. Left selects tab 0 and right selects TAB_BODY_SIZE.
        DebounceClickUtils.setDefaultDebounceClick(mBtnSwitchLeft, view -> {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof HomeNormalFragment) {
                HomeNormalFragment parent = (HomeNormalFragment) parentFragment;
                parent.setCurrentTab(0);
            }
        });
        DebounceClickUtils.setDefaultDebounceClick(mBtnSwitchRight, view -> {
            if (getParentFragment() instanceof HomeNormalFragment) {
                ((HomeNormalFragment) getParentFragment()).setCurrentTab(HomeNormalFragment.TAB_BODY_SIZE);
            }
        });


    }
}
