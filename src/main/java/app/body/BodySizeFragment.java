/*
 * Shows the profile's body measurements (height, shoulder, chest, waist, hip and waist-hip ratio)
 * as a two-column module grid, lets the user edit single values, and saves the edits as new
 * body-size records. initView fills the grid with placeholder entries; when the shared view model
 * publishes the latest measurements, showReport copies them into bodySizeTemplate and the waist
 * and hip fields and refills the adapter. Each edit made in showEditDialog goes into the bodySizes
 * list, grouped by the edit's time. The save button turns that list into one create request
 * through buildCreateRequest and, if the height changed, also updates the profile.
 * resetWithRecords clears the pending state.
 */
package app.body;

import app.chart.LabelHolder;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DebounceClickUtils;
import app.util.SystemUtils;

import com.vt.vitafit.R;
import com.quanolin.scale.activity.home.adapter.BodyModuleAdapter;
import com.quanolin.scale.activity.home.fragment.BaseModuleFragments;
import com.quanolin.scale.activity.home.fragment.HomeNormalFragment;
import com.quanolin.scale.app.App;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.BodySize;
import com.quanolin.scale.core.models.entities.weighing.BodySizeCreate;
import com.quanolin.scale.core.models.entities.weighing.BodySizeLatest;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;
import com.quanolin.scale.core.models.entities.weighing.MeasureUserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.core.models.events.BodySizeCreateOKEvent;
import com.quanolin.scale.dialog.EditBodySizeDialog;
import com.quanolin.vtble.Scale.ScaleUserInfo.Gender;

import logging.Logger;

import io.realm.RealmList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.FragmentComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.BiFunction;

import app.home.presenter.ContentPresenter;
import app.network.RxBus;
import calc2.BodyCalculator;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.Observable;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import io.reactivex.schedulers.Schedulers;
import viewmodel.BodyViewModel;
import com.google.gson.Gson;

/**
 * The presenter, the recycler view and the mSave, mBtnSwitchLeft/Right, expandableTV and
 * mExplainUnderModules views come from BaseModuleFragments; injectComponent supplies the
 * presenter.
 */
public class BodySizeFragment extends BaseModuleFragments<ContentPresenter> {

    public static final String TAG = "BodySizeFragment";
    public UserIdEntity userIdEntity;
    public BodyViewModel viewModel;
    public BodyModuleAdapter adapter;

    /**
     * Pending records for the next save, at most one per distinct edit time; an edit with a time
     * already in the list updates that record instead of adding a new one.
     */
    public List<BodySize> bodySizes = new ArrayList<>();
    /**
     * Holds the latest measured values from showReport; each new pending record starts as a copy
     * of it, so values the user did not edit carry over.
     */
    public BodySize bodySizeTemplate = new BodySize();

    public OptionsPickerView<LabelHolder> pickerView;
    /**
     * Latest known waist and hip, set both from the report and from edits; the ratio is only
     * recomputed when both are non-zero and not the -10000 placeholder.
     */
    public double waist = 0;
    public double hip = 0;
    /**
     * Height to write back to the profile on save; 0 means the edited height equals the profile's
     * or nothing was edited.
     */
    public double pendingHeight;
    /**
     * Index of the first picker column seen by the last selection change, used by onPickerChanged
     * to tell a unit switch from a value change.
     */
    public int lastPickerUnit = 0;
    /**
     * 0 shows the picker as a single column of centimetres, 1 as inches and feet; copied from
     * userIdEntity in initPicker.
     */
    public int heightUnit = 0;
    public double pickedHeightValue;
    public int placeholderInt = 0;

    /**
     * Both lists hold the same six types in the same order; showReport filters with one for the
     * adapter's first map and with the other for the second.
     */
    public final static List<String> bodySizeTypes = new ArrayList<>();
    public final static List<String> bodySizeTypesAll = new ArrayList<>();

