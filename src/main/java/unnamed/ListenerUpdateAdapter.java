/*
 * Implements dq by forwarding each call to a() to the listener's onUpdate, passing the stored
 * ViewPropertyAnimatorWrapper so the callback receives the wrapper rather than the dp it wraps.
 */
package unnamed;

final class ListenerUpdateAdapter implements dq {
  final ViewPropertyAnimatorWrapper wrapper;
  final ViewPropertyAnimatorUpdateListener listener;

  ListenerUpdateAdapter(ViewPropertyAnimatorWrapper viewPropertyAnimatorWrapper, ViewPropertyAnimatorUpdateListener viewPropertyAnimatorUpdateListener) {
    this.wrapper = viewPropertyAnimatorWrapper;
    this.listener = viewPropertyAnimatorUpdateListener;
  }

  @Override
  public final void a() {
    this.listener.onUpdate(this.wrapper);
  }
}
