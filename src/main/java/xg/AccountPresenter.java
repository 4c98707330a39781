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
     * A page (phone or e-mail) exists to read the type from: false before the view is made.
     */
    public boolean hasType() {
        return getView() != null;
    }

    public void reset() {
    }

}
