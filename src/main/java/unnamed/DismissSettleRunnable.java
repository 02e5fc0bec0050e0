/*
 * Animation-frame step for a swiped view. While the behavior's drag helper is still settling, it
 * reposts itself for the view's next animation frame. Once settling ends, it can notify the
 * behavior's listener.
 */
package unnamed;

import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;

public final class DismissSettleRunnable implements Runnable {
    final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismissOnSettle;

    DismissSettleRunnable(SwipeDismissBehavior behavior, View view2, boolean dismiss) {
        this.behavior = behavior;
        view = view2;
        dismissOnSettle = dismiss;
    }

    @Override
    public final void run() {
        if (behavior.mViewDragHelper != null && behavior.mViewDragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else if (dismissOnSettle && behavior.mListener != null) {
            behavior.mListener.onDismiss(view);
        }
    }
}
