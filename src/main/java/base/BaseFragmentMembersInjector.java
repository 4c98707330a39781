/*
 * Dagger members injector for BaseFragment's presenter field. injectMembers pulls a fresh
 * presenter from the provider and assigns it through the static injectPresenter. The field must be
 * filled before onCreate reaches attachPresenterView; otherwise that call skips it and the
 * presenter is never attached.
 */
package base;

import javax.inject.Provider;

import app.presenter.BasePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class BaseFragmentMembersInjector<P extends BasePresenter> implements dagger.MembersInjector<BaseFragment<P>> {
  public final Provider<P> presenterProvider;

  public BaseFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> dagger.MembersInjector<BaseFragment<P>> create(Provider<P> presenterProvider) {
    return new BaseFragmentMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.quanolin.scale.activity.base.BaseFragment.mPresenter")
  public static <P extends BasePresenter> void injectPresenter(
      BaseFragment<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
