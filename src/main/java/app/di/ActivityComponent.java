/*
 * Declares the set of activities that can have their members filled at activity scope, one void
 * method per screen activity. The component depends on AppComponent, so whatever it builds must
 * come from what AppComponent exposes. ActivityComponentImpl supplies the bodies. A caller builds
 * a component from an AppComponent and then passes the activity to its matching method.
 */
package app.di;

import com.quanolin.scale.activity.MainActivity;
import com.quanolin.scale.activity.SplashActivity;
import com.quanolin.scale.activity.history.HistoryActivity;
import com.quanolin.scale.activity.home.activity.CompareV2Activity;
import com.quanolin.scale.activity.home.activity.ManualRecordActivity;
import com.quanolin.scale.activity.home.activity.TargetV2Activity;
import com.quanolin.scale.activity.html.HtmlActivity;
import com.quanolin.scale.activity.mine.BindPhoneActivity;
import com.quanolin.scale.activity.mine.DeleteAccountActivity;
import com.quanolin.scale.activity.mine.FeedBackActivity;
import com.quanolin.scale.activity.mine.MembersActivity;
import com.quanolin.scale.activity.mine.NoticeV3Activity;
import com.quanolin.scale.activity.mine.SettingActivity;
import com.quanolin.scale.activity.mine.UnitSettingActivity;
import com.quanolin.scale.activity.report.ReportV3Activity;
import com.quanolin.scale.activity.user.AddUserActivity;
import com.quanolin.scale.activity.user.ModifyUserActivity;
import com.quanolin.scale.ble.ScanActivity;

import dagger.Component;

import app.scope.ActivityScope;

/**
 * Activity Component
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {
    /**
     * Methods are told apart by name, not by overloading. A new activity therefore needs its own
     * method here and a matching implementation in ActivityComponentImpl, or that class no longer
     * compiles.
     */
    void injectHistoryActivity(HistoryActivity historyActivity);

    /**
     * The parameter is named mineActivity, but the method accepts only a SettingActivity.
     */
    void injectSettingActivity(SettingActivity mineActivity);

    void injectTargetV2Activity(TargetV2Activity targetActivity);

    void injectMainActivity(MainActivity mainActivity);

    void injectFeedBackActivity(FeedBackActivity feedBackActivity);

    void injectScanActivity(ScanActivity mScanActivity);

    void injectNoticeV3Activity(NoticeV3Activity noticeV3Activity);

    void injectMembersActivity(MembersActivity membersActivity);

    void injectReportV3Activity(ReportV3Activity reportActivity);

    void injectAddUserActivity(AddUserActivity addUserActivity);

    void injectModifyUserActivity(ModifyUserActivity modifyUserActivity);

    void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity);

    void injectManualRecordActivity(ManualRecordActivity manualRecordActivity);

    void injectSplashActivity(SplashActivity splashActivity);

    void injectCompareV2Activity(CompareV2Activity compareV2Activity);

    void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);

    void injectUnitSettingActivity(UnitSettingActivity unitSettingActivity);

    void injectHtmlActivity(HtmlActivity htmlActivity);
}
