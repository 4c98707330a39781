/*
 * Base fragment that runs a fixed setup sequence and manages the fragment's lifecycle, its
 * presenter and its transient UI. onCreate builds and caches the component, lets the subclass
 * inject, attaches the presenter and calls initData. Views are set up in onLazyInitView by
 * default, or in onViewCreated when isUseButterKnife returns false. Each lifecycle callback is
 * pushed into a BehaviorSubject that the RxLifecycle bindings read. onDestroyView tears down the
 * HUDs, detaches the presenter and sets a flag so that the next onViewCreated attaches it again. A
 * weakly held Handler hides the no-network HUD two seconds after it is shown.
 */
package base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.vt.vitafit.R;
import com.quanolin.scale.app.App;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import app.di.FragmentComponent;
import app.di.FragmentComponentImpl;

import app.presenter.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;

public abstract class BaseFragment<P extends BasePresenter> extends me.yokeyword.fragmentation.SupportFragment
    implements com.trello.rxlifecycle2.LifecycleProvider<FragmentEvent> {

  /**
   * A BehaviorSubject replays the latest event to each new subscriber, so bindToLifecycle can tell
   * which lifecycle state the fragment is currently in.
   */
  public final io.reactivex.subjects.BehaviorSubject<FragmentEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();

  public Activity activity;
  public Context context;

  public KProgressHUD progressHud;
  public KProgressHUD noNetworkHud;

  /**
   * Created in onCreate, so scheduleHudDismiss must only run after onCreate.
   */
  public BaseFragment.HudDismissHandler hudHandler;
  public AlertDialog errorDialog;

  /**
   * Stays null unless the subclass's injectComponent injects it. attachPresenterView and
   * onDestroyView both check for null.
   */
  @Inject public P presenter;
  /**
   * When true, showProgress does nothing while the fragment is not supportVisible. When false, the
   * HUD is shown whether or not the fragment is visible.
   */
  public boolean showLoading =true;
  /**
   * Set when onDestroyView detaches the presenter and cleared when onViewCreated attaches it
   * again.
   */
  private boolean presenterDetached;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    lifecycleSubject.onNext(FragmentEvent.ATTACH);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The no-argument Handler constructor binds to the calling thread's Looper, here the main
    // thread that runs onCreate.
    hudHandler = new BaseFragment.HudDismissHandler(this);

    lifecycleSubject.onNext(FragmentEvent.CREATE);
    this.activity = getActivity();
    this.context = getActivity();
    // Order matters: injection must come before attachPresenterView so the presenter is non-null,
    // and both come before initData so the subclass can use the presenter there.
    injectComponent(getAppComponent());
    attachPresenterView();
    initData();
  }

  @Override public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // This is the default path. ButterKnife has already bound the views in onViewCreated, so bound
    // views are ready when initView runs.
    if (isUseButterKnife()) {
      initView();
      initListener();
      initAfterViews();
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);

  }

  /**
   * 获取布局Id
   */
  public abstract int getLayoutId();

  /**
   * 数据初始化
   */
  public abstract void initData();

  /**
   * View初始化
   */
  public abstract void initView();

  /**
   * 在initView和initListener之后调用
   */
  public abstract void initAfterViews();

  /**
   * 视图设置事件监听
   */
  public abstract void initListener();

  /**
   * 为true时在T中初始化视图，否则在onViewCreated中初始化
   */

  public boolean isUseButterKnife() {
    return true;
  }

  public FragmentComponent getAppComponent() {
    // Built once per fragment on the first call and cached. It depends on the application-wide
    // component that App holds.
    if (appComponent == null) {
      appComponent =
          FragmentComponentImpl.builder().appComponent(App.getInstance().getAppComponent()).build();
    }

    return appComponent;
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // A layout id of 0 means the subclass supplies no layout, and the superclass result is
    // returned instead.
    if (getLayoutId() != 0) {
      View view = inflater.inflate(getLayoutId(), container, false);
      return view;
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * Empty hook. Subclasses override it to inject themselves, which is what fills presenter.
   */
  public void injectComponent(FragmentComponent fragmentComponent) {

  }

  public void onAfterStart() {
  }

  @Override public void onSupportVisible() {
    super.onSupportVisible();
    // Runs every time the fragment becomes visible, not only on the first show.
    onAfterStart();
    timber.log.Timber.d("welcome to "+this.getClass().getSimpleName());
  }

  @Override public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(FragmentEvent.START);
  }

  @Override public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(FragmentEvent.RESUME);
  }

  @Override public void onPause() {
    // PAUSE and STOP are emitted before the superclass call, so subscriptions bound to those
    // events are disposed while the fragment is still in that state.
    lifecycleSubject.onNext(FragmentEvent.PAUSE);
    super.onPause();
  }

  @Override public void onStop() {
    lifecycleSubject.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @Override public void onDestroyView() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);

    // Both HUDs are dismissed and set to null so they are rebuilt against the current context. The
    // error dialog is only dismissed and is kept for reuse.
    if (progressHud != null) {
      if (progressHud.isShowing()) {
        progressHud.dismiss();
      }
      progressHud = null;
    }
    if (noNetworkHud != null) {
      if (noNetworkHud.isShowing()) {
        noNetworkHud.dismiss();
      }
      noNetworkHud = null;
    }
    if (errorDialog != null && errorDialog.isShowing()) {
      errorDialog.dismiss();
    }
    // Setting presenterDetached is what lets onViewCreated attach the presenter again when the
    // view is recreated, because onCreate does not run a second time.
    if (presenter != null) {
      presenter.detach();
      presenterDetached = true;
    }
    super.onDestroyView();
  }

  @Override public void onDetach() {
    lifecycleSubject.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }

  @Override public void onDestroy() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
    // unbinder holds the binding made by the most recent onViewCreated.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  /**
   * 已完成注入View
   * @param view the view
   * @param savedInstanceState the bundle
   */
  @Override
  public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);

    // This branch runs only after onDestroyView detached the presenter, for example when the
    // fragment returns from the back stack with a new view.
    if (presenterDetached) {
      presenterDetached = false;
      attachPresenterView();
    }
    // Binding happens before either init path, so bound views exist for both the lazy path and the
    // non-lazy path.
    unbinder = ButterKnife.bind(this, view);
    if (!isUseButterKnife()) {
      initView();
      initListener();
      initAfterViews();
    }
  }

  public Unbinder unbinder;

  public FragmentComponent appComponent;

  public void showHudWithResId(int detailsTextResId) {
    // The single id is passed as showHud's first argument, so it becomes the main label. For
    // example, showLoadingHud calls showHud(hudLoading, -1), which calls
    // showProgress(getString(hudLoading), null).
    showHud(detailsTextResId, -1);
  }

  public void showHudMessage(String detailsMessage) {

    showProgress(detailsMessage, null);
  }

  /**
   * detailsMessage becomes the main label and title becomes the smaller details label. If a HUD is
   * already showing, the call returns early and the label text is not updated.
   */
  public void showProgress(String detailsMessage, String title) {

    if (showLoading) {
      if (!isSupportVisible()) {
        return;
      }
    }

    if (isHudShowing()) {
      return;
    }

    // Prepares a Looper when the calling thread has none, so that building the dialog-based HUD
    // there does not throw.
    if (Looper.myLooper() == null) {
      Looper.prepare();
    }
    // The HUD is created once and then reused. Later calls only replace its texts and show it
    // again.
    if (progressHud == null) {
      progressHud =
          KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel(detailsMessage)
              .setDetailsLabel(title)
              .setCancellable(true)
              .show();
    } else {
      progressHud.setLabel(detailsMessage).setDetailsLabel(title).show();
    }
  }

  public void showHud(int titleResId, int detailsTextResId) {

    // -1 means "no text" for either id.
    showProgress(titleResId != -1 ? getString(titleResId) : null,
        detailsTextResId != -1 ? getString(detailsTextResId) : null);
  }

  public final boolean isHudShowing() {
    if (progressHud == null) {
      return false;
    }
    if (progressHud.isShowing()) {
      return true;
    }
    return false;
  }

  public void showLoadingHud() {
    showHudWithResId(R.string.hudLoading);
  }

  public void dismissHud() {
    if (isHudShowing()) {
      progressHud.dismiss();
    }
  }

  public final void scheduleHudDismiss() {
    // Each call queues another delayed message. Message code 1 is never checked by the handler.
    hudHandler.sendEmptyMessageDelayed(1, 2000);
  }

  /**
   * A static class holding only a WeakReference, so a pending message does not keep a destroyed
   * fragment alive.
   */
  public static class HudDismissHandler extends Handler {
    public final WeakReference<BaseFragment> activityRef;

    public HudDismissHandler(BaseFragment fragment) {
      this.activityRef = new WeakReference<>(fragment);
    }

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      BaseFragment fragment = activityRef.get();
      if (fragment != null) {
        // Only the no-network HUD is touched. The null check covers onDestroyView having cleared
        // it before the message arrives.
        if (fragment.noNetworkHud != null && fragment.noNetworkHud.isShowing()) {
          fragment.noNetworkHud.dismiss();
        }
      }
    }
  }

  public void showNoNetworkTip() {
    // The first call builds a non-cancellable HUD with a white text view, so it closes only
    // through the scheduled dismiss. Later calls show it again and schedule a dismiss only when it
    // is hidden, so repeated calls while it is visible add no extra messages.
    if (noNetworkHud == null) {
      TextView textView = new TextView(context);
      textView.setText(R.string.noNetworkHUDTip);
      textView.setTextColor(Color.WHITE);
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
      noNetworkHud = KProgressHUD.create(context).setCustomView(textView).setCancellable(false).show();
      scheduleHudDismiss();
    } else {
      if (!noNetworkHud.isShowing()) {
        noNetworkHud.show();
        scheduleHudDismiss();
      }
    }
  }

  public void showErrorDialog() {
    // Built once and reused. It is not cancellable, so only the positive button closes it.
    if (errorDialog == null) {
      errorDialog = new AlertDialog.Builder(context).setTitle(R.string.commonDialogTitle)
          .setMessage(R.string.noNetworkHUDTip)
          .setCancelable(false)
          .setPositiveButton(R.string.sure, (dialog, button) -> dismissDialog(dialog, button))
          .create();
    }
    if (!errorDialog.isShowing()) {
      errorDialog.show();
    }
  }

  public static void dismissDialog(DialogInterface dialog, int button) {
    dialog.dismiss();
  }

  public final void attachPresenterView() {
    if (presenter != null) presenter.attach(this);
  }

  public void registerReceiver2(BroadcastReceiver receiver, IntentFilter filter) {
    // From API 34 on, a context-registered receiver must declare whether it is exported. This
    // registers it as not exported. The fragment must be attached, since getActivity() is
    // dereferenced.
    if (Build.VERSION.SDK_INT >= 34) {
      getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    } else {

      getActivity().registerReceiver(receiver, filter);
    }
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public final io.reactivex.Observable<FragmentEvent> lifecycle() {
    // hide() exposes the subject read-only, so callers cannot emit lifecycle events.
    return lifecycleSubject.hide();
  }

  @NonNull @Override @androidx.annotation.CheckResult
  public <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
    // Ends the bound stream when the given event is emitted.
    return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }

  @NonNull
  @Override
  @androidx.annotation.CheckResult
  public final <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindToLifecycle() {
    // Ends the stream at the event that matches the current state, for example at STOP for a
    // subscription made after START.
    return com.trello.rxlifecycle2.android.RxLifecycleAndroid.bindFragment(lifecycleSubject);
  }
}
