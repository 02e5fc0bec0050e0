/*
 * Runs a value animation by posting frames to a main-thread Handler. start() records the start
 * time, reports fraction 0 and posts an AnimationFrameRunnable, which about every 10 ms recomputes
 * the fraction and notifies the update listeners until the duration passes, then notifies the end
 * listeners. The package-visible running flag, start time, duration, interpolator and fraction are
 * shared with that runnable. Callers read the current value through getAnimatedIntValue or
 * getAnimatedFloatValue, which blend the stored start and end pair by the fraction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

final class HandlerAnimator
    extends AnimatorBase
{
    /**
     * True from start() until the duration passes or end() or cancel() runs; the frame runnable
     * stops reposting once it is false.
     */
    boolean running;
    /**
     * Start and end values at index 0 and 1; both are 0 until setIntValues is called, and the
     * float pair works the same way.
     */
    private final int[] intValues;
    private final float[] floatValues;
    /**
     * Created on the first addListener call; each loop over it checks for null, which means no
     * listener has been added.
     */
    private ArrayList<ViewPropertyAnimatorRunnable> endListeners;
    private ArrayList<ViewPropertyAnimatorEndAction> updateListeners;
    float fraction;
    Interpolator interpolator;
    /**
     * Uptime in milliseconds when start() ran; the frame runnable measures elapsed time from it.
     */
    long studio;
    long duration;
    final Runnable frameRunnable;
    /**
     * Built on the main looper and shared by all instances, so every frame and every listener call
     * made from a frame runs on the UI thread.
     */
    static final Handler HANDLER = new Handler(Looper.getMainLooper());
    
    HandlerAnimator()
    {
        intValues = new int[2];
        floatValues = new float[2];
        // The default of 200 ms applies until setDuration is called.
        duration = 200L;
        frameRunnable = new AnimationFrameRunnable(this);
    }
    
    private void notifyStartListeners()
    {
        if (this.endListeners != null)
        {
            int size = this.endListeners.size();
            // The listeners have no start callback, so the list is only walked.
            for (int i = 0; i < size; i++)
            {
                this.endListeners.get(i);
            }
        }
    }
    
    @Override
    public final void start()
    {
        // A second start() while running is ignored; it does not restart the animation.
        if (!this.running)
        {
            if (this.interpolator == null) this.interpolator = new AccelerateDecelerateInterpolator();
            this.running = true;
            float fraction = 0.0f;
            this.fraction = fraction;
            this.studio = SystemClock.uptimeMillis();
            // Listeners see fraction 0 at once, before the first frame arrives 10 ms later.
            this.notifyUpdateListeners();
            this.notifyStartListeners();
            HANDLER.postDelayed(this.frameRunnable, 10L);
        }
    }
    
    @Override
    public final void setFloatValues(float min, float max)
    {
        this.floatValues[0] = min;
        this.floatValues[1] = max;
    }
    
    @Override
    public final void setIntValues(int min, int max)
    {
        this.intValues[0] = min;
        this.intValues[1] = max;
    }
    
    @Override
    public final void setDuration(long duration)
    {
        this.duration = duration;
    }
    
    @Override
    public final void setInterpolator(Interpolator interpolator)
    {
        // Null is allowed here: start() substitutes AccelerateDecelerateInterpolator, and a null
        // set during a run makes frames use the linear fraction.
        this.interpolator = interpolator;
    }
    
    @Override
    public final void addListener(ViewPropertyAnimatorRunnable listener)
    {
        if (this.endListeners == null) this.endListeners = new ArrayList<>();
        this.endListeners.add(listener);
    }
    
    @Override
    public final void addUpdateListener(ViewPropertyAnimatorEndAction listener)
    {
        if (this.updateListeners == null) this.updateListeners = new ArrayList<>();
        this.updateListeners.add(listener);
    }
    
    @Override
    public final boolean isRunning()
    {
        return this.running;
    }
    
    @Override
    public final int getAnimatedIntValue()
    {
        // Passes both stored ends and the current fraction, which the interpolator has already
        // shaped, to Interpolation.lerp.
        return Interpolation.lerp(this.intValues[0], this.intValues[1], this.fraction);
    }
    
    @Override
    public final float getAnimatedFloatValue()
    {
        return Interpolation.lerp(this.floatValues[0], this.floatValues[1], this.fraction);
    }
    
    @Override
    public final void cancel()
    {
        // Unlike end(), this does not check running and leaves the fraction where it stopped; the
        // end listeners below still fire, even for an animator that was idle.
        this.running = false;
        HANDLER.removeCallbacks(this.frameRunnable);
        if (this.endListeners != null)
        {
            int size = this.endListeners.size();
            // The listeners have no cancel callback, so the list is only walked.
            for (int i = 0; i < size; i++)
            {
                this.endListeners.get(i);
            }
        }
        this.notifyEndListeners();
    }
    
    @Override
    public final float getAnimatedFraction()
    {
        return this.fraction;
    }
    
    @Override
    public final void end()
    {
        if (this.running)
        {
            this.running = false;
            HANDLER.removeCallbacks(this.frameRunnable);
            // Jumps to fraction 1 so the update listeners see the final value before the end
            // listeners run.
            float fraction = 1.0f;
            this.fraction = fraction;
            this.notifyUpdateListeners();
            this.notifyEndListeners();
        }
    }
    
    @Override
    public final long getDuration()
    {
        return this.duration;
    }
    
    final void notifyUpdateListeners()
    {
        if (this.updateListeners != null)
        {
            // The size is read once, so a listener added during this pass is not called until the
            // next pass.
            int size = this.updateListeners.size();
            int i = 0;
            while (i < size)
            {
                ViewPropertyAnimatorEndAction updater = this.updateListeners.get(i);
                updater.run();
                i++;
            }
        }
    }
    
    final void notifyEndListeners()
    {
        if (this.endListeners != null)
        {
            int size = this.endListeners.size();
            int i = 0;
            while (i < size)
            {
                ViewPropertyAnimatorRunnable runnable = this.endListeners.get(i);
                runnable.run();
                i++;
            }
        }
    }
}
