/*
 * Adapts a dn listener to dr: each call to a() passes the stored ViewPropertyAnimatorWrapper to
 * the listener's a method, never the underlying dp.
 */
package unnamed;

final class ListenerActionAdapter implements dr {
  final ViewPropertyAnimatorWrapper wrapper;
  final dn listener;

  ListenerActionAdapter(ViewPropertyAnimatorWrapper viewPropertyAnimatorWrapper, dn listener) {
    this.wrapper = viewPropertyAnimatorWrapper;
    this.listener = listener;
  }

  @Override
  public final void a() {
    this.listener.a(this.wrapper);
  }
}
