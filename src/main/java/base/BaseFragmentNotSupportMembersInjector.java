package base;

import com.quanolin.scale.activity.base.BaseFragmentNotSupport;

import javax.inject.Provider;

import app.presenter.BaseFragmentPresenter;

import jj.e_2;
import jj.j_2;

@e_2
public final class BaseFragmentNotSupportMembersInjector<P extends BaseFragmentPresenter> implements hj.g_2<BaseFragmentNotSupport<P>> {
  public final Provider<P> presenterProvider;

  public BaseFragmentNotSupportMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseFragmentPresenter> hj.g_2<BaseFragmentNotSupport<P>> create(Provider<P> presenterProvider) {
    return new BaseFragmentNotSupportMembersInjector<P>(presenterProvider);
  }

  @Override
  public void a(BaseFragmentNotSupport<P> instance) {
    // Calls presenterProvider.get() on every injection; the provider's scope decides whether
    // instances are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so BaseFragmentNotSupport.presenter must stay public; the presenter
   * is not attached here.
   */
  @j_2("com.quanolin.scale.activity.base.BaseFragmentNotSupport.mPresenter")
  public static <P extends BaseFragmentPresenter> void injectPresenter(
      BaseFragmentNotSupport<P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
