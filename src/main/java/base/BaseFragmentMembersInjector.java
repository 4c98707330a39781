package base;

import javax.inject.Provider;

import app.presenter.BasePresenter;

import jj.e_2;
import jj.j_2;

@e_2
public final class BaseFragmentMembersInjector<P extends BasePresenter> implements hj.g_2<BaseFragment<P>> {
  public final Provider<P> presenterProvider;

  public BaseFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BasePresenter> hj.g_2<BaseFragment<P>> create(Provider<P> presenterProvider) {
    return new BaseFragmentMembersInjector<P>(presenterProvider);
  }

  @Override
  public void a(BaseFragment<P> instance) {
    // Calls presenterProvider.get() on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @j_2("com.quanolin.scale.activity.base.BaseFragment.mPresenter")
  public static <P extends BasePresenter> void injectPresenter(
      BaseFragment<P> instance, P presenter) {
    // Writes the field directly, so it must stay public; BaseFragment.onCreate attaches this
    // presenter afterwards.
    instance.presenter = presenter;
  }
}
