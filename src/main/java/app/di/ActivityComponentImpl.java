/*
 * Implements ActivityComponent by building a new presenter for each activity and passing the
 * activity and presenter to BaseActivityMembersInjector.injectPresenter. Each presenter factory
 * asks the stored AppComponent for its ScaleApi through repository(), null-checks it with
 * Preconditions.checkNotNullFromComponent and passes it to the presenter constructor. The void
 * inject methods that the interface requires delegate to matching injectXMembers helpers, which do
 * the work and return the same instance. Instances are made through Builder, which must receive an
 * AppComponent before build() is called.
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import base.BaseActivityMembersInjector;

import app.presenter.AppUpdatePresenter;
import app.presenter.ComparePresenter;
import app.home.presenter.ManualRecordPresenter;
import app.home.presenter.ScanPresenter;
import app.report.presenter.ReportPresenter;
import app.presenter2.AddUserPresenter;
import app.presenter2.BindPhonePresenter;
import app.presenter2.DeleteAccountPresenter;
import app.presenter2.FeedBackPresenter;
import app.presenter2.MembersPresenter;
import app.presenter2.ReminderCalendarPresenter;
import app.presenter2.SettingPresenter;
import app.presenter2.TargetPresenter;
import app.presenter2.UnitSettingPresenter;
import xh.ModifyUserPresenter;
import app.splash.SplashPresenter;
import app.html.HtmlPresenter;
import history.HistoryPresenter;

/**
 * Holds no state besides the AppComponent and caches nothing. Calling the same inject method twice
 * therefore produces two distinct presenters. A ScaleApi is shared between them only if
 * appComponent.repository() returns the same object each time, as AppComponentImpl does through
 * DoubleCheck.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ActivityComponentImpl implements ActivityComponent {
    // Self-reference that always equals this and carries no other state.
    public final ActivityComponentImpl activityComponentImpl = this;

    // The only dependency source. Each presenter factory below reads repository() from it at the
    // moment the presenter is built, not when this component is constructed.
    public final AppComponent appComponent;

    // Stores the reference without a null check, because the Builder path already performs it.
    // Constructing directly with null fails later, with a NullPointerException on the first
    // presenter factory call that reaches appComponent.repository().
    public ActivityComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    // Construction path: call appComponent(...) on the returned Builder, then build().
    public static Builder builder() {
        return new Builder();
    }

    // Every presenter factory has this shape. It fetches the ScaleApi and passes it through
    // checkNotNullFromComponent, which throws NullPointerException if the AppComponent returned
    // null. It then constructs a new presenter around it. Nothing is remembered, so each call
    // returns a fresh presenter.
    public final SplashPresenter splashPresenter() {
        return new SplashPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    // Used only by injectMainActivityMembers; MainActivity is given this app-update presenter
    // rather than one named after the activity.
    public final AppUpdatePresenter appUpdatePresenter() {
        return new AppUpdatePresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    // Used only by injectNoticeV3ActivityMembers, despite the differing names.
    public final ReminderCalendarPresenter reminderCalendarPresenter() {
        return new ReminderCalendarPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final ComparePresenter comparePresenter() {
        return new ComparePresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final ReportPresenter reportPresenter() {
        return new ReportPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final ManualRecordPresenter manualRecordPresenter() {
        return new ManualRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final HistoryPresenter historyPresenter() {
        return new HistoryPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final SettingPresenter settingPresenter() {
        return new SettingPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final MembersPresenter membersPresenter() {
        return new MembersPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final AddUserPresenter addUserPresenter() {
        return new AddUserPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final ModifyUserPresenter modifyUserPresenter() {
        return new ModifyUserPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final TargetPresenter targetPresenter() {
        return new TargetPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final DeleteAccountPresenter deleteAccountPresenter() {
        return new DeleteAccountPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final UnitSettingPresenter unitSettingPresenter() {
        return new UnitSettingPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final ScanPresenter scanPresenter() {
        return new ScanPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final BindPhonePresenter bindPhonePresenter() {
        return new BindPhonePresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final FeedBackPresenter feedBackPresenter() {
        return new FeedBackPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final HtmlPresenter htmlPresenter() {
        return new HtmlPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    // Each injectXMembers helper pairs one activity type with one presenter factory and passes
    // both to BaseActivityMembersInjector.injectPresenter. It returns its argument unchanged so
    // the call can be chained. The interface methods ignore that return value.
    public final SplashActivity injectSplashActivityMembers(SplashActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, splashPresenter());
        return activity;
    }

    public final MainActivity injectMainActivityMembers(MainActivity activity) {
        // This pairing is the only place where MainActivity is linked to AppUpdatePresenter in
        // this component.
        BaseActivityMembersInjector.injectPresenter(activity, appUpdatePresenter());
        return activity;
    }

    public final NoticeV3Activity injectNoticeV3ActivityMembers(NoticeV3Activity activity) {
        // NoticeV3Activity receives a ReminderCalendarPresenter. The pairing is fixed here, not
        // derived from names.
        BaseActivityMembersInjector.injectPresenter(activity, reminderCalendarPresenter());
        return activity;
    }

    public final CompareV2Activity injectCompareV2ActivityMembers(CompareV2Activity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, comparePresenter());
        return activity;
    }

    public final ReportV3Activity injectReportV3ActivityMembers(ReportV3Activity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, reportPresenter());
        return activity;
    }

    public final ManualRecordActivity injectManualRecordActivityMembers(ManualRecordActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, manualRecordPresenter());
        return activity;
    }

    public final HistoryActivity injectHistoryActivityMembers(HistoryActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, historyPresenter());
        return activity;
    }

    public final SettingActivity injectSettingActivityMembers(SettingActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, settingPresenter());
        return activity;
    }

    public final MembersActivity injectMembersActivityMembers(MembersActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, membersPresenter());
        return activity;
    }

    public final AddUserActivity injectAddUserActivityMembers(AddUserActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, addUserPresenter());
        return activity;
    }

    public final ModifyUserActivity injectModifyUserActivityMembers(ModifyUserActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, modifyUserPresenter());
        return activity;
    }

    public final TargetV2Activity injectTargetV2ActivityMembers(TargetV2Activity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, targetPresenter());
        return activity;
    }

    public final DeleteAccountActivity injectDeleteAccountActivityMembers(DeleteAccountActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, deleteAccountPresenter());
        return activity;
    }

    public final UnitSettingActivity injectUnitSettingActivityMembers(UnitSettingActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, unitSettingPresenter());
        return activity;
    }

    public final ScanActivity injectScanActivityMembers(ScanActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, scanPresenter());
        return activity;
    }

    public final BindPhoneActivity injectBindPhoneActivityMembers(BindPhoneActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, bindPhonePresenter());
        return activity;
    }

    public final FeedBackActivity injectFeedBackActivityMembers(FeedBackActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, feedBackPresenter());
        return activity;
    }

    public final HtmlActivity injectHtmlActivityMembers(HtmlActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, htmlPresenter());
        return activity;
    }


    // Each override below is a one-line delegation to the matching members helper. Adding an
    // activity takes both an override and a helper.
    @Override
    public void injectHistoryActivity(HistoryActivity historyActivity) {
        injectHistoryActivityMembers(historyActivity);
    }

    // The SettingActivity arrives under the name mineActivity and is injected with
    // settingPresenter().
    @Override
    public void injectSettingActivity(SettingActivity mineActivity) {
        injectSettingActivityMembers(mineActivity);
    }

    @Override
    public void injectTargetV2Activity(TargetV2Activity targetActivity) {
        injectTargetV2ActivityMembers(targetActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivityMembers(mainActivity);
    }

    @Override
    public void injectFeedBackActivity(FeedBackActivity feedBackActivity) {
        injectFeedBackActivityMembers(feedBackActivity);
    }

    @Override
    public void injectScanActivity(ScanActivity mScanActivity) {
        injectScanActivityMembers(mScanActivity);
    }

    @Override
    public void injectNoticeV3Activity(NoticeV3Activity noticeV3Activity) {
        injectNoticeV3ActivityMembers(noticeV3Activity);
    }

    @Override
    public void injectMembersActivity(MembersActivity membersActivity) {
        injectMembersActivityMembers(membersActivity);
    }

    @Override
    public void injectReportV3Activity(ReportV3Activity reportActivity) {
        injectReportV3ActivityMembers(reportActivity);
    }

    @Override
    public void injectAddUserActivity(AddUserActivity addUserActivity) {
        injectAddUserActivityMembers(addUserActivity);
    }

    @Override
    public void injectModifyUserActivity(ModifyUserActivity modifyUserActivity) {
        injectModifyUserActivityMembers(modifyUserActivity);
    }

    @Override
    public void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity) {
        injectBindPhoneActivityMembers(bindPhoneActivity);
    }

    @Override
    public void injectManualRecordActivity(ManualRecordActivity manualRecordActivity) {
        injectManualRecordActivityMembers(manualRecordActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        injectSplashActivityMembers(splashActivity);
    }

    @Override
    public void injectCompareV2Activity(CompareV2Activity compareV2Activity) {
        injectCompareV2ActivityMembers(compareV2Activity);
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
        injectDeleteAccountActivityMembers(deleteAccountActivity);
    }

    @Override
    public void injectUnitSettingActivity(UnitSettingActivity unitSettingActivity) {
        injectUnitSettingActivityMembers(unitSettingActivity);
    }
    // Last pairing: HtmlActivity receives an HtmlPresenter, built the same way as all the others.
    @Override
    public void injectHtmlActivity(HtmlActivity htmlActivity) {
        injectHtmlActivityMembers(htmlActivity);
    }


    // Collects the one required dependency before a component can exist.
    public static final class Builder {
        /**
         * Null until appComponent(...) is called, and build() rejects it in that state.
         */
        public AppComponent appComponent;

        public Builder() {
        }

        /**
         * Returns the interface type, so callers see only the void inject methods and not the
         * public helpers or factories.
         */
        public ActivityComponent build() {
            // Throws IllegalStateException naming AppComponent if the setter was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ActivityComponentImpl(appComponent);
        }

        /**
         * Rejects null at once with NullPointerException, so null never reaches build(). Calling
         * it twice keeps the last value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
