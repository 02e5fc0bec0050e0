/*
 * Layer drawable that tints its single wrapped drawable with a multiply color filter: one for
 * pressed, another otherwise. It fades to partial alpha when the state lacks enabled. Subclasses
 * can override pickColorFilter to choose among more filters.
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

public class PressableLayerDrawable extends LayerDrawable {
	final ColorFilter normalFilter;
	final ColorFilter pressedFilter;


	public PressableLayerDrawable(Context context, Drawable wrappedDrawable) {
		super(new Drawable[] { wrappedDrawable });

		normalFilter = new PorterDuffColorFilter(ContextCompat.getColor(context, ColorRes.filter_normal), PorterDuff.Mode.MULTIPLY);
		pressedFilter = new PorterDuffColorFilter(ContextCompat.getColor(context, ColorRes.filter_pressed), PorterDuff.Mode.MULTIPLY);
	}


	/**
	 * Pressed takes precedence; every other state gets the normal filter.
	 */
	protected ColorFilter pickColorFilter(int[] stateSet) {
		return Ints.contains(stateSet, android.R.attr.state_pressed) ? pressedFilter : normalFilter;
	}

	/**
	 * Returning true makes the view pass its states to onStateChange.
	 */
	@Override
	public boolean isStateful() {
		return true;
	}

	@Override
	protected boolean onStateChange(int[] stateSet) {
		boolean enabled = Ints.contains(stateSet, android.R.attr.state_enabled);

		// mutate is called before the filter and alpha change so that other drawables sharing this
		// constant state are not affected.
		mutate();
		if (enabled) {
			setColorFilter(pickColorFilter(stateSet));
			// Alpha is full at 255 when enabled and 100 out of 255 otherwise. For example, a
			// disabled, unpressed button gets the normal filter at alpha 100.
			setAlpha(255);
		}
		else {
			setColorFilter(pickColorFilter(stateSet));
			setAlpha(100);
		}

		invalidateSelf();

		// The return value is LayerDrawable's own result for the wrapped layer.
		return super.onStateChange(stateSet);
	}
}
