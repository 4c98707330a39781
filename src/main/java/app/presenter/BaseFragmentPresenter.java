/*
 * Holds the fragment between attach and detach and ends Rx streams at its view destruction;
 * bindUntilDestroyView reads fragment directly, so attach must come first.
 */
package app.presenter;

import com.quanolin.scale.activity.base.BaseFragmentNotSupport;

public abstract class BaseFragmentPresenter<T extends BaseFragmentNotSupport> {
    public T fragment;

    public void detach() {
        if (fragment != null) {
            fragment = null;
        }
    }

    public void attach(T view) {
        fragment = view;
    }

    public <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindUntilDestroyView() {
        return fragment.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW);
    }

}
