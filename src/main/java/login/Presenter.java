package login;

import app.presenter.BasePresenter;

import com.quanolin.scale.activity.login.fragment.UnitChooseFragment;

/**
 * Presenter of UnitChooseFragment: the unit lists need no server call.
 */
public class Presenter extends BasePresenter<UnitChooseFragment> {
}
