/*
 * Pushes each Activity callback into a BehaviorSubject so RxLifecycle can tell where in the
 * lifecycle a binding starts.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import io.reactivex.subjects.BehaviorSubject;

/**
 * An activity that publishes its lifecycle callbacks through {@link #lifecycleSubject}.
 * Can be used with {@link AndroidLifecycle#bindActivity(io.reactivex.Observable)}.
 */
public abstract class LifecycleActivity extends AppCompatActivity
{
  /**
   * A BehaviorSubject replays its latest event to each new subscriber, so a binding made after
   * onResume still sees RESUME first and ends at PAUSE.
   */
  public final BehaviorSubject<ActivityLifecycleEvent> lifecycleSubject = BehaviorSubject.create();

  /**
   * Setup events are sent after super and teardown events before it, so subscribers see each event
   * while the Activity is still in that state.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.onNext(ActivityLifecycleEvent.CREATE);
  }

  @Override protected void onDestroy() {
    // Sent before the superclass teardown runs.
    lifecycleSubject.onNext(ActivityLifecycleEvent.DESTROY);
    super.onDestroy();
  }

  @Override protected void onPause() {
    lifecycleSubject.onNext(ActivityLifecycleEvent.PAUSE);
    super.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
    lifecycleSubject.onNext(ActivityLifecycleEvent.RESUME);
  }

  @Override protected void onStart() {
    super.onStart();
    lifecycleSubject.onNext(ActivityLifecycleEvent.START);
  }

  @Override protected void onStop() {
    lifecycleSubject.onNext(ActivityLifecycleEvent.STOP);
    super.onStop();
  }
}
