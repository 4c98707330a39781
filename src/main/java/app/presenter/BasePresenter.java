package app.presenter;

import base.BaseFragment;

public abstract class BasePresenter<T extends BaseFragment> {
    public T view;

    public void detach() {
        if (view != null) {
            view = null;
        }
    }

    public void attach(T view) {
        this.view = view;
    }

    /**
     * Requires attach first. Streams using this binding follow the view's DESTROY_VIEW event.
     */
    public <T> ig.c_2<T> bindUntilDestroyView() {
        return view.bindUntilEvent(jg.c_2.DESTROY_VIEW);
    }

}
