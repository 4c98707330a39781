/*
 * Declares the fragments that can have their members filled at fragment scope, one void method per
 * concrete fragment. It depends on AppComponent, and FragmentComponentImpl supplies a presenter
 * for each fragment.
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

import dagger.Component;

import app.scope.FragmentScope;

import app.body.BodySizeFragment;

/**
 * Fragment Component
 */
@FragmentScope
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {
    /**
     * The method name says content, but it accepts a BodySizeFragment. The implementation serves
     * it with contentPresenter().
     */
    void injectContentFragment(BodySizeFragment bodySizeFragment);

    void injectLoginWrapperFragment(LoginWrapperFragment loginFragment);

    void injectProfileTargetFragment(ProfileTargetFragment profileTargetFragment);


    /**
     * UnitChooseFragment is the one fragment here whose presenter is built without a ScaleApi.
     */
    void injectUnitChooseFragment(UnitChooseFragment unitChooseFragment);

    void injectHomeNormalFragment(HomeNormalFragment homeNormalFragment);

    /**
     * The parameter is named forgotPasswordFragment, but only a ForgotPasswordPhoneFragment is
     * accepted.
     */
    void injectForgotPasswordPhoneFragment(ForgotPasswordPhoneFragment forgotPasswordFragment);

    void injectTrendFragment(TrendFragment trendFragment);

    void injectMineFragment(MineFragment mineFragment);

    void injectRegisterWrapperFragment(RegisterWrapperFragment registerFragment);

    void injectHomeFragment(HomeFragment homeFragment);

    void injectNewAccountFragment(NewAccountFragment newAccountFragment);
}
