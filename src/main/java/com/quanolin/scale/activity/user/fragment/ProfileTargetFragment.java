/*
 * Lets the user choose a target weight on a ruler while setting up a profile, then submits it.
 * newInstance packs the arguments, initData unpacks them, and initView seeds targetWeight from the
 * saved profile or from the lower end of the height-based best range, clamped to 20–180 kg, and
 * shows it in the profile's unit. Ruler changes update targetWeight and its label. The complete
 * button copies the value into profileBody and asks the presenter to update either the user-id
 * record (root) or the profile. The public methods finishWithProfileEvent and onProfileSaved close
 * the flow and move on.
 */
package com.quanolin.scale.activity.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.di.FragmentComponent;
import app.network.RxBus;
import app.util.ActivityStack;
import app.util.DebounceClickUtils;
import app.util.LocaleUtils;
import app.util.StatusBarUtils;
import app.util.UserPrefs;

import base.BaseFragment;

import butterknife.BindView;

import calc2.BodyCalculator;

import timber.log.Timber;

import xh.ProfileTargetPresenter;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.MainActivity;
import com.quanolin.scale.activity.mine.BindPhoneActivity;
import com.quanolin.scale.activity.user.AddUserActivity;
import com.quanolin.scale.core.models.bodies.login.UpdateUserProfileBody;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.events.ActiveProfileEvent;
import com.quanolin.scale.widget.ruler.RulerView;

public class ProfileTargetFragment extends BaseFragment<ProfileTargetPresenter> {

    public static final String PROFILE_KEY = "profile";
    public static final String ROOT_KEY = "root";

    /**
     * Filled from the arguments in initData; initView reads its height and weight unit, so a
     * missing argument makes initView throw.
     */
    public UpdateUserProfileBody profileBody;

    public boolean isRoot; // true: rootUserID
    /**
     * The bounds, in kg, are passed to the ruler and are also used to clamp the default target.
     */
    public final float maxWeight = 180;
    public final float minWeight = 20;
    /**
     * Held in kg; this default of 60 is overwritten in initView on every path.
     */
    public double targetWeight = 60;

    public static ProfileTargetFragment newInstance(UpdateUserProfileBody profileBody, boolean isRoot) {
        // Passes isThirdPart false and a null userInfo, so initView always falls back to the
        // height-based default.
        return newInstance(profileBody, isRoot, false, null);
    }
    public static final String THIRD_PART_KEY = "thirdPart";
    public static final String USER_INFO_KEY = "userInfo";

    public static ProfileTargetFragment newInstance(UpdateUserProfileBody profileBody,
                                                    boolean isRoot, boolean isThirdPart, UserIdEntity userInfo) {
        // The values go into the arguments Bundle so that initData can read them back after the
        // fragment is recreated; userInfo may be null here.
        Bundle args = new Bundle();
        args.putParcelable(PROFILE_KEY, profileBody);
        args.putBoolean(ROOT_KEY, isRoot);
        args.putBoolean(THIRD_PART_KEY, isThirdPart);
        args.putParcelable(USER_INFO_KEY, userInfo);
        ProfileTargetFragment fragment = new ProfileTargetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isThirdPart;//是否第三方登录
    public UserIdEntity userInfo;

    @BindView(R.id.title_layout_wrapper)
    public RelativeLayout mTitleLayoutWrapper;

    @BindView(R.id.title_bg)
    public View mTitleBg;

    @BindView(R.id.back)
    public ImageView mBack;


    @BindView(R.id.title)
    public TextView mTitle;

    @BindView(R.id.logo)
    public ImageView mLogo;

    @BindView(R.id.title_right_img)
    public ImageView mTitleRightImg;

    @BindView(R.id.title_right_text)
    public TextView mTitleRightText;

    @BindView(R.id.weight_ruler)
    public RulerView mRulerView;

    @BindView(R.id.target_weight_value)
    public TextView mTargetWeightValue;

    @BindView(R.id.target_weight_unit)
    public TextView mTargetWeightUnit;

    @BindView(R.id.complete_btn)
    public TextView mCompleteBtn;

    @BindView(R.id.current_weight)
    public CardView layoutCurWeight;

    @Override
    public void initAfterViews() {

    }

    @Override
    public void onAfterStart() {
        StatusBarUtils.fitTitleBar(activity, StatusBarUtils.getStatusBarHeight(activity), mTitleLayoutWrapper);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_target;
    }

    @Override
    public void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectProfileTargetFragment(this);
    }

