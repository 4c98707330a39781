/*
 * Shows one profile's body measurements on two days, A and B, side by side, and lets the user pick
 * either day, save the comparison as an image or share it. The days come from the intent, from a
 * left day stored per profile in UserPrefs, or from the presenter's list of measured days through
 * onCompareListLoaded. loadCompareData then asks the presenter for the comparison, which arrives
 * in onCompareLoaded and is drawn by refreshCompareView. dayA, dayB, report, user and
 * compareEntity are shared state that the date listeners and image tasks in this package also read
 * or write. Every path that sets both days calls updateTimeCompareText, which keeps dayA no later
 * than dayB.
 */
package com.quanolin.scale.activity.home.activity;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;
import app.util.MediaImageSaver;
import app.util.ShareUtils;
import app.util.StatusBarUtils;
import app.util.SystemUtils;
import app.util.UserPrefs;
import app.util.AnalyticsEvents;
import app.util.DebounceClickUtils;

import butterknife.BindView;

import calc2.BodyCalculator;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.home.adapter.CompareShareAdapter;
import com.quanolin.scale.activity.report.adapter.CompareAdapter;
import com.quanolin.scale.core.models.entities.home.WeighedDaysEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.CompareEntity;
import com.quanolin.scale.core.models.entities.weighing.CompareItemEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.dialog.ReportPickerDialog;
import com.quanolin.scale.dialog.ReportShareDialog;

import app.di.ActivityComponent;

import app.presenter.ComparePresenter;

import timber.log.Timber;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import com.trello.rxlifecycle2.android.ActivityEvent;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import callback.ShareCallback;

/**
 * 对比两天的称重报告
 */
public class CompareV2Activity extends BaseActivity<ComparePresenter> {

