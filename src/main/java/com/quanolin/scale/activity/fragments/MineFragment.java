/*
 * Shows the user's profile page and sends each entry tap to its own screen. Views come from
 * fragment_mine through MineFragment_ViewBinding. initAfterViews tells the presenter to start
 * listening for the profile and user id. showProfile and showUserId store these values in the
 * profile and userId fields and refresh the header views. Those two fields gate the
 * profile-dependent entries registered in initListener, and every listener there uses the default
 * debounce from DebounceClickUtils.
 */
package com.quanolin.scale.activity.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DebounceClickUtils;
import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.SystemUtils;
import app.util.UserPrefs;

import butterknife.BindView;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.home.activity.TargetV2Activity;
import com.quanolin.scale.activity.html.HtmlActivity;
import com.quanolin.scale.activity.mine.AboutUsActivity;
import com.quanolin.scale.activity.mine.FeedBackActivity;
import com.quanolin.scale.activity.mine.FitbitActivity;
import com.quanolin.scale.activity.mine.LanguageActivity;
import com.quanolin.scale.activity.mine.MembersActivity;
import com.quanolin.scale.activity.mine.MyDeviceActivity;
import com.quanolin.scale.activity.mine.NoticeV3Activity;
import com.quanolin.scale.activity.mine.SettingActivity;
import com.quanolin.scale.activity.mine.UnitSettingActivity;
import com.quanolin.scale.activity.mine.VoiceSettingActivity;
import com.quanolin.scale.activity.user.ModifyUserActivity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;

import app.di.FragmentComponent;
import app.presenter2.MinePresenter;
import base.BaseFragment;
import timber.log.Timber;

