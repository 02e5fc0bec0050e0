/*
 * Computes one frame of a HandlerAnimator. While the animator is running, it derives the fraction
 * from elapsed uptime and the duration, applies the interpolator, and notifies the update
 * listeners. Once the duration has passed it stops the animator and notifies the end listeners;
 * otherwise it reposts itself 10 ms later.
 */
package unnamed;

import android.os.SystemClock;

final class AnimationFrameRunnable
    implements Runnable
{
    final HandlerAnimator animator;
    
    AnimationFrameRunnable(HandlerAnimator animator)
    {
        this.animator = animator;
    }
    
    @Override
    public final void run()
    {
        HandlerAnimator animator = this.animator;
        if (animator.running)
        {
            long currentTime = SystemClock.uptimeMillis();
            // Example: start at 1000 ms, now 1100 ms and duration 200 gives 100 / 200 = 0.5 before
            // interpolation.
            float f = (float)(currentTime - animator.studio);
            f /= (float)animator.duration;
            f = RangeUtil.clamp(f, 0.0f, 1.0f);
            float fraction = f;
            if (animator.interpolator != null) fraction = animator.interpolator.getInterpolation(f);
            animator.fraction = fraction;
            animator.notifyUpdateListeners();
            long time = animator.studio;
            long duration = animator.duration;
            long limit = time + duration;
            // The clock is read again here, so the end test uses a slightly later time than the
            // fraction above.
            if (SystemClock.uptimeMillis() >= limit)
            {
                animator.running = false;
                animator.notifyEndListeners();
            }
        }
        // This check comes after the end test, so the final frame, or a cancel() called from a
        // listener, stops the repost.
        if (animator.running) HandlerAnimator.HANDLER.postDelayed(animator.frameRunnable, 10L);
    }
}
