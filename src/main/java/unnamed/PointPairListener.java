/*
 * Animation callback that positions a tab strip's indicator from the animator's current fraction,
 * using two fixed pairs of integers given at construction.
 */
package unnamed;

final class PointPairListener implements TextChangeListener {
    final SlidingTabStrip target;
    final int startX;
    final int startY;
    final int endX;
    final int endY;

    PointPairListener(SlidingTabStrip target, int startX, int startY, int endX, int endY) {
        this.target = target;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final void onStart(ViewPropertyAnimatorWrapper animator) {
        // The first position comes from startX and startY, the second from endX and endY, both
        // interpolated by the same fraction.
        float animValue = animator.animator.getAnimatedFraction();
        target.setIndicatorPosition(Interpolation.interpolate(startX, startY, animValue),
                Interpolation.interpolate(endX, endY, animValue));
    }
}
