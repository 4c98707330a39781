package lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import f.o0_2;
import f.q0_2;

import jg.e_2;

import lj.b0_2;

/**
 * A plain Fragment base class that reports each lifecycle callback through lifecycleSubject.
 */
public abstract class LifecycleFragment extends Fragment implements ig.b_2<jg.c_2> {
  public final pk.b_2<jg.c_2> lifecycleSubject = pk.b_2.o8();

  @Override
  @o0_2
  @f.j_2
  public final b0_2<jg.c_2> r() {
    return lifecycleSubject.c3();
  }

  @Override
  public void onAttach(Activity activity) {
    // On the way up, each event follows super, so a subscriber sees the fragment already in that
    // state.
    super.onAttach(activity);
    lifecycleSubject.onNext(jg.c_2.ATTACH);
  }

  @Override
  public void onCreate(@q0_2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(jg.c_2.CREATE);
  }

  @Override
  public void onDestroy() {
    // On the way down, each event precedes super, so cleanup triggered by it runs before the
    // fragment tears down.
    lifecycleSubject.onNext(jg.c_2.DESTROY);
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    lifecycleSubject.onNext(jg.c_2.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    lifecycleSubject.onNext(jg.c_2.DETACH);
    super.onDetach();
  }

  @Override
  public void onPause() {
    lifecycleSubject.onNext(jg.c_2.PAUSE);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(jg.c_2.RESUME);
  }

  @Override
  public void onStart() {
    super.onStart();
    lifecycleSubject.onNext(jg.c_2.START);
  }

  @Override
  public void onStop() {
    lifecycleSubject.onNext(jg.c_2.STOP);
    super.onStop();
  }

  @Override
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