    static {
        bodySizeTypes.add("height");
        bodySizeTypes.add("shoulder");
        bodySizeTypes.add("chest");
        bodySizeTypes.add("waist");
        bodySizeTypes.add("hip");
        bodySizeTypes.add("waist_hip_ratio");

        bodySizeTypesAll.add("height");
        bodySizeTypesAll.add("shoulder");
        bodySizeTypesAll.add("chest");
        bodySizeTypesAll.add("waist");
        bodySizeTypesAll.add("hip");
        bodySizeTypesAll.add("waist_hip_ratio");
    }

    /**
     * The arguments bundle is empty, so every instance starts the same and takes its data from the
     * shared view model.
     */
    public static BodySizeFragment newInstance() {

        Bundle args = new Bundle();

        BodySizeFragment fragment = new BodySizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view model is scoped to the grandparent fragment, so sibling fragments under it share
     * one BodyViewModel; this fragment must therefore be nested two levels deep.
     */
    public final ViewModelStoreOwner getViewModelOwner() {
        return getParentFragment().getParentFragment();
    }

    @Override
    public void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectContentFragment(this);
    }

    @Override
    public void initData() {
        // Runs before initView reads userIdEntity in initPicker, so the picker's unit comes from
        // this value unless the LiveData observer has already replaced it.
        userIdEntity = presenter.getUserId();
    }

    @Override
    public void initView() {

        // Uses the grandparent scope, so the LiveData observed in initAfterViews is the same data
        // the parent screens post into.
        viewModel = new ViewModelProvider(this.getViewModelOwner(), new ViewModelProvider.AndroidViewModelFactory(App.getInstance())).get(BodyViewModel.class);

        mSave.setVisibility(View.VISIBLE);
        adapter = new BodyModuleAdapter(context, 3);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        mRecyclerView.setAdapter(adapter);

        mBtnSwitchLeft.setVisibility(View.GONE);
        mBtnSwitchRight.setVisibility(View.GONE);

        // placeholder entries without a value
        Map<String, ReportDataEntity> reportDataEntities = new HashMap<String, ReportDataEntity>();


        // Builds one empty entry per type with value -10000.0 and no range, so the grid shows all
        // six cells before any report arrives.
        for (int i = 0; i < bodySizeTypesAll.size(); i++) {
            ReportDataEntity entity = new ReportDataEntity();
            entity.setType(bodySizeTypesAll.get(i));
            entity.setValue(-10000.0);
            entity.setRange(new RealmList<Double>());
            reportDataEntities.put(bodySizeTypesAll.get(i), entity);
        }

        // Maps the profile's gender code 0 to male and any other code to female, each with an
        // athlete variant; buildCreateRequest repeats the same mapping.
        ProfileEntity profileEntity = viewModel.getCurrentProfile();
        MeasureUserInfoEntity mMeasureUserInfoEntity = new MeasureUserInfoEntity();
        if (profileEntity != null) {
            Gender gender;
            if (profileEntity.getGender() == 0) {
                if (profileEntity.isAthlete()) {
                    gender = Gender.ATHELETE_MALE;
                } else {
                    gender = Gender.MALE;
                }
            } else {
                if (profileEntity.isAthlete()) {
                    gender = Gender.ATHELETE_FEMALE;
                } else {
                    gender = Gender.FEMALE;
                }
            }
            mMeasureUserInfoEntity.setAge(profileEntity.getAge());
            mMeasureUserInfoEntity.setHeight((int) profileEntity.getHeight());
            mMeasureUserInfoEntity.setGender(gender.nativeInt);
            mMeasureUserInfoEntity.setCategory(profileEntity.getUserCategory());
        } else {
            // Without a profile the adapter gets fixed defaults: age 27, height 170, gender code 1
            // and category 0.
            mMeasureUserInfoEntity.setAge(27);
            mMeasureUserInfoEntity.setHeight(170.0);
            mMeasureUserInfoEntity.setGender(1);
            mMeasureUserInfoEntity.setCategory(0);
        }
        // The same placeholder map is passed as both maps the adapter takes, where showReport
        // later passes two separately filtered maps.
        BodyModuleAdapter.ModuleData moduleData = new BodyModuleAdapter.ModuleData(reportDataEntities, reportDataEntities, mMeasureUserInfoEntity);
        adapter.setData(moduleData);

        // Must follow the adapter setup only because it reads userIdEntity, which initData has
        // already set.
        initPicker();
    }

