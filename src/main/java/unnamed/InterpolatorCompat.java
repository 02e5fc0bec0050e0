/*
 * On each click, gives the view's property animator the default interpolator of a ValueAnimator,
 * created on the first click and reused afterwards.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.View;

@TargetApi(12)
final class InterpolatorCompat implements ViewClickListener
{
    private TimeInterpolator interpolator;

    @Override
	public final void onClick(final View view)
    {
        if (this.interpolator == null)
        {
            this.interpolator = new ValueAnimator().getInterpolator();
        }
        view.animate().setInterpolator(this.interpolator);
    }
}
