/*
 * Implements the same AnimatorBase operations as HandlerAnimator by handing each one to a single
 * android.animation.ValueAnimator that this object owns. Listener registrations are wrapped in
 * AnimatorEndForwarder or AnimatorUpdateForwarder, so the platform callbacks reach this code's
 * listener types. Current values are read back by unboxing the platform animator's
 * getAnimatedValue result.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.animation.Interpolator;

@TargetApi(value=12)
final class ValueAnimatorImpl
    extends AnimatorBase
{
    private final ValueAnimator animator;
    
    ValueAnimatorImpl()
    {
        this.animator = new ValueAnimator();
    }
    
    @Override
    public final void start()
    {
        this.animator.start();
    }
    
    @Override
    public final void setFloatValues(float min, float max)
    {
        this.animator.setFloatValues(min, max);
    }
    
    @Override
    public final void setIntValues(int min, int max)
    {
        this.animator.setIntValues(min, max);
    }
    
    @Override
    public final void setDuration(long duration)
    {
        this.animator.setDuration(duration);
    }
    
    @Override
    public final void setInterpolator(Interpolator interpolator)
    {
        this.animator.setInterpolator(interpolator);
    }
    
    @Override
    public final void addListener(ViewPropertyAnimatorRunnable listener)
    {
        // Each call wraps the listener in a new forwarder, so adding the same listener twice makes
        // it run twice per end.
        AnimatorEndForwarder forwarder = new AnimatorEndForwarder(this, listener);
        this.animator.addListener(forwarder);
    }
    
    @Override
    public final void addUpdateListener(ViewPropertyAnimatorEndAction listener)
    {
        AnimatorUpdateForwarder forwarder = new AnimatorUpdateForwarder(this, listener);
        this.animator.addUpdateListener(forwarder);
    }
    
    @Override
    public final boolean isRunning()
    {
        return this.animator.isRunning();
    }
    
    @Override
    public final int getAnimatedIntValue()
    {
        // Throws ClassCastException if the values came from setFloatValues, because the animated
        // value is then a Float; getAnimatedFloatValue has the mirror case.
        return ((Integer)this.animator.getAnimatedValue()).intValue();
    }
    
    @Override
    public final float getAnimatedFloatValue()
    {
        return ((Float)this.animator.getAnimatedValue()).floatValue();
    }
    
    @Override
    public final void cancel()
    {
        // The platform animator calls onAnimationEnd after a cancel, so end listeners added
        // through addListener run here too.
        this.animator.cancel();
    }
    
    @Override
    public final float getAnimatedFraction()
    {
        return this.animator.getAnimatedFraction();
    }
    
    @Override
    public final void end()
    {
        this.animator.end();
    }
    
    @Override
    public final long getDuration()
    {
        return this.animator.getDuration();
    }
}
