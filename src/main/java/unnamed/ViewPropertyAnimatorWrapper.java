/*
 * Wraps a dp and forwards each setter to one of its overloaded a methods, chosen by argument type.
 * Listeners are wrapped in adapters that hand this wrapper, not the dp, back to the callbacks.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class ViewPropertyAnimatorWrapper {
  public final dp impl;

  ViewPropertyAnimatorWrapper(dp impl) {
    this.impl = impl;
  }

  public final void setFloatValues(float from, float to) {
    this.impl.a(from, to);
  }

  public final void setIntValues(int from, int to) {
    this.impl.a(from, to);
  }

  public final void setDuration(long duration) {
    this.impl.a(duration);
  }

  public final void setInterpolator(Interpolator interpolator) {
    this.impl.a(interpolator);
  }

  // A null listener clears the one set on the underlying animator.
  public final void setUpdateListener(ViewPropertyAnimatorUpdateListener listener) {
    if (listener != null) {
      this.impl.a(new ListenerUpdateAdapter(this, listener));
    } else {
      this.impl.a((dq) null);
    }
  }

  /**
   * As in setUpdateListener, null is passed on as a null dr; the cast picks the a overload that
   * takes dr rather than the one that takes dq.
   */
  public final void setListener(dn listener) {
    if (listener != null) {
      this.impl.a(new ListenerActionAdapter(this, listener));
    } else {
      this.impl.a((dr) null);
    }
  }
}
