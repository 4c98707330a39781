package xg;

import app.presenter.BasePresenter;

import base.BaseFragment;

/**
 * Fragment base whose subclasses must both accept and report a type string.
 */
public abstract class AccountPresenter<P extends BasePresenter> extends BaseFragment<P> {

    abstract public void setType(String type);

    abstract public String getType();

    /**
     * The page in use (phone or e-mail) holds the user's choice while the fragment is shown; a
     * fragment not shown yet has made no choice.
     */
    public boolean hasType() {
        return isSupportVisible();
    }

    public void reset() {
    }

}
