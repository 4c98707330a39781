/*
 * Hosts the three tabs and keeps their fragments and their tab buttons in step. The fragments
 * array and the tab views share one index, set by the SwitchTabEvent constants. Taps and
 * SwitchTabEvent posts on RxBus both go through switchTab, which shows one fragment, hides the
 * current one and marks the matching button selected. The activity also starts the Health Connect
 * client and the presenter's domain and Play update checks.
 */
package com.quanolin.scale.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quanolin.scale.R;
import com.quanolin.scale.activity.base.BaseActivity;
import com.quanolin.scale.activity.fragments.HomeFragment;
import com.quanolin.scale.activity.fragments.MineFragment;
import com.quanolin.scale.activity.fragments.TrendFragment;
import com.quanolin.scale.core.models.events.SwitchTabEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.di.ActivityComponent;
import app.network.RxBus;
import app.presenter.AppUpdatePresenter;
import app.util.DebounceClickUtils;
import app.util.HealthConnectManager;
import base.BaseFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The home screen: the Home, Trend and Mine tabs (SwitchTabEvent indices 0, 1, 2), the Play
 * update check and the Health Connect client.
 */
public class MainActivity extends BaseActivity<AppUpdatePresenter> {
    /**
     * Names the page to open; startWithGoto sets it and onNewIntent reads it.
     */
    public static final String EXTRA_GOTO = "goto";
    /** The page startWithGoto names for the home tab. */
    public static final String GOTO_MAIN_PAGE = "mainPage";

    /**
     * Indexed by SwitchTabEvent.TAB_HOME, TAB_COMMUNITY and TAB_MINE, in the same order as
     * tabViews.
     */
    public final BaseFragment[] tabs = new BaseFragment[3];
    /**
     * Must be set before switchTab or initListeners run, since both index into it.
     */
    public TextView[] tabViews;
    public int currentTab = SwitchTabEvent.TAB_HOME;

    public static void startHome(Context context) {
        startWithGoto(context, GOTO_MAIN_PAGE);
    }

    public static void startWithGoto(Context context, String page) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_GOTO, page);
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought forward and receives
        // onNewIntent instead of a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void injectComponent(ActivityComponent component) {
        component.injectMainActivity(this);
    }

    @Override
    public void initViews() {
        tabViews = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_trend),
                findViewById(R.id.tab_mine)};
    }

    @Override
    public void handleArguments(@Nullable Bundle savedInstanceState) {
        tabs[SwitchTabEvent.TAB_HOME] = HomeFragment.newInstance();
        tabs[SwitchTabEvent.TAB_COMMUNITY] = TrendFragment.newInstance();
        tabs[SwitchTabEvent.TAB_MINE] = MineFragment.newInstance();
        loadMultipleRootFragment(R.id.container, currentTab, tabs);
    }

    @Override
    public void initData() {
        // the Health Connect client, so each weighing is written from the start
        if (HealthConnectManager.INSTANCE.isSupported() && HealthConnectManager.INSTANCE.isAvailable()) {
            HealthConnectManager.INSTANCE.initialize(getApplicationContext());
        }
        presenter.fetchDomains();
        presenter.checkUpdateIfAllowed();
        presenter.registerInstallListener();
    }

    @Override
    public void initListeners() {
        for (int i = 0; i < tabViews.length; i++) {
            final int tab = i;
            DebounceClickUtils.setDefaultDebounceClick(tabViews[i], v -> switchTab(tab));
        }
        // Bound until DESTROY so the subscription ends with the activity, and observed on the main
        // thread because switchTab changes views.
        RxBus.getInstance().toObservable(SwitchTabEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> switchTab(event.getTabIndex()));
        // For the starting tab only the selection marks change, since it equals currentTab.
        switchTab(currentTab);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.checkInstallStatusIfAllowed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any other page name leaves the current tab as it is.
        if (GOTO_MAIN_PAGE.equals(intent.getStringExtra(EXTRA_GOTO))) {
            switchTab(SwitchTabEvent.TAB_HOME);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The update is marked as checked whatever the result code, so a declined update is not
        // offered again for the same version.
        if (requestCode == AppUpdatePresenter.REQUEST_CODE) {
            presenter.markUpdateChecked();
        }
    }

    public void switchTab(int tab) {
        // An index outside 0 to 2, for example from an event, is ignored.
        if (tab < 0 || tab >= tabs.length) {
            return;
        }
        // The fragments are swapped only on a real change, while the selection marks below are
        // refreshed on every call.
        if (tab != currentTab) {
            showHideFragment(tabs[tab], tabs[currentTab]);
            currentTab = tab;
        }
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab);
        }
    }
}
