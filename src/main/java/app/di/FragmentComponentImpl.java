/*
 * Implements FragmentComponent the same way as the activity component. Factory methods construct a
 * new presenter around AppComponent.repository(), injectXMembers helpers pass it to
 * BaseFragmentMembersInjector.injectPresenter, and the interface overrides delegate to those
 * helpers. UnitChooseFragment is the exception, receiving a plain Presenter built with no
 * dependency. Construction goes through Builder, which requires an AppComponent.
 */
package app.di;

import com.quanolin.scale.activity.fragments.HomeFragment;
import com.quanolin.scale.activity.fragments.MineFragment;
import com.quanolin.scale.activity.fragments.TrendFragment;
import com.quanolin.scale.activity.home.fragment.HomeNormalFragment;
import com.quanolin.scale.activity.login.fragment.ForgotPasswordPhoneFragment;
import com.quanolin.scale.activity.login.fragment.LoginWrapperFragment;
import com.quanolin.scale.activity.login.fragment.NewAccountFragment;
import com.quanolin.scale.activity.login.fragment.RegisterWrapperFragment;
import com.quanolin.scale.activity.login.fragment.UnitChooseFragment;
import com.quanolin.scale.activity.user.fragment.ProfileTargetFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import base.BaseFragmentMembersInjector;

import app.body.BodySizeFragment;
import app.home.presenter.ContentPresenter;
import app.home.presenter.HomeNormalPresenter;
import app.home.presenter.HomePresenter;
import app.presenter2.MinePresenter;
import app.trend.TrendPresenter;
import xh.ProfileTargetPresenter;
import login.ForgotPasswordPresenter;
import login.LoginPresenter;
import login.NewAccountPresenter;
import login.Presenter;
import login.RegisterPresenter;

/**
 * Keeps no cache, so each time a fragment is injected it gets a new presenter. Only the ScaleApi
 * underneath may be shared, depending on what appComponent.repository() returns.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FragmentComponentImpl implements FragmentComponent {
    public final FragmentComponentImpl fragmentComponentImpl = this;

    // Read afresh by each presenter factory call rather than at construction.
    public final AppComponent appComponent;

    // No null check here; the Builder path performs it before this constructor runs.
    public FragmentComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    // checkNotNullFromComponent throws NullPointerException if repository() yields null, so no
    // presenter is constructed around a null ScaleApi. The factories that follow use the same
    // pattern.
    public final ContentPresenter contentPresenter() {
        return new ContentPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final LoginPresenter loginPresenter() {
        return new LoginPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final NewAccountPresenter newAccountPresenter() {
        return new NewAccountPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final ProfileTargetPresenter profileTargetPresenter() {
        return new ProfileTargetPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final HomeNormalPresenter homeNormalPresenter() {
        return new HomeNormalPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final ForgotPasswordPresenter forgotPasswordPresenter() {
        return new ForgotPasswordPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final TrendPresenter trendPresenter() {
        return new TrendPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final MinePresenter minePresenter() {
        return new MinePresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final RegisterPresenter registerPresenter() {
        return new RegisterPresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    public final HomePresenter homePresenter() {
        return new HomePresenter(Preconditions.checkNotNullFromComponent(appComponent.repository()));
    }

    // BodySizeFragment is paired with ContentPresenter. The helper and interface method keep the
    // content name while the parameter is the body-size fragment.
    public final BodySizeFragment injectContentFragmentMembers(BodySizeFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, contentPresenter());
        return fragment;
    }

    public final LoginWrapperFragment injectLoginWrapperFragmentMembers(LoginWrapperFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, loginPresenter());
        return fragment;
    }

    public final NewAccountFragment injectNewAccountFragmentMembers(NewAccountFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, newAccountPresenter());
        return fragment;
    }

    public final ProfileTargetFragment injectProfileTargetFragmentMembers(ProfileTargetFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, profileTargetPresenter());
        return fragment;
    }

    // this presenter needs no api service
    public final UnitChooseFragment injectUnitChooseFragmentMembers(UnitChooseFragment fragment) {
        // Built inline with no argument, so this injection never calls appComponent at all.
        BaseFragmentMembersInjector.injectPresenter(fragment, new Presenter());
        return fragment;
    }

    public final HomeNormalFragment injectHomeNormalFragmentMembers(HomeNormalFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, homeNormalPresenter());
        return fragment;
    }

    public final ForgotPasswordPhoneFragment injectForgotPasswordPhoneFragmentMembers(ForgotPasswordPhoneFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, forgotPasswordPresenter());
        return fragment;
    }

    public final TrendFragment injectTrendFragmentMembers(TrendFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, trendPresenter());
        return fragment;
    }

    public final MineFragment injectMineFragmentMembers(MineFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, minePresenter());
        return fragment;
    }

    public final RegisterWrapperFragment injectRegisterWrapperFragmentMembers(RegisterWrapperFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, registerPresenter());
        return fragment;
    }

    public final HomeFragment injectHomeFragmentMembers(HomeFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, homePresenter());
        return fragment;
    }

    // Overrides delegate one-to-one: each fragment type has exactly one override and one helper,
    // and the returned fragment is discarded.
    @Override
    public void injectContentFragment(BodySizeFragment bodySizeFragment) {
        injectContentFragmentMembers(bodySizeFragment);
    }

    @Override
    public void injectLoginWrapperFragment(LoginWrapperFragment loginFragment) {
        injectLoginWrapperFragmentMembers(loginFragment);
    }

    @Override
    public void injectProfileTargetFragment(ProfileTargetFragment profileTargetFragment) {
        injectProfileTargetFragmentMembers(profileTargetFragment);
    }


    @Override
    public void injectUnitChooseFragment(UnitChooseFragment unitChooseFragment) {
        injectUnitChooseFragmentMembers(unitChooseFragment);
    }

    @Override
    public void injectHomeNormalFragment(HomeNormalFragment homeNormalFragment) {
        injectHomeNormalFragmentMembers(homeNormalFragment);
    }

    @Override
    public void injectForgotPasswordPhoneFragment(ForgotPasswordPhoneFragment forgotPasswordFragment) {
        injectForgotPasswordPhoneFragmentMembers(forgotPasswordFragment);
    }

    @Override
    public void injectTrendFragment(TrendFragment trendFragment) {
        injectTrendFragmentMembers(trendFragment);
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
        injectMineFragmentMembers(mineFragment);
    }

    @Override
    public void injectRegisterWrapperFragment(RegisterWrapperFragment registerFragment) {
        injectRegisterWrapperFragmentMembers(registerFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
        injectHomeFragmentMembers(homeFragment);
    }

    @Override
    public void injectNewAccountFragment(NewAccountFragment newAccountFragment) {
        injectNewAccountFragmentMembers(newAccountFragment);
    }


    // Same contract as the activity Builder: the AppComponent must be set before build().
    public static final class Builder {
        public AppComponent appComponent;

        public Builder() {
        }

        public FragmentComponent build() {
            // Throws IllegalStateException naming AppComponent if appComponent(...) was never
            // called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FragmentComponentImpl(appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null argument fails here with NullPointerException rather than later at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