    @Override
    public void initListener() {
        DebounceClickUtils.setDefaultDebounceClick(mBtnSwitchRight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to tab 2 only works when the direct parent is a HomeNormalFragment;
                // the button itself is hidden in initView.
                Fragment fragment = getParentFragment();
                if (fragment instanceof HomeNormalFragment) {
                    HomeNormalFragment homeNormalFragment = (HomeNormalFragment) fragment;
                    homeNormalFragment.setCurrentTab(2);
                }
            }
        });
        DebounceClickUtils.setDefaultDebounceClick(mSave, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on save until at least one edit has created a pending record.
                if(bodySizes != null && bodySizes.size() != 0) {
                    // The confirmation message counts the adapter's checked positions, not the
                    // number of pending records.
                    String target = getString(R.string.body_size_creat_title, adapter.getCheckedPositions().size());
                    new AlertDialog.Builder(getActivity())
                            .setMessage(target)
                            .setNegativeButton(R.string.reCreate,new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton(R.string.save, (dialog, which) -> {
                                // Reads the profile again at click time, so records are saved for
                                // whichever profile is current when the dialog is confirmed.
                                String profileId = viewModel.getCurrentProfile().getId();

                                BodySizeCreate bodySizeCreate = buildCreateRequest();

                                presenter.createBodySize(bodySizeCreate, profileId);

                                // the height was changed in the edit dialog, so the profile is updated too
                                if (pendingHeight > 0) {
                                    Logger.info("\u5f53\u524d\u7528\u6237\u8eab\u9ad8 \u548c \u8bbe\u7f6e\u7684\u8eab\u9ad8 \u4e0d\u4e00\u81f4\uff0c\u66f4\u65b0\u4e4b profile id: " + profileId);
                                    // Only a height that differs from the profile's reaches here;
                                    // it is reset to 0 afterwards so a second save does not send
                                    // the profile update again.
                                    UpdateUserProfileBody body = new UpdateUserProfileBody();
                                    body.setHeight(pendingHeight);
                                    presenter.updateProfile(profileId, body);
                                    pendingHeight = 0;
                                }
                            })
                            .show();
                }
            }
        });

        // Edits are only possible once both the user entity and a current profile are known;
        // otherwise a tap on a cell is ignored.
        adapter.setListener((type, itemBodySize, value) -> {
            ProfileEntity profileEntity = viewModel.getCurrentProfile();
            if (userIdEntity != null && profileEntity != null) {
                showEditDialog(type, value, itemBodySize, profileEntity);
            }
        });
    }

    @Override
    public void initAfterViews() {
        // Keeps the adapter and the field in step with the shared user entity; the picker built
        // earlier is not rebuilt when this changes.
        viewModel.getUserIdEntity().observe(getViewLifecycleOwner(), new Observer<UserIdEntity>() {
            @Override
            public void onChanged(UserIdEntity userIdEntity) {
                adapter.setUserEntity(userIdEntity);
                BodySizeFragment.this.userIdEntity = userIdEntity;
            }
        });
        viewModel.getProfile().observe(getViewLifecycleOwner(), new Observer<ProfileEntity>() {
            @Override
            public void onChanged(ProfileEntity profileEntity) {
            }
        });

        // Each new latest-measurement value rebuilds the report: it fills in the waist-hip ratio,
        // fills in missing user info, shows the report, then asks the presenter for the full
        // report of that profile.
        viewModel.getBodySizeLatestLiveData().observe(getViewLifecycleOwner(), new Observer<BodySizeLatest>() {
            @Override
            public void onChanged(BodySizeLatest bodySizeLatest) {
                ReportEntity report = new ReportEntity();
                // No body sizes yet (null from HomeNormalFragment.onBodySizeLatest): nothing to show.
                if (bodySizeLatest == null || bodySizeLatest.getData() == null) return;
                // The list is changed in place, so the computed ratio and range are written into
                // the LiveData's own entries.
                RealmList<ReportDataEntity> datas = bodySizeLatest.getData();
                double waist = 0;
                double hip = 0;
                // If a type occurs more than once, the last entry's value wins; these locals
                // shadow the fields of the same name.
                for (int i = 0; i < datas.size(); i++) {
                    ReportDataEntity reportDataEntity = datas.get(i);
                    if (reportDataEntity.getType().equals("waist")) {
                        waist = reportDataEntity.getValue();
                    }
                    if (reportDataEntity.getType().equals("hip")) {
                        hip = reportDataEntity.getValue();
                    }
                }
                // include waist_hip_ratio range
                if (waist != 0 && waist != -10000 && hip != 0 && hip != -10000) {
                    // Only runs when both waist and hip hold real values, so neither a zero
                    // divisor nor the -10000 placeholder reaches the division.
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).getType().equals("waist_hip_ratio")) {
                            // Rounds to two decimals with HALF_DOWN, e.g. waist 80 and hip 95 give
                            // 0.8421…, stored as 0.84.
                            double ratio = new BigDecimal(waist).divide(new BigDecimal(hip), 2, RoundingMode.HALF_DOWN).doubleValue();
                            datas.get(i).setValue(ratio);
                            RealmList<Double> range = new RealmList<Double>();
                            // Compares the raw profile gender with the plain FEMALE and MALE
                            // codes; any other code leaves the range empty.
                            if (viewModel.getCurrentProfile().getGender() == Gender.FEMALE.nativeInt) {
                                range.add(0.0);
                                range.add(0.81);
                                range.add(0.85);
                                range.add(1.5);
                            }
                            if (viewModel.getCurrentProfile().getGender() == Gender.MALE.nativeInt) {
                                range.add(0.0);
                                range.add(0.96);
                                range.add(1.0);
                                range.add(1.5);
                            }
                            datas.get(i).setRange(range);
                        }
                    }
                }

                report.setData(datas);

                // When the latest data carries no user info, it is built from the profile with
                // category 0 and the profile's raw gender code, without the athlete mapping used
                // elsewhere.
                MeasureUserInfoEntity user = bodySizeLatest.getMeasureUserInfo();
                if (user == null) {
                    user = new MeasureUserInfoEntity();
                    user.setCategory(0);
                    user.setHeight((int) viewModel.getCurrentProfile().getHeight());
                    user.setAge(viewModel.getCurrentProfile().getAge());
                    user.setGender(viewModel.getCurrentProfile().getGender());
                }
                report.setMeasureUserInfo(user);
                // Scale 2 becomes the adapter's decimal places in showReport.
                report.setProfile(bodySizeLatest.getProfile());
                report.setDataScale(2);

                showReport(report);

                // Needs the profile attached to the latest data, since its id selects the report
                // to load.
                presenter.loadReport(report.getProfile().getId());
            }
        });
    }

    /**
     * Sends all pending records in one request; the user info holds the age, the height truncated
     * to whole units, the mapped gender code and the category, all taken from the current profile.
     */
    public final BodySizeCreate buildCreateRequest() {
        BodySizeCreate bodySizeCreate = new BodySizeCreate();
        bodySizeCreate.setList(bodySizes);
        bodySizeCreate.setId(viewModel.getCurrentProfile().getId());
        ProfileEntity profileEntity = viewModel.getCurrentProfile();
        // Gender 0 becomes male and every other value female, with the athlete variant when the
        // profile is marked as an athlete.
        Gender gender;
        if (profileEntity.getGender() == 0) {
            if (profileEntity.isAthlete()) {
                gender = Gender.ATHELETE_MALE;
            } else {
                gender = Gender.MALE;
            }
        } else {
            if (profileEntity.isAthlete()) {
                gender = Gender.ATHELETE_FEMALE;
            } else {
                gender = Gender.FEMALE;
            }
        }

        MeasureUserInfoEntity user = new MeasureUserInfoEntity();
        user.setAge(profileEntity.getAge());
        // The cast drops any fraction, e.g. a profile height of 172.6 is sent as 172.
        user.setHeight((int) profileEntity.getHeight());
        user.setGender(gender.nativeInt);
        user.setCategory(profileEntity.getUserCategory());

        bodySizeCreate.setUser(user);
        return bodySizeCreate;
    }

    /**
     * Builds the height picker; its column lists depend on heightUnit, read once here from
     * userIdEntity.
     */
    public final void initPicker() {
        // metric heights
        List<LabelHolder> options1Items = new ArrayList<>();
        // inches
        List<LabelHolder> options2Items = new ArrayList<>();
        // feet
        List<LabelHolder> options3Items = new ArrayList<>();

        // Metric column from 50 to 226 inclusive, 177 whole-number labels.
        for (int i = 50; i <= 226; i++) {
            options1Items.add(new LabelHolder(String.valueOf(i)));
        }

        // Inch labels 0 to 11 end in a double quote and foot labels 1 to 7 in an apostrophe; the
        // handlers strip that last character before parsing.
        for (int i = 0; i < 12; i++) {
            options2Items.add(new LabelHolder(i + "\""));
        }
        for (int i = 1; i < 8; i++) {
            options3Items.add(new LabelHolder(i + "'"));
        }

        // On confirm, the selected feet and inch labels are parsed back to numbers, e.g. "5'" and
        // "10\"" become 5 and 10, and converted to centimetres with BodyCalculator.
        pickerView = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
            String feet = options3Items.get(options3).getLabel();
            String inch = options2Items.get(option2).getLabel();

            pickedHeightValue = BodyCalculator.feetInchesToCm(Integer.parseInt(feet.substring(0, feet.length() - 1)), Integer.parseInt(inch.substring(0, inch.length() - 1)));
        })
                .setLayoutRes(R.layout.layout_bodysize_option_picker, v -> {
                    ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                    ImageView ivSure = (ImageView) v.findViewById(R.id.iv_sure);
                    TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                    tvTitle.setText(R.string.profileInfoHeight);
                    DebounceClickUtils.setDefaultDebounceClick(ivCancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onCancelClicked(v);
                        }
                    });
                    DebounceClickUtils.setDefaultDebounceClick(ivSure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onPickerSure(v);
                        }
                    });
                })
                .setLabels(null, null, null)
                .setContentTextSize(22)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .setOptionsSelectChangeListener((opt1, opt2, opt3) -> onPickerChanged(options3Items, options2Items, opt1, opt2, opt3))
                .build();
        // Unit 0 gives one centimetre column and unit 1 gives inch and foot columns; any other
        // unit or a missing user entity leaves the picker without options.
        if (userIdEntity != null) {
            heightUnit = userIdEntity.getHeightUnit();
            if (heightUnit == 0) {
                pickerView.setNPicker(options1Items, null, null);
            } else if (heightUnit == 1) {
                pickerView.setNPicker(options2Items, options3Items, null);
            }
        }

    }

    private void onCancelClicked(View v) {
        pickerView.dismiss();
    }

    /**
     * returnData fires the select callback above before the dialog closes, so pickedHeightValue is
     * set by the time it is dismissed.
     */
    private void onPickerSure(View v) {
        pickerView.returnData();
        pickerView.dismiss();
    }

    /**
     * A change in the first column only records the new column index and returns; otherwise the
     * feet and inch labels are parsed.
     */
    private void onPickerChanged(List<LabelHolder> options3Items, List<LabelHolder> options2Items, int option1, int option2, int options3) {
        if (lastPickerUnit != option1) {
            if (option1 == 0) {
                int feet = Integer.parseInt(options3Items.get(options3).getLabel().substring(0, options3Items.get(options3).getLabel().length() - 1));
                int inch = Integer.parseInt(options2Items.get(option2).getLabel().substring(0, options2Items.get(option2).getLabel().length() - 1));
            }
            lastPickerUnit = option1;
            return;
        }
        if (option1 != 0) {
            int feet = Integer.parseInt(options3Items.get(options3).getLabel().substring(0, options3Items.get(options3).getLabel().length() - 1));
            int inch = Integer.parseInt(options2Items.get(option2).getLabel().substring(0, options2Items.get(option2).getLabel().length() - 1));
        }
    }


    /**
     * Opens the edit dialog for one cell; its callback updates the grid, tracks waist, hip and
     * height, and folds the new value into the pending record for the edit's time.
     */
    public final void showEditDialog(String type, double value, int itemBodySize, ProfileEntity profileEntity) {
        EditBodySizeDialog.newInstance()
                .setUser(userIdEntity)
                .setProfileEntity(profileEntity)
                .setType(type)
                .setmBestRule(value)
                .setCB(editBodySizeEdit -> {
                    // The grid shows the new value at once, before anything is saved.
                    adapter.updateValue(itemBodySize, type, editBodySizeEdit.getValue());
                    Logger.info("\u8bbe\u7f6e\u4e86\u65b0\u6570\u636e " + type + " " + editBodySizeEdit.getValue());
                    // Switching the save button's background marks that there are unsaved changes;
                    // resetWithRecords sets it back to gray.
                    mSave.setBackgroundResource(R.drawable.report_btn_share);

                    // Keeps the fields current so the ratio below uses the latest waist and hip,
                    // whether they came from the report or from an edit.
                    if (type.equals("waist")) {
                        this.waist = editBodySizeEdit.getValue();
                    }
                    if (type.equals("hip")) {
                        this.hip = editBodySizeEdit.getValue();
                    }

                    // A height equal to the profile's clears any earlier pending height, so only
                    // the last height edit decides whether the profile is updated.
                    if (type.equals("height")) {
                        double currentHeight = profileEntity.getHeight();
                        double newHeight = editBodySizeEdit.getValue();
                        if (newHeight != currentHeight) {
                            Logger.info("\u5f53\u524d\u7528\u6237\u8eab\u9ad8 " + currentHeight + " \uff0c\u8bbe\u7f6e\u7684\u8eab\u9ad8 " + newHeight);
                            pendingHeight = newHeight;
                        } else {
                            pendingHeight = 0;
                        }
                    }

                    // The loop below does not stop at the first match, so if several records share
                    // the edit time the last one is updated.
                    boolean create = true;
                    BodySize bodySize = null;
                    int bodySizeIndex = 0;
                    // reuse the entry recorded at the same time, if there is one
                    for (int i = 0; i < bodySizes.size(); i++) {
                        BodySize bodySize_ = bodySizes.get(i);
                        if (editBodySizeEdit.getTime().equals(bodySize_.getTime())) {
                            create = false;
                            bodySizeIndex = i;
                            bodySize = bodySize_;
                        }
                    }

                    // An existing record only has the edited field changed; its other values and
                    // time stay as they were.
                    if (!create) {
                        setBodySizeValue(bodySize, type, editBodySizeEdit.getValue());
                        bodySizes.set(bodySizeIndex, bodySize);
                    } else {
                        // A new entry starts as a copy of the latest sizes (bodySizeTemplate).
                        BodySize bodySize_ = fillBodySize(new Gson().fromJson(new Gson().toJson(bodySizeTemplate), BodySize.class), type, editBodySizeEdit.getValue(), editBodySizeEdit.getTime());

                        // The new record is a Gson copy of the template, so filling it leaves
                        // bodySizeTemplate unchanged; its index is kept for the ratio update
                        // below.
                        bodySizes.add(bodySize_);
                        bodySizeIndex = bodySizes.size() - 1;
                    }

                    // recompute the waist-hip ratio once both values are known
                    if (waist != 0 && waist != -10000 && hip != 0 && hip != -10000) {
                        // Same HALF_DOWN two-decimal rounding as in initAfterViews, e.g. waist 70
                        // and hip 100 give 0.70.
                        double waistHipRatio = new BigDecimal(waist).divide(new BigDecimal(hip), 2, RoundingMode.HALF_DOWN).doubleValue();
                        // The ratio goes onto the edited entry.
                        bodySizes.get(bodySizeIndex).setWaistHipRatio(waistHipRatio);
                        // The grid's ratio cell is updated separately from the pending record.
                        adapter.setWaistHipRatio(waistHipRatio);
                    }

                }).show(getFragmentManager(), "HoldBabyDialog");
    }

    /**
     * Prepares a new record: sets its time, empties the five measurement ranges, resets height to
     * the profile's, then writes the edited value, so an edited height replaces the profile
     * height.
     */
    public final BodySize fillBodySize(BodySize bodySize, String type, double value, String time) {
        final double[] emptyRange = {};
        bodySize.setTime(time);
        bodySize.setHeightRange(emptyRange);
        bodySize.setShoulderRange(emptyRange);
        bodySize.setChestRange(emptyRange);
        bodySize.setWaistRange(emptyRange);
        bodySize.setHipRange(emptyRange);
        // Replaces the height copied from the template, so a record for a non-height edit carries
        // the profile's height.
        bodySize.setHeight(viewModel.getCurrentProfile().getHeight());

        // An unknown type leaves only the defaults set above; a ratio edit also sets the gender's
        // ratio range, and other gender codes leave it unset.
        switch (type) {
            case "height":
                bodySize.setHeight(value);
                break;
            case "shoulder":
                bodySize.setShoulder(value);
                break;
            case "chest":
                bodySize.setChest(value);
                break;
            case "waist":
                bodySize.setWaist(value);
                break;
            case "hip":
                bodySize.setHip(value);
                break;
            case "waist_hip_ratio":
                bodySize.setWaistHipRatio(value);

                ProfileEntity profileEntity = viewModel.getCurrentProfile();
                if (profileEntity.getGender() == Gender.FEMALE.nativeInt) {
                    bodySize.setWaistHipRatioRange(new double[]{0, 0.81, 0.85, 1.5});
                }
                if (profileEntity.getGender() == Gender.MALE.nativeInt) {
                    bodySize.setWaistHipRatioRange(new double[]{0, 0.96, 1, 1.5});
                }
                break;

            default:
                break;

        }
        return bodySize;
    }

    /**
     * Changes one field of an existing record without touching its time or ranges, except that a
     * ratio edit also sets the ratio range by gender.
     */
    public final void setBodySizeValue(BodySize bodySize, String type, double value) {
        switch (type) {
            case "height":
                bodySize.setHeight(value);
                break;
            case "shoulder":
                bodySize.setShoulder(value);
                break;
            case "chest":
                bodySize.setChest(value);
                break;
            case "waist":
                bodySize.setWaist(value);
                break;
            case "hip":
                bodySize.setHip(value);
                break;
            case "waist_hip_ratio":
                bodySize.setWaistHipRatio(value);

                ProfileEntity profileEntity = viewModel.getCurrentProfile();
                if (profileEntity.getGender() == Gender.FEMALE.nativeInt) {
                    bodySize.setWaistHipRatioRange(new double[]{0, 0.81, 0.85, 1.5});
                }
                if (profileEntity.getGender() == Gender.MALE.nativeInt) {
                    bodySize.setWaistHipRatioRange(new double[]{0, 0.96, 1, 1.5});
                }
                break;
            default:
                break;
        }
    }

    /**
     * Refills the grid from a report: a null report empties the adapter, otherwise the description
     * texts, the template, the waist and hip fields and the adapter's two type maps are updated.
     */
    @SuppressLint("CheckResult")
    public final void showReport(final ReportEntity reportEntity) {
        if (null == reportEntity) {
            Logger.debug("reportEntity == null && setZipedDataType(null)");
            adapter.setData(null);
            return;
        }

        // The expandable text is laid out to the screen width minus 30dp and starts collapsed to
        // one line.
        int maxTV = (int) (getResources().getDisplayMetrics().widthPixels - SystemUtils.dpToPx(getActivity(), 30.0F));
        expandableTV.setLayoutWidth(maxTV);
        expandableTV.setMaxLines(1);
        String bottomDesHeader = getString(R.string.bottomDesHeader);
        String componentDesTitle = getString(R.string.componentDesTitle);
        String componentDes = getString(R.string.componentDes);
        // Category 3 selects the athlete texts, both in the expandable description and in the line
        // under the modules.
        String bottomDes = getString(reportEntity.getMeasureUserInfo().getCategory() != 3 ? R.string.bottomDes : R.string.bottomDesAthlete);
        expandableTV.setCloseText(bottomDesHeader + "\n\n" + componentDesTitle + componentDes + "\n" + bottomDes);
        expandableTV.setTextSize(12.0F);
        mExplainUnderModules.setText(reportEntity.getMeasureUserInfo().getCategory() == 3 ? R.string.bottomDesAthlete : R.string.bottomDes);

        // Copies every value, placeholders included, into the template, so later new records start
        // from the report's numbers.
        RealmList<ReportDataEntity> datas = reportEntity.realmGet$data();
        for (int i = 0; i < datas.size(); i++) {
            ReportDataEntity reportDataEntity = datas.get(i);
            if (reportDataEntity.getType().equals("height")) {
                bodySizeTemplate.setHeight(reportDataEntity.getValue());
            } else if (reportDataEntity.getType().equals("shoulder")) {
                bodySizeTemplate.setShoulder(reportDataEntity.getValue());
            } else if (reportDataEntity.getType().equals("chest")) {
                bodySizeTemplate.setChest(reportDataEntity.getValue());
            } else if (reportDataEntity.getType().equals("waist")) {
                bodySizeTemplate.setWaist(reportDataEntity.getValue());
                this.waist = reportDataEntity.getValue();
            } else if (reportDataEntity.getType().equals("hip")) {
                bodySizeTemplate.setHip(reportDataEntity.getValue());
                this.hip = reportDataEntity.getValue();
            } else if (reportDataEntity.getType().equals("waist_hip_ratio")) {
                bodySizeTemplate.setWaistHipRatio(reportDataEntity.getValue());
            }

        }

        // Each toMap emits a single map, so zip emits exactly once; where a type appears twice in
        // the data, the later entry replaces the earlier in the map.
        Observable.zip(Observable
                .fromIterable(reportEntity.realmGet$data())
                .filter(new Predicate<ReportDataEntity>() {
                    @Override
                    public boolean test(ReportDataEntity reportDataEntity) throws Exception {
                        return bodySizeTypes.contains(reportDataEntity.getType());
                    }
                })
                .toMap(new Function<ReportDataEntity, String>() {
                    @Override
                    public String apply(ReportDataEntity reportDataEntity) throws Exception {
                        return reportDataEntity.getType();
                    }
                }, new Function<ReportDataEntity, ReportDataEntity>() {
                    @Override
                    public ReportDataEntity apply(ReportDataEntity reportDataEntity) throws Exception {
                        return reportDataEntity;
                    }
                })
                .toObservable(), Observable.fromIterable(reportEntity.realmGet$data())
                .filter(new Predicate<ReportDataEntity>() {
                    @Override
                    public boolean test(ReportDataEntity reportDataEntity) throws Exception {
                        return bodySizeTypesAll.contains(reportDataEntity.getType());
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
                        // The two maps come from the same list filtered by lists with the same six
                        // types, so their sizes match.
                        Logger.debug("reportDataEntities size %d, weightDatas size %d", reportDataEntities.size(), weightDatas.size());
                        return new BodyModuleAdapter.ModuleData(reportDataEntities, weightDatas, reportEntity.getMeasureUserInfo());
                    }
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<BodyModuleAdapter.ModuleData>() {
                    @Override
                    public void accept(BodyModuleAdapter.ModuleData moduleTreeData) throws Exception {
                        Logger.debug("BodySizeFragment setZipedDataType: " + new Gson().toJson(moduleTreeData));

                        // Both the decimal places and the data are applied on the main thread, and
                        // the subscription is dropped when the view is destroyed.
                        adapter.setDecimalPlaces(reportEntity.getDataScale());
                        adapter.setData(moduleTreeData);
                    }
                });
    }

    /**
     * Discards all pending records, clears the grid's checks, greys the save button and posts
     * BodySizeCreateOKEvent before showing the given records.
     */
    public void resetWithRecords(List<LastThreeRecord> data) {
        bodySizes.clear();

        adapter.clearChecked();
        mSave.setBackgroundResource(R.drawable.btn_gray);
        RxBus.getInstance().post(new BodySizeCreateOKEvent());

        adapter.setLastThreeRecords(data);
    }

    /**
     * Only replaces the displayed recent records; pending edits and the save state are kept.
     */
    public void refreshLastThree(List<LastThreeRecord> data) {
        adapter.setLastThreeRecords(data);
    }
}
