/*
 * Sets up the process for the whole app before any activity runs: MultiDex, the utility library,
 * the default Realm configuration and a Timber tree. It also registers lifecycle callbacks that
 * count started activities. When that count moves between zero and one, it sends an
 * `app_status_changed` broadcast with status 1 (entering the foreground) or 0 (leaving it). The
 * dependency-injection component is built lazily on first request. `pendingCount` and `maxCount`
 * are plain values that are only stored and returned here.
 */
package com.quanolin.scale.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

import timber.log.Timber;

import db.Migration;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import androidx.multidex.MultiDex;

import injection.AppModule;
import injection.NetworkModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class App extends Application {

    /**
     * Assigned in `onCreate`, so `getInstance()` returns null before that point.
     */
    public static App instance;
    public AppComponent appComponent;
    /**
     * Number of currently started activities, used to detect foreground/background changes.
     */
    public int startedCount = 0;
    public int pendingCount;
    public int maxCount;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in `attachBaseContext` so that secondary dex files are loaded before
        // `onCreate` and any class they contain is used.
        MultiDex.install(this);
    }

    /**
     * Built on the first call and reused on every later call.
     */
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = AppComponentImpl.builder()
                    .applicationModule(new AppModule(this))
                    .networkModule(new NetworkModule())
                    .build();
        }
        return appComponent;
    }

    public final void initRealm() {
        // 初始化 Realm
        Realm.init(this);
        // Realm file "scale.realm" at schema version 11; Realm runs `Migration` when the file on
        // disk has an older version. `allowWritesOnUiThread` permits transactions on the main
        // thread, like the one in `SetDeviceNameActivity`.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("scale.realm")
                .schemaVersion(11)
                .migration(new Migration())
                .allowWritesOnUiThread(true)
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        new WebView(this).destroy();
        Utils.init(this);
        // Realm is configured here, before any activity calls `Realm.getDefaultInstance()`.
        initRealm();
        initLogger();
        registerActivityCallbacks();
    }

    public static App getInstance() {
        return instance;
    }

    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Broadcasts only on the 0 to 1 step. When one activity opens another, the new one
                // starts (count 2) before the old one stops (count 1), so moving between screens
                // sends nothing.
                if (startedCount == 0) {
                    sendBroadcast(new Intent("app_status_changed").putExtra("app_status", 1));
                }
                startedCount++;

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                startedCount--;
                // Reaching zero means no activity is visible, so status 0 is sent.
                if (startedCount == 0) {
                    sendBroadcast(new Intent("app_status_changed").putExtra("app_status", 0));
                }

            }


            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    /**
     * Runs once, from `onCreate`; each further call would plant an additional tree.
     */
    public final void initLogger() {
        // Registers a log handler that drops every message.
        Timber.plant(new Timber.Tree() {
            @Override
            public void log(int priority, String tag, String content, Throwable throwable) {

            }
        });
    }
}
