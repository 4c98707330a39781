package lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import f.o0_2;
import f.q0_2;

import jg.e_2;

import lj.b0_2;

/**
 * Same event reporting as LifecycleAppCompatActivity, on an androidx.fragment.app.c_2 base.
 */
public abstract class LifecycleSupportFragment
  extends androidx.fragment.app.c_2
  implements ig.b_2<jg.c_2> {
  public final pk.b_2<jg.c_2> lifecycleSubject = pk.b_2.o8();

  @Override
  @o0_2
  @f.j_2
  public final b0_2<jg.c_2> r() {
    return lifecycleSubject.c3();
  }

  @f.i_2
  @Override
  public void onAttach(Activity activity) {
    // Attach, create, view-created, start and resume events are emitted after the super call has
    // completed.
    super.onAttach(activity);
    lifecycleSubject.onNext(jg.c_2.ATTACH);
  }

  @f.i_2
  @Override
  public void onCreate(@q0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(jg.c_2.CREATE);
  }

  @Override
  @f.i_2
  public void onDestroy() {
    // Destroy, destroy-view, detach, pause and stop events are emitted before super, so listeners
    // can release resources first.
    lifecycleSubject.onNext(jg.c_2.DESTROY);
    super.onDestroy();
  }

  @Override
  @f.i_2
  public void onDestroyView() {
    lifecycleSubject.onNext(jg.c_2.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  @f.i_2
  public void onDetach() {
    lifecycleSubject.onNext(jg.c_2.DETACH);
    super.onDetach();
  }

  @f.i_2
  @Override
  public void onPause() {
    lifecycleSubject.onNext(jg.c_2.PAUSE);
    super.onPause();
  }

  @f.i_2
  @Override
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(jg.c_2.RESUME);
  }

  @f.i_2
  @Override
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(jg.c_2.START);
  }

  @f.i_2
  @Override
  public void onStop() {
    lifecycleSubject.onNext(jg.c_2.STOP);
    super.onStop();
  }

  @Override
  @f.i_2
  public void onViewCreated(View view, @q0_2 Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(jg.c_2.CREATE_VIEW);
  }

  @o0_2
  @Override
  @f.j_2
  public final <T> ig.c_2<T> S() {
    return e_2.b(lifecycleSubject);
  }

  @o0_2
  @Override
  @f.j_2
  public final <T> ig.c_2<T> Q(@o0_2 jg.c_2 event) {
    return ig.e_2.c(lifecycleSubject, event);
  }
}
