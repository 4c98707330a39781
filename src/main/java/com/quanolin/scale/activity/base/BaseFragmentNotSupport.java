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

import f.j_2;
import f.o0_2;
import f.q0_2;

import ig.b_2;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import jg.c_2;

import lj.b0_2;

/**
 * Base for platform android.app fragments, mirroring BaseActivity: it emits lifecycle events,
 * attaches the injected presenter and binds views.
 */
public abstract class BaseFragmentNotSupport<P extends BaseFragmentPresenter> extends Fragment implements b_2<c_2> {

    @Inject
    public P presenter;

    public final pk.b_2<c_2> lifecycleSubject =
            pk.b_2.o8();

    public KProgressHUD progressHud;
    public KProgressHUD noNetworkHud;

    public Unbinder unbinder;
    public Context context;
    public Activity activity;
    public FragmentComponent component;
    public AlertDialog noNetworkDialog;

    public DismissHandler dismissHandler;

    public FragmentComponent getComponent() {
        if (component == null) {
            component = FragmentComponentImpl.builder().appComponent(App.getInstance().getAppComponent()).build();
        }
        return component;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // ATTACH is emitted only from this Activity overload. The Context overload emits nothing.
        lifecycleSubject.onNext(c_2.ATTACH);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@q0_2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because scheduleHudDismiss relies on it, and it is null before onCreate.
        dismissHandler = new DismissHandler(this);
        lifecycleSubject.onNext(c_2.CREATE);
        activity = getActivity();
        context = getActivity();
        // The component is set up before initPresenter so the injected presenter can be attached.
        // initData runs here, before any view exists.
        setupComponent(getComponent());
        initPresenter();
        initData();
    }

    @q0_2
    @Override
    public View onCreateView(LayoutInflater inflater, @q0_2 ViewGroup container, @q0_2 Bundle savedInstanceState) {
        // A layout id of 0 means no layout, so the default super implementation is used.
        return getLayoutId() != 0 ?
                inflater.inflate(getLayoutId(), container, false) : super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onViewBound() {

    }

    @Override
    public void onViewCreated(View view, @q0_2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(c_2.CREATE_VIEW);
        // Binding comes before initWidgets, onViewBound, initViews and initListeners, which all
        // run afterwards with the bound views.
        unbinder = ButterKnife.bind(this, view);
        initWidgets();
        onViewBound();
        initViews();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(c_2.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(c_2.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(c_2.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(c_2.STOP);
        super.onStop();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(c_2.DETACH);
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(c_2.DESTROY_VIEW);
        // Both HUDs are dismissed and dropped with the view. This also makes a pending
        // DismissHandler message find no HUD.
        if (progressHud != null) {
            if (progressHud.l()) {
                progressHud.k();
            }
            progressHud = null;
        }
        if (noNetworkHud != null) {
            if (noNetworkHud.l()) {
                noNetworkHud.k();
            }
            noNetworkHud = null;
        }
        // The presenter is detached with the view, not in onDestroy.
        if (presenter != null)
            presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(c_2.DESTROY);
        super.onDestroy();
        // Bound views are released in onDestroy, after onDestroyView has already run.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public final void initPresenter() {
        cq.c_2.e("LoginFragment initPresenter mPresenter != null %s",presenter != null);
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    public abstract int getLayoutId();

    public void setupComponent(FragmentComponent component) {
    }

    public abstract void initWidgets();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    @o0_2
    @Override
    @j_2
    public final b0_2<c_2> r() {
        return lifecycleSubject.c3();
    }

    @o0_2
    @Override
    @j_2
    public <T> ig.c_2<T> Q(c_2 event) {
        return ig.e_2.c(lifecycleSubject, event);
    }

    @o0_2
    @Override
    @j_2
    public final <T> ig.c_2<T> S() {
        return jg.e_2.b(lifecycleSubject);
    }

    public void showLoading() {
        showHudResource(R.string.hudLoading);
    }

    public void showHudResource(int resId) {
        showHudWithResIds(resId, -1);
    }

    public void showHudWithResIds(int titleId, int messageId) {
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
        if (progressHud.l()) {
            return true;
        }
        return false;
    }

    public void showHudWithText(String title, String message) {
        if (!isHudShowing()) {
            // Unlike BaseActivity, q always receives true here.
            if (progressHud == null) {
                progressHud = KProgressHUD.create(context)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .x(title)
                        .t(message)
                        .q(true)
                        .E();
            } else {
                progressHud.x(title).t(message).E();
            }
        }
    }

    public void hideHud() {
        if (progressHud != null) {
            progressHud.k();
        }
    }

    public void showNoNetworkHud() {
        if (noNetworkHud == null) {
            TextView tvTipInfo = new TextView(context);
            tvTipInfo.setText(R.string.noNetworkHUDTip);
            tvTipInfo.setTextColor(Color.WHITE);
            tvTipInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            noNetworkHud = KProgressHUD.create(context)
                    .setCustomView(tvTipInfo)
                    .q(false)
                    .E();
            // Each time the HUD is shown, a dismissal is queued two seconds later. A HUD that is
            // already showing is left as is, and no further dismissal is queued.
            scheduleHudDismiss();
        } else if (!noNetworkHud.l()) {
            noNetworkHud.E();
            scheduleHudDismiss();
        }
    }

    public void showNoNetworkDialog() {
        if (noNetworkDialog == null) {
            noNetworkDialog = new AlertDialog.Builder(context)
                    .J(R.string.commonDialogTitle)
                    .m(R.string.noNetworkHUDTip)
                    .d(false)
                    .B(R.string.sure, (dialog, which) -> {
                        dismissDialog(dialog, which);
                    })
                    .a();

        }
        if (!noNetworkDialog.isShowing()) {
            noNetworkDialog.show();
        }
    }

    // hides the no-network HUD again after two seconds
    public final void scheduleHudDismiss() {
        // handleMessage does not check the message code, so any message delivered here dismisses
        // the HUD.
        dismissHandler.sendEmptyMessageDelayed(1, 2000);
    }

    public static KProgressHUD getNoNetworkHud(BaseFragmentNotSupport fragment) {
        return fragment.noNetworkHud;
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Holds the fragment weakly so a pending delayed message does not keep a destroyed fragment
     * reachable.
     */
    public static class DismissHandler extends Handler {

        public final WeakReference<BaseFragmentNotSupport> fragmentRef;

        public DismissHandler(BaseFragmentNotSupport fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseFragmentNotSupport fragment = fragmentRef.get();
            // Rechecks each step because the fragment may be gone, or noNetworkHud cleared by
            // onDestroyView, by the time the delayed message arrives.
            if (fragment != null && BaseFragmentNotSupport.getNoNetworkHud(fragment) != null && BaseFragmentNotSupport.getNoNetworkHud(fragment).l()) {
                BaseFragmentNotSupport.getNoNetworkHud(fragment).k();
            }
        }
    }
}
