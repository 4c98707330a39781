package xg;

import app.presenter.BasePresenter;

import base.BaseFragment;

/**
 * Fragment base whose subclasses must both accept and report a type string.
 */
public abstract class AccountPresenter<P extends BasePresenter> extends BaseFragment<P> {

    abstract public void setType(String type);

    abstract public String getType();

}
