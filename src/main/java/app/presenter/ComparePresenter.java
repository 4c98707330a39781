/*
 * Loads weigh-in comparison data for the compare screen and hands each result to the attached
 * activity. The constructor opens the default Realm and detach closes it, so getCurrentUserId
 * works only between construction and detach, and, as Realm instances are thread-bound, on the
 * constructing thread. The three network loaders share one chain: run on io, deliver on main, stop
 * at activity destroy, then call back into the activity. They differ only in how they show and
 * hide the loading indicator.
 */
package app.presenter;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.util.UserPrefs;

import com.quanolin.scale.activity.home.activity.CompareV2Activity;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.home.WeighedDaysEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.CompareEntity;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

/**
 * 与上一次相比
 */
public class ComparePresenter extends BaseActivityPresenter<CompareV2Activity> {

    public ScaleApi repository;
    public Realm realm;

    @Inject
    public ComparePresenter(ScaleApi repository) {
        this.repository = repository;
        // Each presenter opens its own Realm reference here, and detach releases it.
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public void detach() {
        // Closed before super.detach, while the presenter is still attached.
        realm.close();
        super.detach();
    }


    /**
     * 网络请求
     *
     * @param id        - 用户 id
     * @param startTime - 测量时间
     * @param userIds   - 群组 id
     */
    public void loadCompare(String id, String startTime, String userIds) {

        repository.getTwoDayCompare(id, startTime, userIds, "1")
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroy())
                .subscribe(new ApiSubscriber<BaseHttpEntity<CompareEntity>>() {
                    // The indicator is shown in onStart and hidden in onFinish; only onSuccess
                    // passes data to the activity.
                    @Override
                    public void onStart() {
                        super.onStart();
                        activity.showLoadingHud();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.hideHud();
                    }

                    @Override
                    public void onSuccess(BaseHttpEntity<CompareEntity> compareEntityBaseHttpEntity) {
                        // 更新 UI
                        activity.onCompareLoaded(compareEntityBaseHttpEntity.getDetails());
                    }
                });
    }

    /**
     * 获取对比列表
     *
     * @param id
     */
    public void loadCompareList(String id) {
        repository.getLastWeighedDays(id)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroy())
                .subscribe(new ApiSubscriber<BaseHttpEntity<List<String>>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        activity.showLoadingHud();
                    }

                    @Override
                    public void onSuccess(BaseHttpEntity<List<String>> compareEntityBaseHttpEntity) {
                        // Here loading is hidden in both onSuccess and onError rather than in
                        // onFinish. Keep both paths in step when changing one.
                        activity.hideHud();
                        activity.onCompareListLoaded(compareEntityBaseHttpEntity.getDetails());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs first, then the indicator shown in onStart
                        // is hidden.
                        super.onError(t);
                        // 错误
                        activity.hideHud();
                    }
                });
    }



    /**
     * 获取测量日期
     *
     * @param id        - 用户 id
     * @param startTime - 开始时间
     * @param endTime   - 结束时间
     */
    public void loadWeighedDays(String id, String startTime, String endTime) {
        // No loading indicator is shown for this request, and errors fall through to
        // ApiSubscriber's own handling.
        repository.getWeighedDays(id, startTime, endTime)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroy())
                .subscribe(new ApiSubscriber<BaseHttpEntity<List<WeighedDaysEntity>>>() {
                    @Override
                    public void onSuccess(BaseHttpEntity<List<WeighedDaysEntity>> listBaseHttpEntity) {
                        // 更新 UI
                        activity.onDaysLoaded(listBaseHttpEntity.getDetails());
                    }
                });
    }

    /**
     * 获取当前用户本地信息
     *
     * @return Realm 拷贝
     */
    public UserIdEntity getCurrentUserId() {

        // Finds the first stored entity whose id equals the saved user id; returns null when none
        // exists, otherwise an unmanaged copy that stays usable after the Realm closes.
        UserIdEntity user = realm.where(UserIdEntity.class)
                .equalTo("id", UserPrefs.getUserId())
                .findFirst();

        return user == null ? null : realm.copyFromRealm(user);

    }
}
