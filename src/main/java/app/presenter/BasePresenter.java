/*
 * Holds the fragment view between attach and detach and ends Rx streams at view destruction;
 * bindUntilDestroyView needs view to be attached.
 */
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

    public <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindUntilDestroyView() {
        return view.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW);
    }

}
