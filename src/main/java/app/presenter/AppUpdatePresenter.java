/*
 * Drives in-app updates through the Play Core AppUpdateManager and picks the server domain for the
 * device's region. attach creates the manager only when UpdateUtils.isUpdateEnabled() holds, so
 * checkUpdate, listenInstallStatus and registerInstallListener rely on attach having run with the
 * feature on; the IfAllowed wrappers and registerInstallListener repeat that check. checkUpdate
 * fetches update info, startUpdateFlow filters it, launches a flexible or immediate flow, and
 * keeps the info in appUpdateInfo for markUpdateChecked. A finished download is seen either by the
 * registered listener or by listenInstallStatus, and both paths end in showInstallSnackbar, whose
 * action calls completeUpdate. fetchDomains stores the domain table and then runs checkDomain.
 */
package app.presenter;

import android.content.IntentSender;
import android.text.TextUtils;
import android.view.View;

import app.api.ScaleApi;
import app.config.DomainConfig;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.util.UpdateUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.vt.vitafit.R;
import com.quanolin.scale.activity.MainActivity;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;

import java.io.IOException;
import java.util.TimeZone;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import io.reactivex.annotations.NonNull;

import com.google.gson.JsonParser;

/**
 * Google 应用更新 Presenter
 */
public class AppUpdatePresenter extends BaseActivityPresenter<MainActivity> {

    /**
     * Passed to all three startUpdateFlowForResult calls below, so the result of any update flow
     * comes back to the activity under this one code.
     */
    public static final int REQUEST_CODE = 1121;

    // 核实结果需要用到 注意不要用局部变量
    public AppUpdateInfo appUpdateInfo;
    //创建一个更新管理器
    public AppUpdateManager appUpdateManager;
    //定义一个更新状态监听器
    public InstallStateUpdatedListener installStateListener;

    /**
     * Injected through the constructor and used only by the domain requests in checkDomain and
     * fetchDomains.
     */
    public ScaleApi repository;

    @Inject
    public AppUpdatePresenter(ScaleApi repository) {
        this.repository = repository;
    }

    @Override
    public void detach() {
        // installStateListener is non-null only after registerInstallListener ran, and it
        // unregisters before super.detach clears the activity.
        if (installStateListener != null) {
            timber.log.Timber.tag("Google更新").d("取消监听器");
            appUpdateManager.unregisterListener(installStateListener);
        }
        super.detach();
    }

    @Override
    public void attach(MainActivity view) {
        super.attach(view);
        // With updates disabled appUpdateManager stays null, so the unguarded update methods must
        // not be reached in that case.
        if (UpdateUtils.isUpdateEnabled()) {
            appUpdateManager = AppUpdateManagerFactory.create(activity);
            timber.log.Timber.tag("Google更新").d("初始化更新检查器");
        }
    }

    public void onRegionChanged(String newCode) {
    }

    /**
     * 检查域名配置
     */
    public void checkDomain() {
        String region = DomainConfig.getCurrentDomain();
        // The region is the part of the time-zone id before the first slash, lowercased:
        // "Asia/Shanghai" gives "asia", and an id with no slash such as "UTC" gives "utc".
        String currentRegformRouter = TimeZone.getDefault().getID().split("/")[0].toLowerCase();//拿到区域
        String domain = DomainConfig.getDomain(currentRegformRouter);//拿到路由对应的域名
        // A probe request is sent only when the stored domain differs from the one mapped to the
        // time-zone region; when they match nothing changes.
        if (!TextUtils.equals(region, domain)) {
            String regionUrl = String.format("https://%s/front/hello/", domain);
            repository.deleteUrl(regionUrl).compose(RxSchedulers.ioToMainTransformer())
                    .compose(bindUntilDestroy())
                    .subscribe(new ApiSubscriber<BaseHttpEntity>() {

                        @Override
                        public void onSuccess(BaseHttpEntity entity) {
                            timber.log.Timber.tag("域名").d("region %s, domain %s, 可用", currentRegformRouter, domain);
                            // The region is saved only after the probe to the new domain succeeds.
                            DomainConfig.setRegion(currentRegformRouter);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // 网络请求错误，使用base
                            DomainConfig.setRegion("base");
                        }
                    });
        }
    }


    public void checkUpdateIfAllowed() {
        if (UpdateUtils.isUpdateEnabled()) {
            checkUpdate();
        }
    }
    public void checkInstallStatusIfAllowed() {
        if (UpdateUtils.isUpdateEnabled()) {
            listenInstallStatus();
        }
    }

