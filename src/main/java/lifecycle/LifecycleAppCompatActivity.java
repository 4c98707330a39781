/*
 * Turns a dialog fragment's lifecycle into an RxJava stream. Each callback override emits its
 * FragmentEvent into one BehaviorSubject, and the three LifecycleProvider methods expose that
 * stream so subscriptions end at a chosen point. Attach, create, view-created, start and resume
 * emit after calling super. Pause, stop, destroy-view, destroy and detach emit before super, so
 * subscribers see teardown before the superclass handles it. @CallSuper means a subclass that
 * overrides a callback must chain to it, or that event never reaches the stream.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A dialog fragment base class that reports each of its lifecycle callbacks as a FragmentEvent.
 */
public abstract class LifecycleAppCompatActivity
    extends androidx.appcompat.app.AppCompatDialogFragment
    implements LifecycleProvider<FragmentEvent> {

    /**
     * Every override below pushes its event into this one subject, and lifecycle(), bindToLifecycle() and bindUntilEvent() all read
     * from it.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        // hide() returns a view that cannot be cast back to the subject, so callers can observe
        // events but not push their own. Being a BehaviorSubject, it replays the latest event to
        // each new subscriber.
        return lifecycleSubject.hide();
    }

    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @CallSuper
    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @CallSuper
    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindFragment ends the stream at the event paired with the latest one. For example, a
        // subscription made after RESUME completes on PAUSE, and one made after CREATE_VIEW
        // completes on DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @NonNull
    @Override
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // The bound stream completes when exactly this event is emitted, whatever the latest event
        // was at subscription time.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }
}
