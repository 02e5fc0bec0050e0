/*
 * Moves the host wrapper's translation from where it stands toward a target the subclass computes.
 * The first update after a reset captures both ends; onUpdate snaps to the end and clears the flag
 * so the next run captures again.
 */
package unnamed;

abstract class FloatInterpolator extends Callback implements TextChangeListener {
    private boolean started;
    private float startValue;
    private float endValue;

    protected abstract float computeTarget();
    final ProgressNode host;

    private FloatInterpolator(ProgressNode host) {
        this.host = host;
    }

    FloatInterpolator(ProgressNode host, byte unused) {
        this(host);
    }
    
    @Override
    public final void update(ViewPropertyAnimatorWrapper animator) {
        if (!started) {
            startValue = host.wrapper.translation;

            endValue = computeTarget();

            started = true;
        }

        // Linear blend: start 0, end 100 and fraction 0.25 give translation 25.
        host.wrapper.setTranslation(startValue + (endValue - startValue) * animator.animator.getAnimatedFraction());
    }

    @Override
    public final void onUpdate(ViewPropertyAnimatorWrapper animator) {
        host.wrapper.setTranslation(endValue);
        started = false;
    }
}
