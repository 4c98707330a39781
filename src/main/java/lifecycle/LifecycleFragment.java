/*
 * Gives a support Fragment the same RxLifecycle event stream. Each callback override pushes its
 * FragmentEvent into lifecycleSubject: after super for attach, create, view created, start and
 * resume, and before super for pause, stop, destroy view, destroy and detach. These overrides
 * carry no @CallSuper, so a subclass override that skips super drops that event with no warning.
 */
package lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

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

public abstract class LifecycleFragment extends Fragment implements LifecycleProvider<FragmentEvent> {
  /**
   * Created with no initial value, so a subscriber sees nothing until the first callback emits;
   * afterwards each new subscriber gets the latest event at once.
   */
  public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

  @Override
  @NonNull
  @CheckResult
  public final Observable<FragmentEvent> lifecycle() {
    // hide() lets callers observe events without being able to cast back and emit their own.
    return lifecycleSubject.hide();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    lifecycleSubject.onNext(FragmentEvent.ATTACH);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE);
  }

  @Override
  public void onDestroy() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY);
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    lifecycleSubject.onNext(FragmentEvent.DETACH);
    super.onDetach();
  }

  @Override
  public void onPause() {
    lifecycleSubject.onNext(FragmentEvent.PAUSE);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(FragmentEvent.RESUME);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(FragmentEvent.START);
  }

  @Override
  public void onStop() {
    lifecycleSubject.onNext(FragmentEvent.STOP);
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
  }

  @NonNull
  @Override
  @CheckResult
  public final <T> LifecycleTransformer<T> bindToLifecycle() {
    // Each subscription ends at the event paired with the latest one, e.g. a subscription made
    // after START completes on STOP.
    return RxLifecycleAndroid.bindFragment(lifecycleSubject);
  }

  @NonNull
  @Override
  @CheckResult
  public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
    // Completes the bound stream when the given event arrives, e.g. DESTROY_VIEW to stop work that
    // touches the view.
    return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
  }
}
