/*
 * Provides a common base for android.app fragments. onCreate injects, attaches the presenter and
 * loads data, while onViewCreated binds views and calls the widget, view and listener hooks. Each
 * lifecycle callback emits a FragmentEvent into a BehaviorSubject for RxLifecycle. onDestroyView
 * dismisses the HUDs and dialog, unbinds views and detaches the presenter, setting a flag so the
 * next onViewCreated attaches it again. A no-network HUD is hidden two seconds after each show by
 * a Handler that holds the fragment only weakly.
 */
package com.quanolin.scale.activity.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.di.FragmentComponent;
import app.di.FragmentComponentImpl;
import app.presenter.BaseFragmentPresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.quanolin.scale.R;
import com.quanolin.scale.app.App;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

public abstract class BaseFragmentNotSupport<P extends BaseFragmentPresenter> extends Fragment implements LifecycleProvider<FragmentEvent> {

    @Inject
    public P presenter;

    public final io.reactivex.subjects.BehaviorSubject<FragmentEvent> lifecycleSubject =
            io.reactivex.subjects.BehaviorSubject.create();

    /**
     * Kept separate from noNetworkHud, so the loading spinner and the timed no-network notice are
     * tracked independently.
     */
    public KProgressHUD progressHud;
    public KProgressHUD noNetworkHud;

    public Unbinder unbinder;
    public Context context;
    public Activity activity;
    public FragmentComponent component;
    public AlertDialog noNetworkDialog;

    public DismissHandler dismissHandler;

    /**
     * True between onDestroyView and the next onViewCreated. It lets a fragment kept on the back
     * stack, whose onCreate does not run again, get its presenter back.
     */
    private boolean presenterDetached;

    public FragmentComponent getComponent() {
        if (component == null) {
            component = FragmentComponentImpl.builder().appComponent(App.getInstance().getAppComponent()).build();
        }
        return component;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // ATTACH is emitted here. The platform's onAttach(Context) calls this overload when the
        // host is an Activity, so the event is still sent.
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so scheduleHudDismiss has a handler. It uses the Looper of the
        // creating thread, which is the main thread here.
        dismissHandler = new DismissHandler(this);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        activity = getActivity();
        context = getActivity();
        // setupComponent does nothing here; subclasses inject there, so presenter is filled before
        // initPresenter attaches it and before initData runs.
        setupComponent(getComponent());
        initPresenter();
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 falls back to the platform default, which returns null. With no view,
        // onViewCreated is not called and the view hooks do not run.
        return getLayoutId() != 0 ?
                inflater.inflate(getLayoutId(), container, false) : super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onViewBound() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // A view recreated from the back stack gets the presenter attached again.
        if (presenterDetached) {
            presenterDetached = false;
            initPresenter();
        }
        // Binding must follow view creation and precede the hooks below, which use the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);
        initWidgets();
        onViewBound();
        initViews();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Pause, stop, detach, destroy view and destroy emit their event before super; start and
        // resume emit after it.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Emitting DESTROY_VIEW first lets streams bound to that event stop before the views they
        // touch are unbound.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        if (progressHud != null) {
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            // Nulling the HUD means the next show builds a new one instead of reusing one from the
            // torn-down view.
            progressHud = null;
        }
        if (noNetworkHud != null) {
            if (noNetworkHud.isShowing()) {
                noNetworkHud.dismiss();
            }
            noNetworkHud = null;
        }
        if (noNetworkDialog != null) {
            if (noNetworkDialog.isShowing()) {
                noNetworkDialog.dismiss();
            }
            noNetworkDialog = null;
        }
        // Bound views are released with the view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (presenter != null) {
            presenter.detach();
            presenterDetached = true;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();

    }

    public final void initPresenter() {
        timber.log.Timber.e("LoginFragment initPresenter mPresenter != null %s",presenter != null);
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    public abstract int getLayoutId();

    public void setupComponent(FragmentComponent component) {
    }

    public abstract void initWidgets();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    @NonNull
    @Override
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    @CheckResult
    public <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindToLifecycle() {
        return com.trello.rxlifecycle2.android.RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    public void showLoading() {
        showHudResource(R.string.hudLoading);
    }

    public void showHudResource(int resId) {
        showHudWithResIds(resId, -1);
    }

    public void showHudWithResIds(int titleId, int messageId) {
        // -1 for either id leaves that label null.
        String title = titleId != -1 ? getString(titleId) : null;
        String message = messageId != -1 ? getString(messageId) : null;
        showHudWithText(title, message);
    }

    public void showHudMessage(String msg) {
        showHudWithText(msg, null);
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

    public void showHudWithText(String title, String message) {
        if (!isHudShowing()) {
            if (progressHud == null) {
                progressHud = KProgressHUD.create(context)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(title)
                        .setDetailsLabel(message)
                        .setCancellable(true)
                        .show();
            } else {
                progressHud.setLabel(title).setDetailsLabel(message).show();
            }
        }
    }

    public void hideHud() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    public void showNoNetworkHud() {
        if (noNetworkHud == null) {
            // A white 15sp text view replaces the spinner as the HUD's content.
            TextView tvTipInfo = new TextView(context);
            tvTipInfo.setText(R.string.noNetworkHUDTip);
            tvTipInfo.setTextColor(Color.WHITE);
            tvTipInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            noNetworkHud = KProgressHUD.create(context)
                    .setCustomView(tvTipInfo)
                    .setCancellable(false)
                    .show();
            // Each show schedules a dismissal; a call while the HUD is already visible does
            // nothing and schedules nothing.
            scheduleHudDismiss();
        } else if (!noNetworkHud.isShowing()) {
            noNetworkHud.show();
            scheduleHudDismiss();
        }
    }

    public void showNoNetworkDialog() {
        if (noNetworkDialog == null) {
            noNetworkDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.commonDialogTitle)
                    .setMessage(R.string.noNetworkHUDTip)
                    .setCancelable(false)
                    .setPositiveButton(R.string.sure, (dialog, which) -> {
                        dismissDialog(dialog, which);
                    })
                    .create();

        }
        // Built once per view lifetime. onDestroyView clears it, so the first call after the view
        // is rebuilt creates a new dialog.
        if (!noNetworkDialog.isShowing()) {
            noNetworkDialog.show();
        }
    }

    // hides the no-network HUD again after two seconds
    public final void scheduleHudDismiss() {
        // The delay is 2000 ms. handleMessage ignores msg.what and only checks that the HUD still
        // exists and is showing.
        dismissHandler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * Static, so the static DismissHandler can read the HUD through the fragment it recovered.
     */
    public static KProgressHUD getNoNetworkHud(BaseFragmentNotSupport fragment) {
        return fragment.noNetworkHud;
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static class DismissHandler extends Handler {

        /**
         * The weak reference keeps a pending message from holding the fragment. If the fragment
         * has been collected, the message does nothing.
         */
        public final WeakReference<BaseFragmentNotSupport> fragmentRef;

        public DismissHandler(BaseFragmentNotSupport fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseFragmentNotSupport fragment = fragmentRef.get();
            // The HUD may have been nulled in onDestroyView or already hidden, so both conditions
            // are checked before dismissing.
            if (fragment != null && BaseFragmentNotSupport.getNoNetworkHud(fragment) != null && BaseFragmentNotSupport.getNoNetworkHud(fragment).isShowing()) {
                BaseFragmentNotSupport.getNoNetworkHud(fragment).dismiss();
            }
        }
    }
}
