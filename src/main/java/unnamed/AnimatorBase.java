/*
 * Abstract animator contract with a package-private constructor, so only classes in this package
 * can subclass it. It covers int and float ranges, duration, interpolation, listeners, and start,
 * cancel and end control.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimatorBase {
    AnimatorBase() {
    }

    public abstract void start();

    abstract void setFloatValues(float from, float to);

    abstract void setIntValues(int from, int to);

    abstract void setDuration(long duration);

    abstract void setInterpolator(Interpolator interpolator);

    abstract void addListener(AnimatorBaseListener listener);

    abstract void addUpdateListener(AnimatorBaseUpdateListener updateListener);

    public abstract boolean isRunning();

    abstract int getAnimatedIntValue();

    abstract float getAnimatedFloatValue();

    public abstract void cancel();

    abstract float getAnimatedFraction();

    abstract void end();

    abstract long getDuration();
}
