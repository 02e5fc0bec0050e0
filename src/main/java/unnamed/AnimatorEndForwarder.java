/*
 * Adapts a platform Animator end callback to the ViewPropertyAnimatorRunnable given to
 * ValueAnimatorImpl.addListener; start and cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class AnimatorEndForwarder
    extends AnimatorListenerAdapter
{
    final ValueAnimatorImpl owner;
    final ViewPropertyAnimatorRunnable listener;
    
    AnimatorEndForwarder(ValueAnimatorImpl owner, ViewPropertyAnimatorRunnable listener)
    {
        this.owner = owner;
        this.listener = listener;
    }
    
    @Override
    public final void onAnimationCancel(Animator animation) {}
    
    @Override
    public final void onAnimationEnd(Animator animation)
    {
        // Also reached after a cancel, because the platform Animator follows onAnimationCancel
        // with onAnimationEnd.
        this.listener.run();
    }
    
    @Override
    public final void onAnimationStart(Animator animation) {}
}
