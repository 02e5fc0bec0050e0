/*
 * Pressable layer drawable with a third filter. States that are not pressed and not checked get
 * the secondary tint, so checked items stand out.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import com.google.common.primitives.Ints;

public final class SecondaryPressableLayerDrawable extends PressableLayerDrawable {
	final ColorFilter secondaryFilter;


	public SecondaryPressableLayerDrawable(Context context, Drawable wrappedDrawable) {
		super(context, wrappedDrawable);

		secondaryFilter = new PorterDuffColorFilter(ContextCompat.getColor(context, ColorRes.filter_secondary), PorterDuff.Mode.MULTIPLY);
	}


	/**
	 * Pressed wins first, then checked gives the normal filter, and anything else gives the
	 * secondary filter. For example, {checked} is normal, {pressed, checked} is pressed, and
	 * {enabled} is secondary.
	 */
	@Override
	protected final ColorFilter pickColorFilter(final int[] stateSet) {
		return (Ints.contains(stateSet, android.R.attr.state_pressed))
			? pressedFilter
			: (Ints.contains(stateSet, android.R.attr.state_checked))
			? normalFilter
			: secondaryFilter;
	}
}
