/*
 * Exercises the home screen and the screens it leads to against a backend started for each test.
 * Each test uses one phone account whose first profile is updated to nickname Ann, height 170 and
 * target 60 kg, and whose user is stored in Realm. weigh() posts weighings straight to the server
 * with chosen timestamps, and the expected texts follow from those posts. A weight change is the
 * last weighing less the one before it; a target difference is the latest weighing less the
 * target. Tests drive and read the home fragment's page array, tab fragments and dialogs through
 * their fields. They wait with TestBackend.idle() for requests and posted UI work.
 */
package com.quanolin.scale.activity.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import app.api.ScaleApi;
import app.body.BodySizeFragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanolin.scale.activity.MainActivity;
import com.quanolin.scale.activity.home.activity.CompareV2Activity;
import com.quanolin.scale.activity.home.activity.ManualRecordActivity;
import com.quanolin.scale.activity.home.activity.TargetV2Activity;
import com.quanolin.scale.activity.home.fragment.HomeNormalFragment;
import com.quanolin.scale.activity.home.fragment.HomePregnantFragment;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.BodySize;
import com.quanolin.scale.core.models.entities.weighing.BodySizeCreate;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.dialog.EditBodySizeDialog;
import com.quanolin.scale.widget.HomeReportProgressView;


import io.realm.Realm;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.BackendServer;
import server.TestBackend;