public class MineFragment extends BaseFragment<MinePresenter> {
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.title_setting)
    public ImageView mTitleSetting;
    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;
    @BindView(R.id.user_info_box)
    public LinearLayout mUserInfoBox;
    @BindView(R.id.nickname)
    public TextView mNickname;
    @BindView(R.id.desc)
    public TextView mDesc;
    @BindView(R.id.avatar)
    public ImageView mAvatar;
    @BindView(R.id.main)
    public ImageView mMain;
    @BindView(R.id.btn_top_target)
    public LinearLayout mBtnTopTarget;
    @BindView(R.id.btn_top_profile)
    public LinearLayout mBtnTopProfile;
    @BindView(R.id.btn_top_device)
    public LinearLayout mBtnTopDevice;
    @BindView(R.id.btn_top_unit)
    public LinearLayout mBtnTopUnit;
    @BindView(R.id.btn_top_help)
    public LinearLayout mBtnTopHelp;
    @BindView(R.id.btn_top_language)
    public LinearLayout mBtnTopLanguage;
    @BindView(R.id.mine_voice_box)
    public LinearLayout mMineVoiceBox;
    @BindView(R.id.mine_notice_box)
    public LinearLayout mMineNoticeBox;
    @BindView(R.id.mine_health_connect_box)
    public LinearLayout mMineHealthConnectBox;
    @BindView(R.id.mine_fitbit_box)
    public LinearLayout mMineFitbitBox;
    @BindView(R.id.mine_about_box)
    public LinearLayout mMineAboutBox;
    @BindView(R.id.mine_feedback_box)
    public LinearLayout mMineFeedbackBox;
    @BindView(R.id.btn_edt_nickname)
    public ImageView mBtnEdtNickname;

    /**
     * Holds the latest profile passed to showProfile. It is null until the first call, and while
     * it is null each profile-dependent click handler does nothing.
     */
    public ProfileEntity profile;

    /**
     * Holds the latest value passed to showUserId. Together with profile it gates the same
     * handlers, so both must be set before those entries respond.
     */
    public UserIdEntity userId;

    public MineFragment() {
    }

    /**
     * Creates the fragment with an empty argument Bundle; nothing here reads arguments.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void injectComponent(FragmentComponent component) {
        component.injectMineFragment(this);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Opens profile editing for the current profile id. Taps that come before both profile and
        // userId are set are ignored.
        DebounceClickUtils.setDefaultDebounceClick(mUserInfoBox, v -> {
            if (userId != null && profile != null) {
                ModifyUserActivity.launch(context, profile.getId());
            }
        });

        // An incomplete profile is sent to editing first, and a complete one opens the members
        // list. For example, isNotFullInfo() returning true leads to ModifyUserActivity, and false
        // leads to MembersActivity.
        DebounceClickUtils.setDefaultDebounceClick(mBtnTopProfile, v -> {
            if (userId != null && profile != null) {
                if (profile.isNotFullInfo()) {
                    ModifyUserActivity.launch(context, profile.getId());
                } else {
                    MembersActivity.start(context);
                }
            }

        });

        DebounceClickUtils.setDefaultDebounceClick(mBtnTopUnit, this::onUnitClick);
        DebounceClickUtils.setDefaultDebounceClick(mBtnTopDevice, this::onDeviceClick);
        DebounceClickUtils.setDefaultDebounceClick(mMineNoticeBox, v -> {
            if (userId != null && profile != null) {
                NoticeV3Activity.start(context);
            }
        });
        // Uses the same incomplete-profile redirect as the profile entry. A complete profile opens
        // the target screen only when its id is non-empty, so an empty or null id makes the tap a
        // no-op.
        DebounceClickUtils.setDefaultDebounceClick(mBtnTopTarget, v -> {
            if (userId != null && profile != null) {
                if (profile.isNotFullInfo()) {
                    ModifyUserActivity.launch(context, profile.getId());
                } else {
                    if (!TextUtils.isEmpty(profile.getId())) {
                        TargetV2Activity.start(context, profile.getId());
                    }
                }
            }
        });

        // This entry and the ones registered after it open their screens without waiting for
        // profile or userId, as the device entry above does.
        DebounceClickUtils.setDefaultDebounceClick(mTitleSetting, this::onSettingClick);
        DebounceClickUtils.setDefaultDebounceClick(mMineHealthConnectBox, this::onHealthConnectClick);
        DebounceClickUtils.setDefaultDebounceClick(mMineFitbitBox, this::onFitbitClick);
        DebounceClickUtils.setDefaultDebounceClick(mBtnTopLanguage, this::onLanguageClick);
        DebounceClickUtils.setDefaultDebounceClick(mMineFeedbackBox, this::onFeedbackClick);
        DebounceClickUtils.setDefaultDebounceClick(mMineAboutBox, this::onAboutClick);
        DebounceClickUtils.setDefaultDebounceClick(mBtnTopHelp, this::onHelpClick);
        DebounceClickUtils.setDefaultDebounceClick(mMineVoiceBox, this::onVoiceClick);
    }


    /**
     * Like the notice entry, unit settings respond only once both profile and userId are set.
     */
    private void onUnitClick(View view) {
        if (userId != null && profile != null) {
            UnitSettingActivity.start(context);
        }
    }

    private void onHealthConnectClick(View view) {
        // Opened by class name rather than a direct class reference
        Intent intent = new Intent();
        // The package name is read from the host activity, so the fragment must be attached when
        // this runs.
        intent.setClassName(getActivity().getPackageName(), "com.quanolin.scale.activity.mine.HealthConnectActivity");
        startActivity(intent);
    }

    private void onFeedbackClick(View view) {
        FeedBackActivity.start(context);
    }

    private void onAboutClick(View view) {
        AboutUsActivity.start(context);

    }


    private void onHelpClick(View view) {
        // requireActivity() throws IllegalStateException if the fragment is detached. The page
        // title comes from the mineHelp string resource.
        HtmlActivity.launch(requireActivity(), getString(R.string.mineHelp), "http://www.scalehelp.example/problem.aspx");
    }


    private void onVoiceClick(View view) {
        VoiceSettingActivity.start(context);
    }


    private void onDeviceClick(View view) {
        MyDeviceActivity.start(getActivity());
    }


    private void onSettingClick(View view) {
        SettingActivity.start(context);
    }

    private void onFitbitClick(View view) {
        FitbitActivity.start(context);
    }

    private void onLanguageClick(View view) {
        LanguageActivity.start(context);
    }

    /**
     * Stores the profile and refreshes the avatar, the main badge and the nickname. profile must
     * be non-null, because its getters are called without a check. The description line is visible
     * only for the main profile. Its text is set separately by showUserId, so the two calls may
     * arrive in either order.
     */
    public void showProfile(final ProfileEntity profile) {
        // Logs at error level through Timber on every call, not only on failure.
        Timber.e("onReceiveActiveProfile %s", profile);
        this.profile = profile;

        ImageLoader.loadRoundAvatar(profile.getAvatar(), mAvatar);
        mMain.setVisibility(profile.isMain() ? View.VISIBLE : View.GONE);
        mNickname.setText(UserPrefs.getNickNameOrDefault(profile.getNickname()));
        if (profile.isMain()) {
            mDesc.setVisibility(View.VISIBLE);
        } else {
            mDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the user id and fills the description line. A null or empty signature shows the
     * userNoDesc string, and any other signature is shown as is. userId must be non-null.
     */
    public void showUserId(UserIdEntity userId) {
        this.userId = userId;
        if (TextUtils.isEmpty(userId.getSignature())) {
            mDesc.setText(R.string.userNoDesc);
        } else {
            mDesc.setText(userId.getSignature());
        }
    }

    @Override
    public void onAfterStart() {
        // Runs once the fragment has started, when mTitleLayoutWrapper is already bound, so the
        // status bar adjustment can use that view.
        StatusBarUtils.setTranslucentForView(activity, 0, mTitleLayoutWrapper);
    }

    @Override
    public void initView() {
        // Portal-flavor builds hide the entry handled by onHealthConnectClick. Other builds keep
        // the visibility set in the layout.
        if (SystemUtils.isPortalFlavor()) {
            mMineHealthConnectBox.setVisibility(View.GONE);
        }
    }

    @Override
    public void initAfterViews() {
        // The listeners start only here, after views are bound, because showProfile and showUserId
        // write straight into bound views.
        presenter.listenProfile();
        presenter.listenUserId();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }
}
