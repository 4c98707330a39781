/*
 * Dagger members injector that fills the presenter field of a BaseActivity. injectMembers asks the
 * provider for a presenter on every call and passes it to the static injectPresenter. That static
 * method only assigns the field, so a caller that already holds a presenter can use it directly.
 */
package base;

import com.quanolin.scale.activity.base.BaseActivity;

import javax.inject.Provider;

import app.presenter.BaseActivityPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class BaseActivityMembersInjector<P extends BaseActivityPresenter> implements dagger.MembersInjector<BaseActivity<P>> {
  public final Provider<P> presenterProvider;

  public BaseActivityMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseActivityPresenter> dagger.MembersInjector<BaseActivity<P>> create(Provider<P> presenterProvider) {
    return new BaseActivityMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    // A new provider.get() runs on each call, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.quanolin.scale.activity.base.BaseActivity.mPresenter")
  public static <P extends BaseActivityPresenter> void injectPresenter(BaseActivity<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
