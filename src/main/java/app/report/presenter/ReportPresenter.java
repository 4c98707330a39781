package app.report.presenter;

import app.api.ScaleApi;
import app.presenter.BaseActivityPresenter;
import app.util.UserPrefs;

import com.quanolin.scale.activity.report.ReportV3Activity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;

import io.realm.Realm;

import javax.inject.Inject;

/**
 * Presenter of the full report screen: hands it the signed-in user's settings (units) from Realm.
 * Each instance opens its own Realm, which detach closes.
 */
public class ReportPresenter extends BaseActivityPresenter<ReportV3Activity> {
    public ScaleApi reportApi;

    public final Realm realm;

    @Inject
    public ReportPresenter(ScaleApi reportApi) {
        this.reportApi = reportApi;
        this.realm = Realm.getDefaultInstance();
    }

    /** A detached copy of the user whose id UserPrefs stores; needs the Realm still open. */
    public UserIdEntity getUserInfo() {
        UserIdEntity user = realm.where(UserIdEntity.class)
                .equalTo("id", UserPrefs.getUserId())
                .findFirst();
        return user == null ? null : realm.copyFromRealm(user);
    }

    @Override
    public void detach() {
        realm.close();
        super.detach();
    }
}