    /**
     * 获取域名列表
     */
    public void fetchDomains() {
        repository.downloadRaw("https://domain-router.example/get/")
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroy())
                .subscribe(new io.reactivex.subscribers.ResourceSubscriber<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody body) {
                        // An I/O failure, or a body that does not parse as a JSON object, is
                        // printed and leaves the stored domains untouched.
                        try {
                            String string = body.string();
                            timber.log.Timber.e("respStr %s", string);
                            // 存储域名
                            DomainConfig.saveDomains(JsonParser.parseString(string).getAsJsonObject());
                        } catch (IOException | RuntimeException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    // checkDomain runs only when the stream completes, so a failed download skips
                    // it; after a parse failure it still runs against whatever domains
                    // DomainConfig already holds.
                    @Override
                    public void onComplete() {
                        // 检查最新版本域名
                        checkDomain();
                    }
                });
    }

    /**
     * 检查 Google 更新
     */
    public final void checkUpdate() {
        timber.log.Timber.tag("Google更新").d("开始检查更新");

        //检查是否有可用更新
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            // Only a success listener is attached, so a failed info request ends the check without
            // any further step.
            startUpdateFlow(info);
        });

    }

    /**
     * 启动更新
     */
    private void startUpdateFlow(AppUpdateInfo info) {
        //判断是否有可用更新 (2: 有可用更新)
        if (info.updateAvailability() != 2) {
            timber.log.Timber.tag("Google更新").d("没有更新 %d", info.updateAvailability());
            return;
        }

        timber.log.Timber.tag("Google更新").d("有更新");

        //判定是否允许更新
        if (!UpdateUtils.shouldUpdate(info.availableVersionCode())) {

            timber.log.Timber.tag("Google更新").d("不更新");
            return;
        }

        // Stored only for an available update that passed the version gate; a skipped or absent
        // update leaves any earlier value in place for markUpdateChecked.
        appUpdateInfo = info;

        //检测灵活更新是否允许 (0: 灵活更新, 1: 立即更新)
        if (info.isUpdateTypeAllowed(0)) {

            // The flexible flow is preferred; the immediate flow is used only when flexible is not
            // allowed, and if neither type is allowed nothing is launched.
            timber.log.Timber.tag("Google更新").d("启用灵活更新");
            try {
                //传入灵活更新参数
                appUpdateManager.startUpdateFlowForResult(info, 0, activity, REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (info.isUpdateTypeAllowed(1)) {

            timber.log.Timber.tag("Google更新").d("启用立即更新");
            try {
                //传入立即更新参数
                appUpdateManager.startUpdateFlowForResult(info, 1, activity, REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 监听app安装状态
     */
    public final void listenInstallStatus() {

        // 获取更新状态
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            handleUpdateStatus(info);
        });
    }

    /**
     * 处理安装结果
     * @param info 更新
     */
    private void handleUpdateStatus(AppUpdateInfo info) {
        // 11: 已下载完成
        if (info.installStatus() == 11) {

            // The downloaded state is checked before availability, so a finished download shows
            // the install prompt instead of relaunching a flow.
            timber.log.Timber.tag("Google更新").d("更新下载完成");
            showInstallSnackbar();
        } else if (info.updateAvailability() == 3) {
            // 3: 开发者触发的更新正在进行

            timber.log.Timber.tag("Google更新").d("恢复更新");
            // A flow already in progress is always resumed as an immediate flow, whichever type
            // first started it.
            try {
                //传入立即更新参数
                appUpdateManager.startUpdateFlowForResult(info, 1, activity, REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onInstallStateChanged(InstallState state) {
        // Reached only through the listener from registerInstallListener; progress states are just
        // logged, and a finished download gets the same snackbar as handleUpdateStatus.
        if (state.installStatus() == 2) {
            // 正在下载
            // 获取已经下载的字節數
            long bytesDownloaded = state.bytesDownloaded();
            // 获取需要下載的總字節數
            long totalBytesToDownload = state.totalBytesToDownload();

            timber.log.Timber.tag("Google更新").d("bytesDownloaded %s, totalBytesToDownload %s",
                    bytesDownloaded, totalBytesToDownload);
        } else if (state.installStatus() == 11) {
            // 更新下载完成

            timber.log.Timber.tag("Google更新").d("监听器 更新下载完成");
            showInstallSnackbar();
        }
    }

    /**
     * 显示安装提示
     */
    public final void showInstallSnackbar() {
        // The indefinite snackbar stays until acted on or dismissed, and it is anchored to the
        // container view of the attached activity, so activity must still be set.
        Snackbar snackbar =
                Snackbar.make(activity.findViewById(R.id.container),
                        R.string.googlePlayUpdateDownloaded, Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(R.string.googlePlayUpdateInstall, this::completeUpdateInstall);
        snackbar.setActionTextColor(activity.getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * 完成安装
     */
    private void completeUpdateInstall(View view) {
        // Offered only from the snackbar, which appears once the download has finished.
        appUpdateManager.completeUpdate();
    }

    /**
     * 注册安装状态监听器
     */
    public void registerInstallListener() {
        if (!UpdateUtils.isUpdateEnabled()) {
            return;
        }

        // 注册一个更新监听器
        installStateListener = state -> {
            // Kept in a field so detach can unregister the same instance that was registered here.
            onInstallStateChanged(state);
        };

        timber.log.Timber.tag("Google更新").d("注册监听器");
        appUpdateManager.registerListener(installStateListener);
    }

    /**
     * 记录已处理的更新版本
     */
    public void markUpdateChecked() {
        // Does nothing until startUpdateFlow has stored an info object.
        if (appUpdateInfo != null) {
            // 用户已经检查过更新
            UpdateUtils.markVersionChecked(appUpdateInfo.availableVersionCode());
        }
    }

}
