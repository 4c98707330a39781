/*
 * Asks the server for the profile's latest body sizes and passes them to HomeNormalFragment, which
 * uses them to decide whether to show the body-size tab.
 */
package app.home.presenter;

import com.quanolin.scale.activity.home.fragment.HomeNormalFragment;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.weighing.BodySizeLatest;

import javax.inject.Inject;

import app.api.ScaleApi;
import app.network.ApiSubscriber;
import app.network.RxSchedulers;
import app.presenter.BasePresenter;

/**
 * Presenter of the normal home page: loads the profile's latest body sizes, which decide whether
 * the body-size tab shows.
 */
public class HomeNormalPresenter extends BasePresenter<HomeNormalFragment> {

    public ScaleApi api;

    @Inject
    public HomeNormalPresenter(ScaleApi api) {
        this.api = api;
    }

    /**
     * The request is bound to the fragment's view destroy, so no result arrives after the view is
     * gone.
     */
    public void loadLatestBodySize(String profileId) {
        api.getLatestCircumference(profileId)
                .compose(RxSchedulers.ioToMainTransformer())
                .compose(bindUntilDestroyView())
                .subscribe(new ApiSubscriber<BaseHttpEntity<BodySizeLatest>>() {
                    @Override
                    public void onSuccess(BaseHttpEntity<BodySizeLatest> entity) {
                        // Passes on the details, which can be null; it is up to the fragment to
                        // handle that.
                        view.onBodySizeLatest(entity.getDetails());
                    }
                });
    }
}
