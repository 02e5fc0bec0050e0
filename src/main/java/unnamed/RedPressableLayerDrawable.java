/*
 * Red-tinted variant of the pressable layer drawable. It uses the same pressed/normal choice and
 * the same alpha rule as PressableLayerDrawable, with red colour resources. It is a separate final
 * class with a private picker, so subclasses cannot change the filter choice.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import com.google.common.primitives.Ints;

public final class RedPressableLayerDrawable extends LayerDrawable {
	final ColorFilter normalFilter;
	final ColorFilter pressedFilter;


	public RedPressableLayerDrawable(Context context, Drawable wrappedDrawable) {
		super(new Drawable[] { wrappedDrawable });

		normalFilter = new PorterDuffColorFilter(ContextCompat.getColor(context, ColorRes.filter_red_normal), PorterDuff.Mode.MULTIPLY);
		pressedFilter = new PorterDuffColorFilter(ContextCompat.getColor(context, ColorRes.filter_red_pressed), PorterDuff.Mode.MULTIPLY);
	}


	/**
	 * The pressed filter is used whenever the state contains pressed. Otherwise the normal red
	 * filter is used, whether or not the drawable is enabled.
	 */
	private ColorFilter pickColorFilter(final int[] stateSet) {
		return (Ints.contains(stateSet, android.R.attr.state_pressed)) ? pressedFilter : normalFilter;
	}

	/**
	 * Declaring itself stateful is what makes onStateChange run when the view's state changes.
	 */
	@Override
	public final boolean isStateful() {
		return true;
	}

	@Override
	protected final boolean onStateChange(final int[] stateSet) {
		final boolean enabled = Ints.contains(stateSet, android.R.attr.state_enabled);

		// The drawable is mutated first so that the filter and alpha changes stay with this
		// instance and do not reach drawables created from the same state.
		mutate();
		if (enabled) {
			setColorFilter(pickColorFilter(stateSet));
			// Enabled gives alpha 255 and disabled gives 100. For example, a disabled and pressed
			// state still gets the pressed filter, at alpha 100.
			setAlpha(255);
		}
		else {
			setColorFilter(pickColorFilter(stateSet));
			setAlpha(100);
		}

		invalidateSelf();

		// Returns the parent's own answer on whether the layer changed.
		return super.onStateChange(stateSet);
	}
}
