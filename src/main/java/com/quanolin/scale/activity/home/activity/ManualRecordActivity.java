/*
 * Lets the user enter a weight by hand, plus an optional body-fat ratio and an optional
 * measurement time, then builds a report and sends it through the presenter. handleArguments fills
 * profile, lastReport and user from the intent and the presenter, and initData plus the ruler
 * callbacks read user's weight unit. Ruler and picker callbacks keep weight, fatRatio and
 * measureTime current. submitRecord merges them with the JSON from
 * VTDeviceManager.getSenDataByUser, and uploadData wraps the result for presenter.uploadReport.
 * When onReportSaved receives a non-null report, scanning stops, ManualRecordSuccessEvent is
 * posted on RxBus and the screen finishes.
 */
package com.quanolin.scale.activity.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ScanController;
import app.util.StatusBarUtils;
import app.util.DebounceClickUtils;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.core.models.events.ManualRecordSuccessEvent;
import com.quanolin.scale.widget.picktimeview.PickTimeView;
import com.quanolin.scale.widget.ruler.RulerView;
import com.quanolin.vtble.Scale.ScaleUserInfo;
import com.quanolin.vtble.VTDeviceManager;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.home.presenter.ManualRecordPresenter;

import app.di.ActivityComponent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import calc2.BodyCalculator;

import logging.Logger;

import app.network.RxBus;

/**
 * 手输录入数据的页面
 */
public class ManualRecordActivity extends BaseActivity<ManualRecordPresenter> implements PickTimeView.OnSelectedChangeListener {

    /**
     * The EXTRA_REPORT key carries the ProfileEntity, as start and handleArguments show.
     * EXTRA_LAST_REPORT carries a ReportEntity.
     */
    public static final String EXTRA_REPORT      = "report";
    public static final String EXTRA_LAST_REPORT = "lastReport";

    @BindView(R.id.back)               public ImageView           mBack;
    @BindView(R.id.title)              public TextView            mTitle;
    @BindView(R.id.title_right_text)   public TextView            mTitleRightText;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;

    @BindView(R.id.ll_fat)         public LinearLayout mLlFat;
    @BindView(R.id.weight_ruler)   public RulerView    mWeightRuler;
    @BindView(R.id.weight_value)   public TextView     mTvWeightValue;
    @BindView(R.id.weight_unit)    public TextView     mTvWeightUnit;
    @BindView(R.id.fat_value)      public TextView     mFatValue;
    @BindView(R.id.fat_ruler)      public RulerView    mFatRuler;
    @BindView(R.id.tv_record)      public TextView     mTvRecord;
    @BindView(R.id.tv_date)        public TextView     mTvDate;
    @BindView(R.id.tv_dateValue)   public TextView     mTvDateValue;
    @BindView(R.id.tv_modulesEightFat)
    public TextView mTvModulesEightFat;

    @BindView(R.id.fat_add) public ImageView mFatAdd;
    @BindView(R.id.date_add) public ImageView mDateAdd;
    @BindView(R.id.dateView)    public PickTimeView mDateView;

    public ProfileEntity profile;
    public UserIdEntity  user;
    public ReportEntity  lastReport;

    public boolean fatVisible;
    public boolean dateVisible;

