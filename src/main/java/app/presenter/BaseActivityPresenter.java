/*
 * Holds the activity between attach and detach and ties Rx streams to its destroy event;
 * bindUntilDestroy reads activity directly, so it needs attach first.
 */
package app.presenter;

import com.quanolin.scale.activity.base.BaseActivity;

public abstract class BaseActivityPresenter<T extends BaseActivity> {
    public T activity;

    public void detach() {
        if (activity != null) {
            activity = null;
        }
    }

    public void attach(T view) {
        activity = view;
    }

    public <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindUntilDestroy() {
        return activity.bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY);
    }
}
