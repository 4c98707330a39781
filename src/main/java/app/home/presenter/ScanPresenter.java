package app.home.presenter;

import com.quanolin.scale.ble.ScanActivity;

import app.api.ScaleApi;
import app.presenter.BaseActivityPresenter;

import javax.inject.Inject;

/**
 * Presenter for ScanActivity; the scan itself runs through BleManager in the activity.
 */
public class ScanPresenter extends BaseActivityPresenter<ScanActivity> {

    public ScaleApi api;

    @Inject
    public ScanPresenter(ScaleApi api) {
        super();
        this.api = api;
    }
}
