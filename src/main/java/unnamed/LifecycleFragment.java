package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A fragment that publishes its lifecycle callbacks through {@link #lifecycleSubject}.
 * Can be used with {@link AndroidLifecycle#bindFragment(io.reactivex.Observable)}.
 */
public abstract class LifecycleFragment extends Fragment
{
  /**
   * ATTACH, CREATE, CREATE_VIEW, START and RESUME are sent after super, and the rest before it.
   * The overrides for CREATE_VIEW, START, STOP and DESTROY are final. Subclasses
   * overriding the others must call super to keep their events.
   */
  public final BehaviorSubject<FragmentLifecycleEvent> lifecycleSubject = BehaviorSubject.create();

  @Override public void onDetach() {
    lifecycleSubject.onNext(FragmentLifecycleEvent.DETACH);
    super.onDetach();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    lifecycleSubject.onNext(FragmentLifecycleEvent.ATTACH);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(FragmentLifecycleEvent.CREATE);
  }

  @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleSubject.onNext(FragmentLifecycleEvent.CREATE_VIEW);
  }

  @Override public final void onStart() {
    super.onStart();
    lifecycleSubject.onNext(FragmentLifecycleEvent.START);
  }

  @Override public final void onStop() {
    lifecycleSubject.onNext(FragmentLifecycleEvent.STOP);
    super.onStop();
  }

  @Override public void onDestroyView() {
    lifecycleSubject.onNext(FragmentLifecycleEvent.DESTROY_VIEW);
    super.onDestroyView();
  }

  @Override public void onResume() {
    super.onResume();
    lifecycleSubject.onNext(FragmentLifecycleEvent.RESUME);
  }

  @Override public void onPause() {
    lifecycleSubject.onNext(FragmentLifecycleEvent.PAUSE);
    super.onPause();
  }

  @Override public final void onDestroy() {
    lifecycleSubject.onNext(FragmentLifecycleEvent.DESTROY);
    super.onDestroy();
  }
}
