/*
 * Provides a common base for screens. onCreate runs a fixed setup sequence: it sets the layout,
 * binds views, injects dependencies and attaches the presenter, then calls the subclass hooks for
 * views, arguments, data and listeners in that order. Each lifecycle callback also pushes an
 * ActivityEvent into a BehaviorSubject, so RxLifecycle transformers can end streams at a chosen
 * event. One lazily built loading HUD and one no-network dialog are reused across calls. onDestroy
 * dismisses both, detaches the presenter and removes the activity from ActivityStack.
 */
package com.quanolin.scale.activity.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import app.di.ActivityComponent;
import app.di.ActivityComponentImpl;
import app.presenter.BaseActivityPresenter;
import app.util.ActivityStack;
import app.util.StatusBarUtils;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LanguageUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.quanolin.scale.R;
import com.quanolin.scale.app.App;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import javax.inject.Inject;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<P extends BaseActivityPresenter> extends SupportActivity implements LifecycleProvider<ActivityEvent> {

    public Context context;

    /**
     * BehaviorSubject replays the latest event, so a subscriber that binds late still learns the
     * current lifecycle state.
     */
    public final io.reactivex.subjects.BehaviorSubject<ActivityEvent> lifecycleSubject =
            io.reactivex.subjects.BehaviorSubject.create();
    public KProgressHUD progressHud;
    public boolean showNoNetworkDialogOnError = true;

    @Inject
    public P presenter;

    public ActivityComponent activityComponent;

    public AlertDialog alertDialog;

    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            // Built on the first call and cached after that. It depends on the App's component, so
            // App must already be initialised.
            activityComponent = ActivityComponentImpl.builder().appComponent(App.getInstance().getAppComponent()).build();
        }
        return activityComponent;
    }

    /**
     * Empty by default. Subclasses override it to perform injection; without that, presenter stays
     * null and initPresenter does nothing.
     */
    public void injectComponent(ActivityComponent component) {

    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Passing 0 clears any system UI flags before the status bar is configured below.
        decorView.setSystemUiVisibility(0);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        context = this;
        ActivityStack.getInstance().pushActivity(this);
        timber.log.Timber.tag(getClass().getSimpleName());
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        StatusBarUtils.initStatusBar(this);
        initWindow();
        // Injection must come before initPresenter, which needs the injected presenter, and before
        // initViews, so subclasses can use injected objects there.
        injectComponent(getActivityComponent());
        initPresenter();
        initViews();
        // Runs after views exist and before initData, so values restored from the saved state can
        // drive data loading.
        handleArguments(savedInstanceState);
        initData();
        initListeners();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // DESTROY is emitted first so that bound streams end before the dialogs and presenter are
        // torn down.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (progressHud != null) {
            if (progressHud.isShowing()) {
                progressHud.dismiss();
            }
            progressHud = null;
        }
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            alertDialog = null;
        }
        if (presenter != null)
            presenter.detach();
        ActivityStack.getInstance().finishActivity(this);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onPause() {
        // Pause, stop and destroy emit their event before calling super, while start and resume
        // emit after it. Subscribers therefore see each event while the activity is still in the
        // matching state.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        timber.log.Timber.d("welcome to " + getClass().getSimpleName());
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    public void initWindow() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    public final void initPresenter() {
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context with the app's chosen locale before any resources are read.
        context = LanguageUtils.attachBaseContext(context);
        super.attachBaseContext(context);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Below API 23, permissions are granted at install time, so the method returns true. Otherwise
     * every entry must be granted, and an empty array yields true. Once one check fails, && skips
     * the remaining checks.
     */
    public boolean checkPermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean granted = true;
            for (String permission : permissions) {
                granted = granted && checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            return granted;
        }
        else {
            return true;
        }
    }

    @NonNull
    @Override
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return com.trello.rxlifecycle2.android.RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    public void showLoadingHud() {
        showHudResource(R.string.hudLoading);
    }

    public void showHudResource(int resId) {
        // -1 means no message; showHudWithResIds turns it into a null details label.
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
        if (progressHud.isShowing()) {
            return true;
        }
        return false;
    }

    public void showHudWithText(String title, String message) {
        // While the HUD is already showing, a new call is ignored, so its text is not updated.
        if (!isHudShowing()) {
            if (progressHud == null) {
                // The cancellable flag comes from showNoNetworkDialogOnError only when the HUD is
                // first built; later calls keep that setting.
                progressHud = KProgressHUD.create(context)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel(title)
                        .setDetailsLabel(message)
                        .setCancellable(showNoNetworkDialogOnError)
                        .show();
            } else {
                progressHud.setLabel(title).setDetailsLabel(message).show();
            }
        }
    }

    public void hideHud() {
        // The HUD is kept after dismissal so the next show call reuses it.
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void showNoNetworkDialog() {
        // Built once and reused. setCancelable(false) means only the positive button closes it.
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.commonDialogTitle)
                    .setMessage(R.string.noNetworkHUDTip)
                    .setCancelable(false)
                    .setPositiveButton(R.string.sure, (dialog, which) -> {
                        dismissDialog(dialog, which);
                    })
                    .create();

        }
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    public abstract int getLayoutId();

    public abstract void handleArguments(@Nullable Bundle savedInstanceState);

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

}