    /**
     * Intent extra keys; initViews reads the report with the literal "report", which equals
     * EXTRA_REPORT.
     */
    public static final String EXTRA_REPORT = "report";
    public static final String TAG = "CompareV2Activity";
    public static final String EXTRA_DAY_A = "dayA";
    public static final String EXTRA_DAY_B = "dayB";

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;
    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.user_avatar)
    public ImageView mUserAvatar;
    @BindView(R.id.tv_user_nickname)
    public TextView mTvUserNickname;
    @BindView(R.id.compare_time_start)
    public TextView mCompareTimeStart;
    @BindView(R.id.compare_time_end)
    public TextView mCompareTimeEnd;
    @BindView(R.id.day_count)
    public TextView mDayCount;
    @BindView(R.id.day_count_label)
    public TextView mDayCountLabel;
    @BindView(R.id.weight_change_value)
    public TextView mWeightChangeValue;
    @BindView(R.id.weight_change_unit)
    public TextView mWeightChangeUnit;
    @BindView(R.id.weight_change_triangle)
    public ImageView mWeightChangeTriangle;
    @BindView(R.id.weight_change_text)
    public TextView mWeightChangeText;
    @BindView(R.id.fat_change_value)
    public TextView mFatChangeValue;
    @BindView(R.id.fat_change_unit)
    public TextView mFatChangeUnit;
    @BindView(R.id.fat_change_triangle)
    public ImageView mFatChangeTriangle;
    @BindView(R.id.fat_change_text)
    public TextView mFatChangeText;
    @BindView(R.id.compare_content_box)
    public LinearLayout mCompareContentBox;
    @BindView(R.id.user_avatar_share)
    public ImageView mUserAvatarShare;
    @BindView(R.id.user_nickname_share)
    public TextView mUserNicknameShare;
    /**
     * Scroll view that captureScreenshot draws into the saved or shared image; its first child's
     * full height sets the image height.
     */
    @BindView(R.id.compare_to_share_box)
    public NestedScrollView mCompareToShareBox;
    @BindView(R.id.compare_start_box)
    public LinearLayout mCompareStartBox;
    @BindView(R.id.compare_end_box)
    public LinearLayout mCompareEndBox;
    @BindView(R.id.time_compare_share)
    public TextView mTimeCompareShare;
    @BindView(R.id.start_time_share)
    public TextView mStartTimeShare;
    @BindView(R.id.end_time_share)
    public TextView mEndTimeShare;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * Gets the same sorted items as mRecyclerView through compareShareAdapter; its post queue also
     * runs the save and share tasks.
     */
    @BindView(R.id.recycler_view_share)
    public RecyclerView mRecyclerViewShare;
    @BindView(R.id.share_qr_code)
    public ImageView mShareQrCode;
    @BindView(R.id.logo)
    public ImageView mLogo;
    @BindView(R.id.btn_share)
    public TextView mBtnShare;
    @BindView(R.id.btn_save)
    public TextView mBtnSave;


    /**
     * Set in initViews from the presenter; updateChangeViews and onDaysLoaded read its weight
     * unit.
     */
    public UserIdEntity user;
    /**
     * Days in yyyy-MM-dd form, null or empty while unknown; public so the date listeners in this
     * package can write them.
     */
    public String dayA;
    public String dayB;

    /**
     * Null until onCompareLoaded; while it is null, share and save ignore taps and
     * refreshCompareView hides the content box.
     */
    public CompareEntity compareEntity;
    public CompareAdapter compareAdapter;
    public ReportEntity report;
    public CompareShareAdapter compareShareAdapter;
    /**
     * The most recently opened picker; onDaysLoaded fills this one with the weighed days.
     */
    public ReportPickerDialog reportPickerDialog;

    /**
     * Either day may be null; if initViews still ends up with an empty day, initListeners asks the
     * presenter for the measured days instead of a comparison.
     */
    public static void start(Context context, ReportEntity report, String dayA, String dayB) {
        Intent intent = new Intent(context,CompareV2Activity.class);
        intent.putExtra(EXTRA_REPORT, report);
        intent.putExtra(EXTRA_DAY_A, dayA);
        intent.putExtra(EXTRA_DAY_B, dayB);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_compare;
    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        activityComponent.injectCompareV2Activity(this);
    }

    @Override
    public void initWindow() {
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this), mTitleLayoutWrapper);
    }

    /**
     * With both days known the comparison is requested at once; otherwise the profile's measured
     * days are loaded and come back through onCompareListLoaded, which picks the days and then
     * requests the comparison.
     */
    @Override public void initListeners() {
        if (TextUtils.isEmpty(dayA) || TextUtils.isEmpty(dayB)) {
            presenter.loadCompareList(report.getProfile().getId());
        } else {
            loadCompareData();
        }
    }

    @Override public void initViews() {
        AnalyticsEvents.logEvent(AnalyticsEvents.eventDataVs);
        report = getIntent().getParcelableExtra("report");
        // A left day saved by loadCompareData for this profile takes the A side, and the day
        // passed as EXTRA_DAY_A becomes the B side. With no saved day, both fields take the
        // passed days.
        String leftDay = UserPrefs.getLeftDay(report.getProfile().getId());
        if (!TextUtils.isEmpty(leftDay)) {
            dayA = leftDay;
            dayB = getIntent().getStringExtra(EXTRA_DAY_A);
        } else {
            dayA = getIntent().getStringExtra(EXTRA_DAY_A);
            dayB = getIntent().getStringExtra(EXTRA_DAY_B);
        }

        user = presenter.getCurrentUserId();
        updateTimeCompareText();
    }
    /**
     * Puts the earlier day in dayA by swapping the strings, then writes the distance in whole days
     * to the share header. The millisecond values are not swapped, but Math.abs makes their order
     * irrelevant: days ten days apart give 10 either way. If either day is empty nothing changes
     * and the header keeps its earlier text.
     */
    public final void updateTimeCompareText() {
        if (!TextUtils.isEmpty(dayA) && !TextUtils.isEmpty(dayB)) {
            long l = TimeUtils.string2Millis(dayA,new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            long l1 = TimeUtils.string2Millis(dayB,new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
            if (l>l1){
                // dayA 需要小于dayB 才做统计
                String tempDay=dayA;
                dayA=dayB;
                dayB=tempDay;
            }
            // 86400000 = 一天的毫秒数
            long duration = Math.abs(TimeUtils.getTimeSpan(l, l1,
                    86400000));
            mTimeCompareShare.setText(getString(R.string.afterDay, duration));
        }
    }

    /**
     * Sets up both lists and fills the day labels, writing "--" for a missing day, plus the
     * nickname and avatar when a report is present. refreshCompareView here hides the content box
     * unless compareEntity is already set. The QR image loads only when a code is stored.
     */
    @Override public void handleArguments(Bundle bundle) {
        mTitle.setText(R.string.reportTitleCompare);
        compareAdapter = new CompareAdapter(context);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(compareAdapter);
        compareShareAdapter = new CompareShareAdapter(context);
        mRecyclerViewShare.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerViewShare.setAdapter(compareShareAdapter);
        if (!TextUtils.isEmpty(dayA)) {
            mCompareTimeStart.setText(dayA);
            mStartTimeShare.setText(dayA);
        } else {
            mCompareTimeStart.setText("--");
            mStartTimeShare.setText("--");
        }
        if (!TextUtils.isEmpty(dayB)) {
            mCompareTimeEnd.setText(dayB);
            mEndTimeShare.setText(dayB);
        } else {
            mCompareTimeEnd.setText("--");
            mEndTimeShare.setText("--");
        }
        if (report!=null){
            mTvUserNickname.setText(report.getProfile().getNickname());
            ImageLoader.loadRoundAvatar(report.getProfile().getAvatar(),mUserAvatar);
            mUserNicknameShare.setText(report.getProfile().getNickname());
            ImageLoader.loadRoundAvatar(report.getProfile().getAvatar(),mUserAvatarShare);
        }
        refreshCompareView();
        String qrCode = UserPrefs.getQrCode();
        if (!TextUtils.isEmpty(qrCode)) {
            ImageLoader.loadCircleImage(qrCode, mShareQrCode);
        }
    }

    @Override public void initData() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);

        DebounceClickUtils.setDefaultDebounceClick(mCompareStartBox, this::onStartDateClick);
        DebounceClickUtils.setDefaultDebounceClick(mCompareEndBox, this::onEndDateClick);
        DebounceClickUtils.setDefaultDebounceClick(mBtnShare, this::onShareClick);
        DebounceClickUtils.setDefaultDebounceClick(mBtnSave, this::onSaveClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens a new picker whose choice replaces dayA and requests the weighed days of the current
     * month. The field is assigned before the request so that onDaysLoaded fills this dialog.
     */
    private void onStartDateClick(View view) {
        reportPickerDialog = new ReportPickerDialog(context)
                .setOnDateChoseListener(new StartDateListener(this));
        reportPickerDialog.show();
        DateRange range = buildMonthRange(new Date());
        presenter.loadWeighedDays(report.getProfile().getId(), range.getStart(), range.getEnd());
    }
    /**
     * Same as onStartDateClick, except the choice replaces dayB.
     */
    private void onEndDateClick(View view) {
        reportPickerDialog = new ReportPickerDialog(context)
                .setOnDateChoseListener(new EndDateListener(this));
        reportPickerDialog.show();
        DateRange range = buildMonthRange(new Date());
        presenter.loadWeighedDays(report.getProfile().getId(), range.getStart(), range.getEnd());
    }
    /**
     * Sharing needs a loaded comparison; without one the tap is ignored.
     */
    private void onShareClick(View view) {
        if (compareEntity == null) {
            return;
        }

        new ReportShareDialog(this)
                .setOnShareItemClickListener(this::onShareItemClick)
                .show();
    }

    /**
     * The capture is posted to the share list's queue, so it runs later on the main thread, after
     * the dialog's click handler has returned.
     */
    private void onShareItemClick(ReportShareDialog.ShareBtnEntity shareBtnEntity) {
        mRecyclerViewShare.post(new ShareImageTask(this, shareBtnEntity));

    }
    private void onSaveClick(View view) {
        if (compareEntity == null) {
            return;
        }

        mRecyclerViewShare.post(new SaveImageTask(this));
    }

    /**
     * Fills the two change rows: the weight views from the weight item and the fat_* views from
     * the BMI item. Each value is converted to the user's unit, the change is A minus B, and its
     * absolute value is shown. The sign picks the arrow and text: positive means day A was higher,
     * so down is shown; negative shows up; zero hides the arrow and keeps the up text.
     */
    public final void updateChangeViews(CompareItemEntity weightCompareItemEntity,
                                   CompareItemEntity fatCompareItemEntity,
                                   CompareItemEntity lbmCompareItemEntity) {
        //体重的变化与展示，A-B，若是正值，线条下降趋势，展示减 若是负值，线条上升趋势,展示为增；
        mWeightChangeUnit.setText(BodyCalculator.getDisplayUnit("kg", user.getWeightUnit()));
        mFatChangeUnit.setText(BodyCalculator.getDisplayUnit("%", user.getWeightUnit()));
        if (weightCompareItemEntity!=null){
            ReportDataEntity compareDataA = weightCompareItemEntity.getCompareDataA();
            ReportDataEntity compareDataB = weightCompareItemEntity.getCompareDataB();
            // A side with no data enters the conversion and subtraction as 0.
            double leftWeightValue = compareDataA == null ? 0 : compareDataA.getValue();
            double rightWeightValue =compareDataB == null ? 0 : compareDataB.getValue();
             leftWeightValue = BodyCalculator.convertValue(leftWeightValue, "kg", user.getWeightUnit(), "weight",weightCompareItemEntity.getDataScale());
             rightWeightValue = BodyCalculator.convertValue(rightWeightValue, "kg", user.getWeightUnit(), "weight",weightCompareItemEntity.getDataScale());
             // BigDecimal.valueOf goes through each double's decimal string, so 70.3 minus 70.1
             // gives 0.2 rather than the 0.19999999999998863 of a plain double subtraction.
             double changeWeightResult = BigDecimal.valueOf(leftWeightValue).subtract(BigDecimal.valueOf(rightWeightValue)).doubleValue();
             double changeWeightResultAbs  = Math.abs(changeWeightResult);
            mWeightChangeValue.setText(BodyCalculator.formatPlain( changeWeightResultAbs ,"kg",user.getWeightUnit(),"weight"));
            //体重的变化与展示，A-B，若是正值，线条下降趋势，展示减 若是负值，线条上升趋势,展示为增；
            if (changeWeightResult > 0) {
                mWeightChangeTriangle.setVisibility(View.VISIBLE);
                mWeightChangeTriangle.setImageResource(R.mipmap.icon_report_compare_triangle_down);
                mWeightChangeText.setText(R.string.reportCompareWeightDown);
            } else if (changeWeightResult < 0){
                mWeightChangeTriangle.setVisibility(View.VISIBLE);
                mWeightChangeTriangle.setImageResource(R.mipmap.icon_report_compare_triangle_up);
                mWeightChangeText.setText(R.string.reportCompareWeightUp);
            }else {
                mWeightChangeTriangle.setVisibility(View.GONE);
                mWeightChangeText.setText(R.string.reportCompareWeightUp);
            }

        }else {
            // With no weight item the row shows 0 and no arrow.
            mWeightChangeValue.setText("0");
            mWeightChangeTriangle.setVisibility(View.GONE);
            mWeightChangeText.setText(R.string.reportCompareWeightUp);
        }


        //BMI的变化与展示，缺失则为--，若是正值，线条下降趋势，展示减 若是负值，线条上升趋势,展示为增
        mFatChangeUnit.setText("");//bmi单位不需要
        mFatChangeText.setVisibility(View.VISIBLE);
        // With no BMI item the value shows "--", the arrow is hidden and the label falls back to
        // the plain BMI title.
        if (lbmCompareItemEntity == null) {
            mFatChangeValue.setText("--");
            mFatChangeTriangle.setVisibility(View.GONE);
            mFatChangeText.setText(R.string.modulesBmi);
        } else {
                ReportDataEntity compareDataA = lbmCompareItemEntity.getCompareDataA();
                ReportDataEntity compareDataB = lbmCompareItemEntity.getCompareDataB();
                double fatValueA = compareDataA == null ? 0 : compareDataA.getValue();
                double fatValueB = compareDataB == null ? 0 : compareDataB.getValue();
                fatValueA = BodyCalculator.convertValue(fatValueA, "", user.getWeightUnit(), "bmi", lbmCompareItemEntity.getDataScale());
                fatValueB = BodyCalculator.convertValue(fatValueB, "", user.getWeightUnit(), "bmi", lbmCompareItemEntity.getDataScale());
                double changeFatResult = BigDecimal.valueOf(fatValueA).subtract(BigDecimal.valueOf(fatValueB)).doubleValue();
                mFatChangeValue.setText(BodyCalculator.formatPlain(Math.abs(changeFatResult), "",
                        user.getWeightUnit(), "bmi"));
                //BMI的变化与展示，A-B，若是正值，线条下降趋势，展示减 若是负值，线条上升趋势,展示为增；
                if (changeFatResult > 0) {
                    mFatChangeTriangle.setVisibility(View.VISIBLE);
                    mFatChangeTriangle.setImageResource(R.mipmap.icon_report_compare_triangle_down);
                    mFatChangeText.setText(R.string.reportCompareBmiDown);
                } else if (changeFatResult < 0) {
                    mFatChangeTriangle.setVisibility(View.VISIBLE);
                    mFatChangeTriangle.setImageResource(R.mipmap.icon_report_compare_triangle_up);
                    mFatChangeText.setText(R.string.reportCompareBmiUp);
                }else {
                    mFatChangeTriangle.setVisibility(View.GONE);
                    mFatChangeText.setText(R.string.reportCompareBmiUp);
                }

        }
    }

    /**
     * Builds the item list for both adapters from the two days' data. Each day's data is first
     * filtered by the report item keys stored for that day's user category and scale type. Items
     * are then paired by type, A first, and any B item left over gets a null A side. Special users
     * keep only the weight, BMI and height rows; the rest are sorted by their place in the longer
     * key list, and the raw weights become the adapter's base values.
     */
    public final void refreshCompareView() {
        if (compareEntity != null) {
            List<String> reportItemKeys = UserPrefs.getReportItemKeysAlt(compareEntity.getDateA().getMeasuredUserInfo().getCategory(),
                    compareEntity.getDateA().getScaleType());  //A的用户的配置

            List<String> reportItemKeys1 = UserPrefs.getReportItemKeysAlt(compareEntity.getDateB().getMeasuredUserInfo().getCategory(),
                    compareEntity.getDateB().getScaleType());  //B的用户的配置
            mCompareContentBox.setVisibility(View.VISIBLE);

            // 86400000 = 一天的毫秒数
            int dayDuration = (int) TimeUtils.getTimeSpan(dayA,
                    dayB,
                    new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA),
                    86400000);


            mDayCount.setText(String.format(Locale.CHINA, "%d",
                    Math.abs(dayDuration)));
            // Profile categories 1 and 2 get the record-day label; any other category gets the
            // hold-day label.
            mDayCountLabel.setText(compareEntity.getUser().getProfile().getUserCategory() == 1 || compareEntity.getUser().getProfile().getUserCategory() == 2? R.string.reportRecordDayCountLabel : R.string.reportHoldDayCountLabel);

            // Details are shown when both days are equal or when dayA is later than dayB. Once
            // updateTimeCompareText has ordered the days, only the equal-day case can apply.
            boolean isSingle = TextUtils.equals(dayA, dayB);
            compareAdapter.setShowDetail(isSingle
                    || TimeUtils.string2Millis(dayA, new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA)) > TimeUtils.string2Millis(dayB, new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA)));

            CompareItemEntity weightItemEntity = null;
            CompareItemEntity fatItemEntity = null;
            CompareItemEntity lbmItemEntity = null;

            List<CompareItemEntity> compareItemEntities = new ArrayList<>();
            List<ReportDataEntity> dataCompA = Stream.of(compareEntity.getDateA().getData())
                    .filter(entity -> reportItemKeys.contains(entity.getType()))
                    .toList();
            List<ReportDataEntity> dataCompB = Stream.of(compareEntity.getDateB().getData())
                    .filter(entity ->reportItemKeys1.contains(entity.getType()))
                    .toList();
            // Pairs each A item with the first B item of the same type. The B match is removed so
            // it cannot pair twice, and the A item is removed through the iterator, so dataCompA
            // is empty when this loop ends.
            Iterator<ReportDataEntity> iterator = dataCompA.iterator();
            while (iterator.hasNext()) {
                ReportDataEntity reportDataCompA = iterator.next();
                String itemType = reportDataCompA.getType();
                Optional<ReportDataEntity> matchB = Stream.of(dataCompB)
                        .filter(entity -> TextUtils.equals(entity.getType(), itemType))
                        .findFirst();
                ReportDataEntity reportDataCompB;
                if (matchB.isPresent()) {
                    reportDataCompB = matchB.get();
                    dataCompB.remove(reportDataCompB);
                } else {
                    reportDataCompB = null;
                }
                iterator.remove();

                // Items led by an A entry use day A's data scale.
                CompareItemEntity itemEntity = new CompareItemEntity(reportDataCompA,
                        reportDataCompB,
                        itemType,compareEntity.getDateA().getDataScale());
                compareItemEntities.add(itemEntity);

                // Keeps the weight, fat_content and bmi items for the change rows and base values;
                // if a type turns up again later, the later item replaces the earlier one.
                if (TextUtils.equals("weight", itemType)) {
                    weightItemEntity = itemEntity;
                } else if (TextUtils.equals("fat_content", itemType)) {
                    fatItemEntity = itemEntity;
                } else if (TextUtils.equals("bmi", itemType)) {
                    lbmItemEntity = itemEntity;
                }
            }

            // consume rest items in compB
            Iterator<ReportDataEntity> iterator1 = dataCompB.iterator();
            // Because the first loop emptied dataCompA, matchA is never found here, and every
            // leftover B item gets a null A side. For example, a type that B's keys allow but A's
            // keys filter out becomes an item holding only B data.
            while (iterator1.hasNext()) {
                ReportDataEntity compareDataB = iterator1.next();
                String itemType = compareDataB.getType();

                Optional<ReportDataEntity> matchA = Stream.of(dataCompA)
                        .filter(entity -> TextUtils.equals(entity.getType(), itemType))
                        .findFirst();
                ReportDataEntity compareDataA;
                if (matchA.isPresent()) {
                    compareDataA = matchA.get();
                    dataCompA.remove(compareDataA);
                } else {
                    compareDataA = null;
                }

                iterator1.remove();

                // Items led by a B entry use day B's data scale.
                CompareItemEntity itemEntity = new CompareItemEntity(compareDataA,
                        compareDataB,
                        itemType,compareEntity.getDateB().getDataScale());
                compareItemEntities.add(itemEntity);

                if (TextUtils.equals("weight", itemType)) {
                    weightItemEntity = itemEntity;
                } else if (TextUtils.equals("fat_content", itemType)) {
                    fatItemEntity = itemEntity;
                } else if (TextUtils.equals("bmi", itemType)) {
                    lbmItemEntity = itemEntity;
                }
            }

            //体重的变化与展示，A-B，若是正值，线条下降趋势，展示减 若是负值，线条上升趋势,展示为增；
            //BMI的变化与展示，A-B，若是正值，线条下降趋势，展示减 若是负值，线条上升趋势,展示为增；
            //BMI缺失则为--
            updateChangeViews(weightItemEntity, fatItemEntity, lbmItemEntity);

            //特殊用户只展示体重、BMI和身高的对比；
            if (isSpecialUser()){
                List<CompareItemEntity> specialUserItems = new ArrayList<>();

                for (CompareItemEntity compareItem : compareItemEntities) {

                    if (compareItem.getCompareType().equals("weight") || compareItem.getCompareType().equals("bmi") || compareItem.getCompareType().equals("height")) {
                        specialUserItems.add(compareItem);
                    }
                }
                compareItemEntities = specialUserItems;
            }

            // Sorting follows whichever key list is longer, and B's list on a tie; a type missing
            // from that list has index -1 and sorts before every listed type.
            List<String> newReportItemKeys = reportItemKeys.size() > reportItemKeys1.size() ? reportItemKeys : reportItemKeys1;
            List<CompareItemEntity> filteredItems = Stream.of(compareItemEntities)
                    .sorted((entity1, entity2) -> compareByOrder(newReportItemKeys, entity1, entity2))
                    .toList();

            compareAdapter.setUserId(user);
            compareAdapter.setUserInfos(compareEntity.getDateA().getMeasuredUserInfo(),compareEntity.getDateB().getMeasuredUserInfo());
            // Base values are the raw weight readings before unit conversion; when a side is
            // missing, its base value is not set here and only an error is logged.
            if (null != weightItemEntity) {
                if (null != weightItemEntity.getCompareDataA())
                    compareAdapter.setBaseValueA(weightItemEntity.getCompareDataA().getValue());
                else
                    Timber.e("weightCompareItemEntity , getCompareDataA is null");
                if (null != weightItemEntity.getCompareDataB())
                    compareAdapter.setBaseValueB(weightItemEntity.getCompareDataB().getValue());
                else
                    Timber.e("weightCompareItemEntity , getCompareDataB is null");
            } else {
                Timber.e("weightCompareItemEntity is null");
            }
            compareAdapter.setIndexes(compareEntity.getDateA().getDataScale(),compareEntity.getDateB().getDataScale());
            // All users except special users get fixed row heights.
            compareAdapter.setFixedHeight(!isSpecialUser());
            compareAdapter.setItems(filteredItems);

            compareShareAdapter.setUser(user);
            compareShareAdapter.setIndexes(compareEntity.getDateA().getDataScale(),compareEntity.getDateB().getDataScale());
            compareShareAdapter.setItems(filteredItems);
        } else {
            mCompareContentBox.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the comparison only when both days are set. It first stores dayA as this profile's
     * left day, which the next initViews puts on the A side.
     */
    public final void loadCompareData() {
        if (!TextUtils.isEmpty(dayA) && !TextUtils.isEmpty(dayB)) {
            UserPrefs.saveLeftDay(dayA, report.getProfile().getId());
            presenter.loadCompare(report.getProfile().getId(), dayA, dayB);

        }
    }

    /**
     * Reverses the received list in place and takes its first two entries, which are the last two
     * as received; with one day dayB is null, and with none both are null. The labels are
     * refreshed either way, and loadCompareData requests a comparison only when both days were
     * found.
     */
    public void onCompareListLoaded(List<String> days) {
        // 取最近的两天作为对比日期
        Collections.reverse(days);
        String firstDay = null;
        String secondDay;
        if (days.size() >= 2) {
            firstDay = days.get(0);
            secondDay = days.get(1);
        } else if (days.size() == 1) {
            firstDay = days.get(0);
            secondDay = null;
        } else {
            secondDay = null;
        }
        dayA = firstDay;
        dayB = secondDay;
        updateTimeCompareText();
        if (!TextUtils.isEmpty(dayA)) {
            mCompareTimeStart.setText(dayA);
            mStartTimeShare.setText(dayA);
        } else {
            mCompareTimeStart.setText("--");
            mStartTimeShare.setText("--");
        }
        if (!TextUtils.isEmpty(dayB)) {
            mCompareTimeEnd.setText(dayB);
            mEndTimeShare.setText(dayB);
        } else {
            mCompareTimeEnd.setText("--");
            mEndTimeShare.setText("--");
        }
        loadCompareData();
    }

    /**
     * Results that arrive before any picker has been opened are dropped.
     */
    public void onDaysLoaded(List<WeighedDaysEntity> weighedDays) {
        if (null != reportPickerDialog) {
            reportPickerDialog.setupDate(weighedDays, user.getWeightUnit());
        }
    }

    /**
     * Package access for the date listeners, which reload weighed days when the picker's month
     * changes.
     */
    ComparePresenter getComparePresenter() {
        return presenter;
    }

    /**
     * Returns the first and last day of the month that contains date, as yyyy-MM-dd strings taken
     * from the calendar's actual bounds. For February the end day is 29 in a leap year and 28
     * otherwise.
     */
    public final DateRange buildMonthRange(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int minDay = cal.getActualMinimum(Calendar.DATE);
        int maxDay = cal.getActualMaximum(Calendar.DATE);
        cal.set(Calendar.DAY_OF_MONTH, minDay);
        String monthStart = TimeUtils.date2String(cal.getTime(), new SimpleDateFormat("yyyy-MM-dd"
                , Locale.CHINA));
        cal.set(Calendar.DAY_OF_MONTH, maxDay);
        String monthEnd = TimeUtils.date2String(cal.getTime(), new SimpleDateFormat("yyyy-MM-dd"
                , Locale.CHINA));
        return new CompareV2Activity.DateRange(monthStart, monthEnd);
    }

    /**
     * Orders items by the index of their type in the key list, and unlisted types get -1 and come
     * first. The subtraction cannot overflow, since both indexes lie between -1 and the list size.
     */
    private static int compareByOrder(List<String> newReportItemKeys, CompareItemEntity entity1, CompareItemEntity entity2) {
        return newReportItemKeys.indexOf(entity1.getCompareType()) - newReportItemKeys.indexOf(entity2.getCompareType());
    }

    /**
     * Mutable pair of start and end days in yyyy-MM-dd form, passed to loadWeighedDays.
     */
    public static class DateRange {
        public DateRange(String start, String end) {
            this.start = start;
            this.end = end;
        }

        public String getEnd() {
            return end;
        }

        public String getStart() {
            return start;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String start;
        public String end;
    }

    /**
     * Draws the whole share scroll view, including the part scrolled out of sight, into a JPEG and
     * returns the file. The file goes in a screenShoot folder under the app's external pictures
     * directory, or under its internal files directory when that directory is unavailable. The
     * name carries the current time in milliseconds, so captures taken at different milliseconds
     * get different names.
     */
    public final File captureScreenshot() {
        NestedScrollView nestedScrollView = mCompareToShareBox;
        File screenShootDir;
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (null == externalFilesDir) {
            File cache = context.getFilesDir();
            screenShootDir = new File(cache, "screenShoot");
        } else {
            screenShootDir = new File(externalFilesDir, "screenShoot");
        }
        File file = new File(screenShootDir, "weighingReport" + System.currentTimeMillis() + ".jpg");


        if (nestedScrollView instanceof NestedScrollView) {
            // 计算滚动视图的总高度
            int totalHeight = nestedScrollView.getChildAt(0).getHeight();
            int width = nestedScrollView.getWidth();

            Bitmap bmp = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // The page background is painted first because JPEG has no alpha channel, and
            // transparent areas of the view would otherwise not show that background.
            canvas.drawColor(getResources().getColor(R.color.pageBg));
            nestedScrollView.draw(canvas);
            ImageUtils.save(bmp, file, Bitmap.CompressFormat.JPEG, true);
        } else {
            Bitmap bmp = ImageUtils.view2Bitmap(nestedScrollView);
            ImageUtils.save(bmp, file, Bitmap.CompressFormat.JPEG, true);
        }

        return file;
    }

    /**
     * Copies the captured file into the gallery. From Android 10 on it saves directly; on earlier
     * versions it first asks for write-storage permission, and the lifecycle binding drops that
     * request if the screen is destroyed.
     */
    @SuppressLint("CheckResult")
    public final void saveImageToGallery(File imgFile) {
        if (SystemUtils.isAndroidQOrLater()) {
            MediaImageSaver.saveToAlbum(context, BitmapFactory.decodeFile(imgFile.getAbsolutePath()), Bitmap.CompressFormat.JPEG, 100, true);
            ToastUtils.showShort(R.string.imgSavedSuccess);
        } else {
            new RxPermissions(this)
                    .request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(aBoolean -> saveImageAfterPermission(imgFile, aBoolean));
        }

    }

    /**
     * A denied permission shows a toast and saves nothing.
     */
    private void saveImageAfterPermission(File imgFile, Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            ToastUtils.showShort(R.string.imgSavedNoPermissions);
            return;
        }
        MediaImageSaver.saveToAlbum(context, BitmapFactory.decodeFile(imgFile.getAbsolutePath()), Bitmap.CompressFormat.JPEG, 100, true);
        ToastUtils.showShort(R.string.imgSavedSuccess);
    }

    /**
     * From Android 13 on the image is shared without a permission request. Earlier versions need
     * write-storage permission, and a denial only shows a toast.
     */
    @SuppressLint("CheckResult")
    public void requestPermissionAndShare(int shareMedia, File pngImg) {
        if (SystemUtils.isAndroid13OrLater()) {
            shareImage(shareMedia, pngImg);
        } else {
            new RxPermissions(this)
                    .request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                ToastUtils.showShort(R.string.imgSavedNoPermissions);
                                return;
                            }
                            shareImage(shareMedia, pngImg);
                        }
                    });
        }

    }

    /**
     * Shows the loading HUD when sharing starts and hides it on success, cancel or error; an error
     * also shows a failure toast.
     */
    public final void shareImage(int shareMedia, File pngImg) {
        ShareUtils.share(this, shareMedia, pngImg, new ShareCallback() {
            @Override
            public void onSuccess() {
                Timber.e("分享成功");
                hideHud();
            }

            @Override
            public void onCancel() {
                hideHud();
            }

            @Override
            public void onError(Exception e) {
                Timber.e("分享失败 %s", e.getMessage());
                hideHud();
                e.printStackTrace();
                ToastUtils.showShort(R.string.shareFailed);
            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingHud();
            }
        });
    }


    /**
     * True when either day's measured user has category 1 or 2, or when neither day's scale type
     * is 0 or 2. For example, scale types 1 and 3 give true, while types 1 and 2 give false unless
     * a category is 1 or 2. It reads compareEntity, which must already be set.
     */
    public final boolean isSpecialUser() {
        boolean category = compareEntity.getDateA().getMeasuredUserInfo().getCategory()==1
                || compareEntity.getDateA().getMeasuredUserInfo().getCategory()==2
                || compareEntity.getDateB().getMeasuredUserInfo().getCategory()==1
                || compareEntity.getDateB().getMeasuredUserInfo().getCategory()==2;
        boolean ScaleType =   compareEntity.getDateA().getScaleType()!=0
                && compareEntity.getDateB().getScaleType()!=0 && compareEntity.getDateA().getScaleType()!=2
                && compareEntity.getDateB().getScaleType()!=2;
        return category || ScaleType;
    }

    /**
     * The field is stored before the refresh because refreshCompareView and isSpecialUser both
     * read it.
     */
    public void onCompareLoaded(CompareEntity compareEntity) {
        this.compareEntity = compareEntity;
        refreshCompareView();

    }
}
