/*
 * Turns an androidx DialogFragment's lifecycle callbacks into FragmentEvents on lifecycleSubject,
 * which lifecycle(), bindToLifecycle() and bindUntilEvent() read. Setup callbacks call super and
 * then emit; teardown callbacks emit and then call super. So a stream bound to DESTROY_VIEW
 * completes before super.onDestroyView runs. Every override is @CallSuper, so a subclass must
 * chain to it to keep its event in the stream.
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
 * Same event reporting as LifecycleAppCompatActivity, on an androidx.fragment.app.DialogFragment base.
 */
public abstract class LifecycleSupportFragment
  extends androidx.fragment.app.DialogFragment
  implements LifecycleProvider<FragmentEvent> {
  /**
   * Each fragment has its own subject. As a BehaviorSubject it hands the most recent event to late
   * subscribers, which bindToLifecycle uses to learn where the fragment currently is.
   */
  public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

  @Override
  @NonNull
  @CheckResult
  public final Observable<FragmentEvent> lifecycle() {
    // hide() stops callers from casting back to the subject and emitting events themselves.
    return lifecycleSubject.hide();
  }

  @CallSuper
  @Override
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

  @Override
  @CallSuper
  public void onDestroyView() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  @CallSuper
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
    // For a subscription made after START, the stream completes on STOP; after CREATE, it
    // completes on DESTROY.
    return RxLifecycleAndroid.bindFragment(lifecycleSubject);
  }

  @NonNull
  @Override
  @CheckResult
  public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
    // Ends the stream on this event alone, whatever the latest event was at subscription time.
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }
}
