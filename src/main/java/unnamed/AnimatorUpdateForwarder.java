/*
 * Runs the given ViewPropertyAnimatorEndAction on each frame update of the platform ValueAnimator
 * it is added to through ValueAnimatorImpl.addUpdateListener; the animation argument is not passed
 * on.
 */
package unnamed;

import android.animation.ValueAnimator;

final class AnimatorUpdateForwarder
    implements ValueAnimator.AnimatorUpdateListener
{
    final ValueAnimatorImpl owner;
    final ViewPropertyAnimatorEndAction listener;
    
    AnimatorUpdateForwarder(ValueAnimatorImpl owner, ViewPropertyAnimatorEndAction listener)
    {
        this.owner = owner;
        this.listener = listener;
    }
    
    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        this.listener.run();
    }
}