/**
 * The home screen against the backend replacement: the latest weighing of the active profile
 * (J1, J2), a weighing from the scale stand-in (J3), the page chosen by the measured category and
 * the live weight (J12, J15), a weighing recorded by hand (J20), two weighing days compared (J18),
 * the user menu switching the profile (J17, J4), the target weight (J21) and the body-size tab
 * (J8).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Phone number of the one account each test signs up.
     */
    private static final String PHONE = "13800000001";
    private BackendServer server;
    private ScaleApi api;
    private ProfileEntity profile;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        api = TestBackend.api();
        UserIdEntity user = TestBackend.signUp(server, api, PHONE, "secret1");
        SPUtils.getInstance("userProfile").put("uid", user.getId());
        // The new account's first profile, replaced below by the server's answer to the update.
        profile = api.getUserInfo().blockingFirst().getDetails().getProfiles().get(0);
        UpdateUserProfileBody body = new UpdateUserProfileBody();
        body.setNickname("Ann");
        body.setBirthday("1990-01-02");
        body.setHeight(170.0);
        body.setGender(1);
        body.setTargetWeight(60.0);
        // The 60 kg target gives the 5.00 kg difference for a weighing of 65.
        profile = api.updateProfile(profile.getId(), body).blockingFirst().getDetails();
        // As after login: the user is stored.
        UserIdEntity stored = api.getUserInfo().blockingFirst().getDetails().getUser();
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(stored));
    }

    @After
    public void tearDown() throws Exception {
        TestBackend.stop(server);
    }

    private Activity startHome() {
        return TestBackend.open(MainActivity.class, null);
    }

    private void weigh(double kg, long seconds) {
        // Only the weight and created_ts (epoch seconds) vary; the other readings and the measured
        // user with category 0 stay fixed.
        JsonObject body = JsonParser.parseString("{\"code\":0,\"sn\":\"0\",\"sub_device_type\":\"0\",\"vendor\":0,\"scale_type\":0,\"created_ts\":" + seconds
                + ",\"data\":{\"user\":{\"age\":33,\"gender\":1,\"height\":170,\"category\":0},\"weight\":" + kg + ",\"bmi\":22.5,\"ratioOfFat\":25,\"deviceInfo\":{\"dataScale\":1}}}").getAsJsonObject();
        // Blocks until the server answers, so weighings are stored in call order and before any
        // screen opens.
        api.parseDataWithBurnFat(profile.getId(), body).blockingFirst();
    }

    /** Lets the requests (on their own threads) answer and the main looper run what they post. */
    private static HomeFragment home(Activity activity) {
        // Returns the first HomeFragment among MainActivity's fragments, or null when none is
        // attached.
        for (androidx.fragment.app.Fragment f : ((MainActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        return null;
    }

    /** The manifest's permissions granted and Bluetooth on, as the driver starts the app. */
    private static android.app.Application bluetoothOn() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, read from the package info.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Turns Bluetooth on through the default adapter's Robolectric shadow.
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return app;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheLatestWeighingFromTheServer() throws Exception {
        weigh(66, 1699000000);
        // The later timestamp makes 65 the latest weighing and 66 the one before it.
        weigh(65, 1700000000);
        Activity activity = startHome();
        TestBackend.idle();

        HomeNormalFragment page = (HomeNormalFragment) home(activity).mCurrentFragment[HomeFragment.TYPE_NORMAL];
        assertTrue(page.isVisible());
        assertEquals("Ann", page.mTvUserNickname.getText().toString());
        assertEquals("65.0", page.mReportView.getValueText());
        // Change against the previous weighing: 66 − 65 = 1.00.
        assertEquals("1.00", page.mCompareWeightValue.getText().toString());
        // Difference to the profile's target: 65 − 60 = 5.00 kg.
        assertEquals("Target 60.00kg, difference 5.00kg", page.mDiffValue.getText().toString());
    }

    @Test
    public void pageFollowsTheCategoryAndShowsTheLiveWeight() throws Exception {
        weigh(65, 1700000000);
        Activity activity = startHome();
        TestBackend.idle();
        HomeFragment home = home(activity);
        // A detached copy of the stored report, so its category can change outside a Realm
        // transaction.
        ReportEntity pregnant = Realm.getDefaultInstance().copyFromRealm(Realm.getDefaultInstance().where(ReportEntity.class).findFirst());
        // Category 1 makes the home fragment show the pregnant page rather than the normal one.
        pregnant.getMeasureUserInfo().setCategory(1);

        home.onReportReceived(pregnant);
        // The live weight 70.2 replaces the report's 65 on the page shown.
        home.updateWeight(70.2, false);
        TestBackend.idle();

        HomePregnantFragment page = (HomePregnantFragment) home.mCurrentFragment[HomeFragment.TYPE_PREGNANT];
        assertTrue(page.isVisible());
        assertEquals("70.2", ((HomeReportProgressView) page.mReportView).getValueText());
    }

    @Test
    public void weighingRecordedByHandStartsFromTheLastOneAndIsUploaded() throws Exception {
        weigh(65, 1700000000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManualRecordActivity.class);
        // The profile goes under EXTRA_REPORT and the latest report under EXTRA_LAST_REPORT.
        intent.putExtra(ManualRecordActivity.EXTRA_REPORT, profile);
        intent.putExtra(ManualRecordActivity.EXTRA_LAST_REPORT, api.getProfileReport(profile.getId()).blockingFirst().getDetails());
        ManualRecordActivity activity = TestBackend.open(ManualRecordActivity.class, intent);
        // The weight field starts from the last weighing, 65, with two decimals.
        assertEquals("65.00", text(activity, com.quanolin.scale.R.id.weight_value));

        activity.findViewById(com.quanolin.scale.R.id.tv_record).performClick();
        TestBackend.idle();

        assertTrue(activity.isFinishing());
        // A record with a later created time is now the latest, so the upload reached the server.
        assertTrue(api.getProfileReport(profile.getId()).blockingFirst().getDetails().getCreatedTs() > 1700000000L);
    }

    @Test
    public void twoWeighingDaysAreCompared() throws Exception {
        weigh(66, 1699000000);
        weigh(65, 1700000000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompareV2Activity.class);
        intent.putExtra(CompareV2Activity.EXTRA_REPORT, api.getProfileReport(profile.getId()).blockingFirst().getDetails());
        CompareV2Activity activity = TestBackend.open(CompareV2Activity.class, intent);
        TestBackend.idle();

        assertEquals(android.view.View.VISIBLE, activity.mCompareContentBox.getVisibility());
        // 66 − 65 = 1.00 kg.
        assertEquals("1.00", activity.mWeightChangeValue.getText().toString());
        // The weighings are 1,000,000 seconds apart, which is 11.57 days, shown as 11 whole days.
        assertEquals("11", activity.mDayCount.getText().toString());
    }

    @Test
    public void userMenuSwitchesTheActiveProfile() throws Exception {
        UpdateUserProfileBody other = new UpdateUserProfileBody();
        other.setNickname("Bob");
        other.setBirthday("1985-05-06");
        other.setHeight(180.0);
        // A second profile with no weighings, listed after Ann.
        api.addProfile(other).blockingFirst();
        weigh(65, 1700000000);
        Activity activity = startHome();
        TestBackend.idle();
        HomeNormalFragment page = (HomeNormalFragment) home(activity).mCurrentFragment[HomeFragment.TYPE_NORMAL];

        page.showUserMenu(page.mUserInfoBox);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) page.userMenu.getContentView();
        // The popup's list is measured and laid out by hand so its rows are bound and
        // findViewHolderForAdapterPosition can return them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Position 1 is the second profile, Bob.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestBackend.idle();

        // Bob has no weighings, so his nickname shows on the empty page.
        assertEquals("Bob", ((TextView) home(activity).mCurrentFragment[HomeFragment.TYPE_EMPTY].getView().findViewById(com.quanolin.scale.R.id.tv_user_nickname)).getText().toString());
    }

    @Test
    public void targetStartsAtTheBestWeightAndIsSaved() throws Exception {
        weigh(65, 1700000000);
        ReportEntity latest = api.getProfileReport(profile.getId()).blockingFirst().getDetails();
        latest.setProfile(profile);
        // With the target cleared, the target screen must start from the best weight.
        profile.setTargetWeight(0);
        // The report, carrying the profile with its cleared target, is stored in Realm before the
        // screen opens.
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(latest));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TargetV2Activity.class);
        intent.putExtra(TargetV2Activity.PROFILE_ID_EXTRA, profile.getId());
        TargetV2Activity activity = TestBackend.open(TargetV2Activity.class, intent);
        TestBackend.idle();
        // The lower bound of the best weight range for 170 cm; the text must ask to lose 65 less
        // that bound.
        double best = calc2.BodyCalculator.getBestWeightRange(170)[0];
        assertEquals(String.format(java.util.Locale.US, "Lose %.2f kg to reach the target", 65 - best), text(activity, com.quanolin.scale.R.id.need_weight));

        activity.findViewById(com.quanolin.scale.R.id.confirm).performClick();
        TestBackend.idle();

        assertTrue(activity.isFinishing());
        // Confirming stored that bound as the target on the server, checked to 0.01 kg.
        assertEquals(best, api.getUserInfo().blockingFirst().getDetails().getProfiles().get(0).getTargetWeight(), 0.01);
    }

    @Test
    public void weighingFromTheScaleIsUploadedAndShown() throws Exception {
        // An earlier weighing of 66 gives the change of 0.70 checked below.
        weigh(66, 1699000000);
        android.app.Application app = bluetoothOn();
        standin.ScaleStandIn scale = new standin.ScaleStandIn(app, "C8:47:8C:00:00:01", "Scale", 1, 42, 7);
        // The ScaleStandIn advertises before home opens, so the scan can find it.
        scale.advertise();
        Activity activity = startHome();
        TestBackend.idle();

        scale.weigh(65.3, 500);
        TestBackend.idle();
        // A second idle lets work posted during the first one run too.
        TestBackend.idle();

        ReportEntity latest = api.getProfileReport(profile.getId()).blockingFirst().getDetails();
        HomeNormalFragment page = (HomeNormalFragment) home(activity).mCurrentFragment[HomeFragment.TYPE_NORMAL];
        assertEquals(65.3, latest.getWeight(), 0.001);
        assertEquals("65.3", page.mReportView.getValueText());
        // 66 − 65.3 = 0.70.
        assertEquals("0.70", page.mCompareWeightValue.getText().toString());
        // voice is on: after the reading the scan is started again, for the scale just weighed on
        assertEquals("C8:47:8C:00:00:01", ble.BleManager.getInstance().lastMac);
    }

    @Test
    public void scanStartsWithLocationOffFromAndroid12() throws Exception {
        android.app.Application app = bluetoothOn();
        // Location is switched off in the secure settings, yet the scan must start.
        android.provider.Settings.Secure.putInt(app.getContentResolver(), android.provider.Settings.Secure.LOCATION_MODE, android.provider.Settings.Secure.LOCATION_MODE_OFF);
        // the manager is one for the process: no scan or scale left from an earlier case
        ble.BleManager.getInstance().setScanning(false);
        ble.BleManager.getInstance().curMac = null;
        Activity activity = startHome();
        TestBackend.idle();

        // The home fragment must see location off while the shared manager is scanning.
        assertFalse(home(activity).isGpsEnabled());
        assertTrue(ble.BleManager.getInstance().isScanning());
    }

    @Test
    public void bodySizeTabShowsTheLatestSizes() throws Exception {
        weigh(65, 1700000000);
        // Waist 80 and hip 95, recorded at the same time as the weighing.
        com.quanolin.scale.core.models.entities.weighing.BodySize size = new com.quanolin.scale.core.models.entities.weighing.BodySize();
        size.setWaist(80);
        size.setHip(95);
        size.setRecordTime(1700000000);
        com.quanolin.scale.core.models.entities.weighing.BodySizeCreate create = new com.quanolin.scale.core.models.entities.weighing.BodySizeCreate();
        create.setId(profile.getId());
        create.setList(java.util.Collections.singletonList(size));
        api.createCircumference(create).blockingFirst();
        Activity activity = startHome();
        TestBackend.idle();
        HomeNormalFragment page = (HomeNormalFragment) home(activity).mCurrentFragment[HomeFragment.TYPE_NORMAL];

        page.setCurrentTab(HomeNormalFragment.TAB_PARAMETER);
        // The right switch on the parameter tab moves to the body-size tab.
        page.moduleFragments[HomeNormalFragment.TAB_PARAMETER].mBtnSwitchRight.performClick();
        TestBackend.idle();

        assertEquals(HomeNormalFragment.TAB_BODY_SIZE, page.currentTab);
        assertEquals("Body size", page.tabTitles.get(HomeNormalFragment.TAB_BODY_SIZE));
        // The tab's fragment must hold the uploaded waist.
        assertEquals(80, ((app.body.BodySizeFragment) page.moduleFragments[HomeNormalFragment.TAB_BODY_SIZE]).waist, 0.001);
    }

    @Test
    public void bodySizesSavedOnTheTabShowTheTab() throws Exception {
        weigh(65, 1700000000);
        Activity activity = startHome();
        TestBackend.idle();
        HomeNormalFragment page = (HomeNormalFragment) home(activity).mCurrentFragment[HomeFragment.TYPE_NORMAL];
        page.setCurrentTab(HomeNormalFragment.TAB_BODY_SIZE);
        app.body.BodySizeFragment sizes = (app.body.BodySizeFragment) page.moduleFragments[HomeNormalFragment.TAB_BODY_SIZE];
        // Adds one waist entry of 80 to the tab's list, built by fillBodySize from a recorded-time
        // string.
        sizes.bodySizes.add(sizes.fillBodySize(new com.quanolin.scale.core.models.entities.weighing.BodySize(), "waist", 80, "2023-11-14 22:13"));

        sizes.mSave.performClick();
        // Saving asks for confirmation, and the positive button goes ahead with it.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();

        // After the save, the tab keeps its title.
        assertEquals("Body size", page.tabTitles.get(HomeNormalFragment.TAB_BODY_SIZE));
    }

    @Test
    public void heightEditedAndSetBackLeavesTheProfileHeight() throws Exception {
        weigh(65, 1700000000);
        BodySize size = new BodySize();
        size.setHeight(170);
        size.setWaist(80);
        size.setRecordTime(1700000000);
        BodySizeCreate create = new BodySizeCreate();
        create.setId(profile.getId());
        create.setList(Collections.singletonList(size));
        // The uploaded height equals the profile's 170 cm.
        api.createCircumference(create).blockingFirst();
        Activity activity = startHome();
        TestBackend.idle();
        HomeNormalFragment page = (HomeNormalFragment) home(activity).mCurrentFragment[HomeFragment.TYPE_NORMAL];
        page.setCurrentTab(HomeNormalFragment.TAB_BODY_SIZE);
        BodySizeFragment sizes = (BodySizeFragment) page.moduleFragments[HomeNormalFragment.TAB_BODY_SIZE];
        // Idles again so the tab has its data before its adapter is driven.
        TestBackend.idle();

        // the height cell taken to 175 cm, then back to the profile's 170 cm
        for (int items : new int[]{5, -5}) {
            // Reports the height cell's current value, 170 on the first pass and the 175 set by it
            // on the second; this opens the wheel dialog.
            sizes.adapter.listener.onValueChanged("height", 0, items > 0 ? 170 : 175);
            TestBackend.idle();
            EditBodySizeDialog dialog = (EditBodySizeDialog) sizes.getFragmentManager().findFragmentByTag("HoldBabyDialog");
            // The drag starts at the wheel's vertical middle.
            float y = dialog.mWheelView1.getHeight() / 2f;
            // a wheel row is twice its 20 sp text
            float to = y - items * 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, activity.getResources().getDisplayMetrics());
            // A press and a release at the offset point turn the wheel by items rows, so moving up
            // five rows gives 175 and down five gives 170.
            dialog.mWheelView1.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
            dialog.mWheelView1.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, to, 0));
            // The dialog's text must follow the wheel before OK is pressed.
            assertEquals(items > 0 ? "175" : "170", dialog.mValue.getText().toString());
            dialog.mOK.performClick();
            TestBackend.idle();
        }
        sizes.mSave.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();

        // After the round trip back to 170 and the save, the profile height on the server must
        // still be 170.
        assertEquals(170, api.getUserInfo().blockingFirst().getDetails().getProfiles().get(0).getHeight(), 0.001);
    }
}
