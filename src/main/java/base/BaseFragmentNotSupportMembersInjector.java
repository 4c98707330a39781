/*
 * Dagger members injector that assigns the presenter field of BaseFragmentNotSupport, with
 * presenter types bounded by BaseFragmentPresenter. injectMembers takes one presenter from the
 * provider per call and delegates to the static injectPresenter, which does nothing but store it.
 */
package base;

import com.quanolin.scale.activity.base.BaseFragmentNotSupport;

import javax.inject.Provider;

import app.presenter.BaseFragmentPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class BaseFragmentNotSupportMembersInjector<P extends BaseFragmentPresenter> implements dagger.MembersInjector<BaseFragmentNotSupport<P>> {
  public final Provider<P> presenterProvider;

  public BaseFragmentNotSupportMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseFragmentPresenter> dagger.MembersInjector<BaseFragmentNotSupport<P>> create(Provider<P> presenterProvider) {
    return new BaseFragmentNotSupportMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragmentNotSupport<P> instance) {
    // Each call gets a new presenter from the provider, so injecting the same instance twice
    // replaces the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.quanolin.scale.activity.base.BaseFragmentNotSupport.mPresenter")
  public static <P extends BaseFragmentPresenter> void injectPresenter(
      BaseFragmentNotSupport<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