    /**
     * weight is in kg. When there is no previous report, the weight ruler starts at defaultWeight
     * 60 and spans 0 to 180; the fat ruler starts at fatMin, 6 %, and spans up to 70.
     */
    public double weight;
    public double weightMax = 180;
    public double weightMin = 0;
    public double defaultWeight = 60;
    public int    selectedIndex;
    public double fatRatio  = 6;
    public double fatMax    = 70;
    public double fatMin    = 6;
    /**
     * The value -1 means no time has been chosen yet; toggleDate and submitRecord replace it with
     * the current time.
     */
    public long   measureTime = -1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_manual_record;
    }

    @Override
    public void initWindow() {
        // 初始化
        StatusBarUtils.fitTitleBar(this, StatusBarUtils.getStatusBarHeight(this),
                mTitleLayoutWrapper);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        mBack.setColorFilter(Color.BLACK);

        mTitleRightText.setVisibility(View.GONE);
        mTitle.setText(R.string.homeRecord);

        mDateView.setViewType(2); //设置样式类型
        mDateView.setOnSelectedChangeListener(this);

        /*init weight ruler*/

        double initWeight = lastReport == null ? defaultWeight : lastReport.getWeight();

        // Storing initWeight here means a record submitted without moving the ruler still sends
        // this starting weight.
        this.weight = initWeight;

        // Both rulers step by 0.1. The weight ruler gets "kg" as its unit together with the user's
        // weight unit, while the fat ruler gets 0 and "%".
        mWeightRuler.setRange(initWeight, weightMin, weightMax, 0.1, user.getWeightUnit(), "kg", "weight");
        mFatRuler.setRange((fatRatio), fatMin, fatMax, 0.1, 0, "%", "fat_content");

        // BodyCalculator formats the stored kg value for the user's weight unit, and the unit
        // label is taken from the same kg and unit pair.
        mTvWeightValue.setText(BodyCalculator.formatValue(initWeight, "kg", (user.getWeightUnit()), "weight", 2));
        mTvWeightUnit.setText(BodyCalculator.getDisplayUnit("kg",(user.getWeightUnit())));

        // String.valueOf shows the starting ratio 6.0 as "6.0". Later values go through
        // formatValue in onFatChanged instead.
        mFatValue.setText(String.valueOf(fatRatio));

    }

    @Override
    public void injectComponent(ActivityComponent activityComponent) {
        activityComponent.injectManualRecordActivity(this);
    }

    @Override
    public void initListeners() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, this::onBackClick);
        DebounceClickUtils.setDefaultDebounceClick(mFatAdd, this::toggleFat);
        DebounceClickUtils.setDefaultDebounceClick(mDateAdd, this::toggleDate);
        DebounceClickUtils.setDefaultDebounceClick(mTvRecord, this::submitRecord);

        mWeightRuler.setOnValueChangeListener(this::onWeightChanged);
        mFatRuler.setOnValueChangeListener(this::onFatChanged);

    }

    @Override
    public void handleArguments(@Nullable Bundle arguments) {
        // profile comes from the EXTRA_REPORT key. lastReport is null when start left it out,
        // either because no report was given or because it belongs to another profile.
        profile = getIntent().getParcelableExtra(EXTRA_REPORT);
        lastReport = getIntent().getParcelableExtra(EXTRA_LAST_REPORT);
        // user must be non-null before initData and the ruler callbacks run, since each of them
        // reads its weight unit.
        user = presenter.getUserIdEntity();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the given requestBody for the current profile; the report and posted arguments are not
     * read.
     */
    public void onReportUploaded(ReportEntity report, JsonObject requestBody, boolean posted) {
        presenter.uploadReport(profile, requestBody);
    }

    private void onFatChanged(float cur) {
        fatRatio = cur;
        mFatValue.setText(BodyCalculator.formatValue(cur, "%", (user.getWeightUnit()), "fat_content", 1));
    }

    public static void start(Context context, ProfileEntity profile, ReportEntity report) {
        Intent starter = new Intent(context, ManualRecordActivity.class);
        starter.putExtra(EXTRA_REPORT, profile);
        // Attaches the previous report only when its profile id matches, so the weight ruler never
        // starts from another profile's weight. TextUtils.equals also counts two null ids as
        // equal.
        if (report != null && TextUtils.equals(profile.getId(), report.getProfile().getId())) {
            starter.putExtra(EXTRA_LAST_REPORT, report);
        }
        context.startActivity(starter);
    }

    public void onReportSaved(ReportEntity report) {
        if (report != null) {
            stopScanning();
            RxBus.getInstance().post(new ManualRecordSuccessEvent());
            finish();
        }
    }

    public final void stopScanning() {
        ScanController.getInstance().stopScan();
    }

    /**
     * 体重变化
     */
    private void onWeightChanged(float cur) {
        // Holds the ruler's float value widened to double, in kg. submitRecord sends this value to
        // the SDK.
        weight = (cur);

        mTvWeightValue.setText(BodyCalculator.formatValue((double) cur, "kg", (user.getWeightUnit()), "weight", 2));
    }


    private void toggleFat(View v) {
        // Hiding the fat section does not reset fatRatio; submitRecord sends 0 when the section is
        // hidden at submit time.
        fatVisible = !fatVisible;
        mLlFat.setVisibility(fatVisible ? View.VISIBLE : View.GONE);
        mFatAdd.setSelected(fatVisible);

    }

    private void toggleDate(View v) {
        dateVisible = !dateVisible;
        // The first opening fills in the current time so the date text is not empty before the
        // picker is touched. Later toggles keep whatever time was picked.
        if (measureTime == -1) {
            measureTime = System.currentTimeMillis();
            mTvDateValue.setText(TimeUtils.millis2String(measureTime, new SimpleDateFormat(getString(R.string.timeManualDateFormatter), Locale.getDefault())));
        }
        mDateView.setVisibility(dateVisible ? View.VISIBLE : View.GONE);
        mTvDateValue.setVisibility(dateVisible ? View.VISIBLE : View.GONE);
        mDateAdd.setSelected(dateVisible);
    }

    private void submitRecord(View v) {
        if (!fatVisible) {
            fatRatio = 0;
        }


        // With the date section closed, any time picked earlier is replaced by the current time.
        if (!dateVisible || measureTime == -1) {
            measureTime = System.currentTimeMillis();
        }

        // These checks run after the adjustments above, so a refused submit still leaves fatRatio
        // at 0 if the fat section was hidden.
        if (!NetworkUtils.isConnected()) {
            showNoNetworkDialog();
            return;
        }
        // Rejects a time later than the moment of submit. The default path has just set
        // measureTime to now, so only a picked time can fail here.
        if (measureTime > System.currentTimeMillis()) {
            ToastUtils.showShort(R.string.text_error_measure_time);
            return;
        }
        ScaleUserInfo scaleUserInfo = new ScaleUserInfo();
        // Gender 0 maps to the male variants and any other value to the female ones; the athlete
        // flag picks the ATHELETE_ variant of either.
        ScaleUserInfo.Gender gender = profile.getGender() == 0 ? (profile.isAthlete() ? ScaleUserInfo.Gender.ATHELETE_MALE : ScaleUserInfo.Gender.MALE) :
                (profile.isAthlete() ? ScaleUserInfo.Gender.ATHELETE_FEMALE : ScaleUserInfo.Gender.FEMALE);
        scaleUserInfo.setGender(gender.nativeInt);
        scaleUserInfo.setAge(profile.getAge());
        // The SDK gets the height truncated to an int, while the report's "height" entry below
        // keeps the full double from the profile.
        scaleUserInfo.setHeight((int) profile.getHeight());
        // The returned JSON text must contain user, deviceInfo, weight and bmi, because those are
        // read below with getters that throw when a key is missing.
        String bonDataJson = VTDeviceManager.getInstance().getSenDataByUser(scaleUserInfo, weight);
        JSONObject object = new JSONObject();
        try {
            JSONObject j = new JSONObject(bonDataJson);
            Logger.e("bonDataJson %s", j.toString());
            JSONObject reportDetails = new JSONObject();

            // The profile's category is added into the SDK's user object before that object is
            // copied into reportDetails.
            j.getJSONObject("user").put("category", profile.getUserCategory());
            reportDetails.put("user", j.getJSONObject("user"));


            // The reported weight is read back from the SDK output, not taken straight from the
            // field weight.
            double scaleWeight = j.getDouble("weight");

            reportDetails.put("weight", scaleWeight);

            double height = profile.getHeight();

            reportDetails.put("height", (height));
            j.getJSONObject("deviceInfo").put("dataScale", 2);

            reportDetails.put("deviceInfo", j.getJSONObject("deviceInfo"));

            // The range arrays are optional: each is copied only when present, so a missing range
            // cannot abort the report.
            if (j.has("weightRange")) {
                reportDetails.put("weightRange", j.getJSONArray("weightRange"));
            }

            if (j.has("weightWHORange")) {
                reportDetails.put("weightWHORange", j.getJSONArray("weightWHORange"));
            }

            // weight and bmi are required; a missing key throws and skips everything after it,
            // and the catch below returns without uploading.
            reportDetails.put("bmi", j.getDouble("bmi"));

            if (j.has("bmiRange")) {
                reportDetails.put("bmiRange", j.getJSONArray("bmiRange"));
            }
            if (j.has("bmiWHORange")) {
                reportDetails.put("bmiWHORange", j.getJSONArray("bmiWHORange"));
            }

            // fatRatio is either the ruler value or 0 from the check at the top, never a value
            // from the SDK.
            reportDetails.put("ratioOfFat", fatRatio);

            if (j.has("ratioOfFatRange")) {
                reportDetails.put("ratioOfFatRange", j.getJSONArray("ratioOfFatRange"));
            }

            // uploadData later reads code and details back out of this wrapper.
            object.put("code", 0);
            object.put("details", reportDetails);
            object.put("msg", "success");

        } catch (JSONException e) {
            // Invalid bonDataJson or a missing required key ends the submit here, with no upload
            // and no message to the user.
            e.printStackTrace();
            return;
        }
        Logger.e("object: " + object.toString());
        // Converts the org.json text into a Gson JsonObject, because uploadData and the presenter
        // work with Gson types.
        JsonParser jsonParser = new JsonParser();
        JsonObject reportJson = jsonParser.parse(object.toString()).getAsJsonObject();
        uploadData(reportJson);

    }
    public final void uploadData(JsonObject reportJson ) {

        JsonObject requestBody = new JsonObject();

        requestBody.addProperty("code", reportJson.get("code").getAsInt());

        requestBody.addProperty("sn", "0");

        requestBody.addProperty("sub_device_type", "0");
        requestBody.addProperty("vendor", 0);
        requestBody.addProperty("scale_type", 0);
        requestBody.add("data", reportJson.get("details").getAsJsonObject());

        // measureTime is in milliseconds and integer division gives seconds, for example
        // 1700000000123 becomes 1700000000.
        requestBody.addProperty("created_ts", measureTime / 1000);

        presenter.uploadReport(profile,requestBody);

    }


    @Override
    public void onDateSelected(PickTimeView pickTimeView, long timestamp) {

        // A picked time is used at submit only while the date section is open; otherwise
        // submitRecord replaces it.
        this.measureTime = timestamp;
        mTvDateValue.setText(TimeUtils.millis2String(timestamp,
                new SimpleDateFormat(getString(R.string.timeManualDateFormatter), Locale.getDefault())));
    }
}
