package unnamed;

import android.os.Bundle;

/**
 * An activity that publishes its lifecycle callbacks through {@link #lifecycleSubject}.
 * Can be used with {@link AndroidLifecycle#bindActivity(bzf)}.
 */
public abstract class LifecycleActivity extends zz
{
  /**
   * Start events are sent after super and end events before it, so bound streams stop while the
   * activity is still in its earlier state.
   */
  public final chk<ActivityLifecycleEvent> lifecycleSubject = chk.b();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lifecycleSubject.a_(ActivityLifecycleEvent.CREATE);
  }

  @Override public void onDestroy() {
    lifecycleSubject.a_(ActivityLifecycleEvent.DESTROY);
    super.onDestroy();
  }

  @Override public void onPause() {
    lifecycleSubject.a_(ActivityLifecycleEvent.PAUSE);
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    lifecycleSubject.a_(ActivityLifecycleEvent.RESUME);
  }

  @Override public void onStart() {
    super.onStart();
    lifecycleSubject.a_(ActivityLifecycleEvent.START);
  }

  @Override protected void onStop() {
    lifecycleSubject.a_(ActivityLifecycleEvent.STOP);
    super.onStop();
  }
}
