package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * A fragment that publishes its lifecycle callbacks through {@link #lifecycleSubject}.
 * Can be used with {@link AndroidLifecycle#bindFragment(bzf)}.
 */
public abstract class LifecycleFragment extends gd
{
  /**
   * ATTACH, CREATE, CREATE_VIEW, START and RESUME are sent after super, and the rest before it.
   * The overrides for CREATE_VIEW, START, STOP, DESTROY_VIEW and DESTROY are final. Subclasses
   * overriding the others must call super to keep their events.
   */
  public final chk<FragmentLifecycleEvent> lifecycleSubject = chk.b();

  @Override public void a() {
    lifecycleSubject.a_(FragmentLifecycleEvent.DETACH);
    super.a();
  }

  @Override public void a(Activity activity) {
    super.a(activity);
    lifecycleSubject.a_(FragmentLifecycleEvent.ATTACH);
  }

  @Override public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    lifecycleSubject.a_(FragmentLifecycleEvent.CREATE);
  }

  @Override public final void a(View view, Bundle savedInstanceState) {
    super.a(view, savedInstanceState);
    lifecycleSubject.a_(FragmentLifecycleEvent.CREATE_VIEW);
  }

  @Override public final void b() {
    super.b();
    lifecycleSubject.a_(FragmentLifecycleEvent.START);
  }

  @Override public final void c() {
    lifecycleSubject.a_(FragmentLifecycleEvent.STOP);
    super.c();
  }

  @Override public final void d() {
    lifecycleSubject.a_(FragmentLifecycleEvent.DESTROY_VIEW);
    super.d();
  }

  @Override public void r() {
    super.r();
    lifecycleSubject.a_(FragmentLifecycleEvent.RESUME);
  }

  @Override public void s() {
    lifecycleSubject.a_(FragmentLifecycleEvent.PAUSE);
    super.s();
  }

  @Override public final void t() {
    lifecycleSubject.a_(FragmentLifecycleEvent.DESTROY);
    super.t();
  }
}
