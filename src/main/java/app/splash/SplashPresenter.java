package app.splash;

import com.quanolin.scale.activity.SplashActivity;

import javax.inject.Inject;

import app.api.ScaleApi;
import app.presenter.BaseActivityPresenter;

/**
 * Presenter of SplashActivity, which decides the first screen from local state only.
 */
public class SplashPresenter extends BaseActivityPresenter<SplashActivity> {
    public ScaleApi repository;

    @Inject
    public SplashPresenter(ScaleApi repository) {
        this.repository = repository;
    }
}
