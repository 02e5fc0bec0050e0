/*
 * Callback that ListenerUpdateAdapter invokes with the ViewPropertyAnimatorWrapper it holds.
 */
package unnamed;

public interface ViewPropertyAnimatorUpdateListener {
  void onUpdate(ViewPropertyAnimatorWrapper wrapper);
}