    @Override
    public void initData() {
        // getArguments is assumed non-null, which holds only for instances built through
        // newInstance.
        profileBody = getArguments().getParcelable(PROFILE_KEY);
        isRoot = getArguments().getBoolean(ROOT_KEY);
        isThirdPart = getArguments().getBoolean(THIRD_PART_KEY);
        userInfo = getArguments().getParcelable(USER_INFO_KEY);
    }

    @Override
    public void initListener() {
        DebounceClickUtils.setDefaultDebounceClick(mBack, view -> pop());
        // The ruler reports a float in kg, and updateTargetWeight stores it directly.
        mRulerView.setOnValueChangeListener(this::updateTargetWeight);
        DebounceClickUtils.setDefaultDebounceClick(mCompleteBtn, this::onCompleteClick);
    }

    @Override
    public void initView() {
        layoutCurWeight.setVisibility(View.GONE);
        mTitle.setText(R.string.targetWeighing);
        mBack.setVisibility(View.VISIBLE);
        double[] bestWeightRange = BodyCalculator.getBestWeightRange(profileBody.getHeight());
        // A stored target of exactly 0.0 counts as unset; a stored value is used as is and is not
        // clamped.
        if (userInfo != null && userInfo.getProfile() != null && userInfo.getProfile().getTargetWeight() != 0.0) {
            targetWeight = userInfo.getProfile().getTargetWeight();
        } else {
            //如果目标体重没有设置 则取当前用户的标准体重 下限
            targetWeight = (int) bestWeightRange[0];
            //由于目前支持设置范围为20-180，为防止溢出，这里做一个矫正。
            if (targetWeight < minWeight) {
                // The int cast truncates before the bounds are checked, e.g. a lower bound of 17.9
                // becomes 17, which is below 20, so the target becomes 20.
                targetWeight = minWeight;
            } else if (targetWeight > maxWeight) {
                // For example, a lower bound of 190.4 truncates to 190 and is then clamped to 180.
                targetWeight = maxWeight;
            }
        }
        // Logged at error level on every call, whichever branch set the value.
        Timber.e("mWeight %s",targetWeight);
        // targetWeight stays in kg; only the displayed text is converted into the profile's weight
        // unit.
        mTargetWeightValue.setText(BodyCalculator.formatValue(targetWeight, "kg"
                , profileBody.getWeightUnit(), "weight", 2));
        mTargetWeightUnit.setText(BodyCalculator.getDisplayUnit("kg"
                , profileBody.getWeightUnit()));

        // The ruler gets the range in kg with a 0.1 step, plus the profile's unit for display, so
        // the values it reports back stay in kg.
        mRulerView.setRange(targetWeight, minWeight, maxWeight
                , 0.1, profileBody.getWeightUnit()
                , "kg", "weight");
    }

    private void updateTargetWeight(float weight) {
        // The float is widened to double; profileBody is not touched until the user clicks
        // complete.
        targetWeight = weight;
        mTargetWeightValue.setText(BodyCalculator.formatValue(targetWeight, "kg"
                , profileBody.getWeightUnit(), "weight", 2));
    }

    private void onCompleteClick(View view) {
        // Only now is the chosen weight written into profileBody; leaving the screen without
        // clicking discards it.
        profileBody.setTargetWeight(targetWeight);

        // isRoot, taken from the arguments, picks which presenter call receives the same body.
        if (isRoot) {
            presenter.updateUserId(profileBody);
        } else {
            presenter.updateProfile(profileBody);
        }
    }

    public void finishWithProfileEvent(String scaleId) {
        // The ActiveProfileEvent is posted only when the host is an AddUserActivity that asks to
        // activate the profile; the host finishes in every case.
        if (getActivity() instanceof AddUserActivity &&
                ((AddUserActivity) getActivity()).getShouldActive()) {
            RxBus.getInstance().post(new ActiveProfileEvent(scaleId));
        }
        activity.finish();
    }

    public void onProfileSaved(UserIdEntity userInfo) {
        // The profile is saved and marked complete before any navigation, so the next screen sees
        // the stored state.
        UserPrefs.saveUserProfile(userInfo);
        UserPrefs.markFullInfo();
        // Only third-party users without a phone, on a simplified-Chinese locale, are sent to bind
        // a phone, and only the current activity is finished.
        if (LocaleUtils.isSimplifiedChinese() && //简体中文第三方登录绑定手机操作
                userInfo.isFromThirdPart() && !userInfo.isHasPhone()) {
            BindPhoneActivity.start(context, userInfo);
            activity.finish();
        } else {
            // Every other case clears the whole activity stack before opening the home screen.
            ActivityStack.getInstance().finishAllActivities();
            MainActivity.startHome(context);
        }
    }
}
