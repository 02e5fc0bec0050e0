/*
 * Button drawable that layers an icon over the shared button background and tints both by
 * multiplying, with one color normally and another while pressed; disabled states draw at reduced
 * alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import com.google.common.primitives.Ints;

public final class TintedButtonDrawable extends LayerDrawable {
    final ColorFilter normalFilter;
    final ColorFilter pressedFilter;

    public TintedButtonDrawable(Context context, Drawable drawable, int tintNormal, int tintPressed) {
        // Layer 0 is the background and layer 1 the given drawable, so the icon draws on top.
        super(new Drawable[]{ContextCompat.getDrawable(context, DrawableIds.button), drawable});
        normalFilter = new PorterDuffColorFilter(tintNormal, PorterDuff.Mode.MULTIPLY);
        pressedFilter = new PorterDuffColorFilter(tintPressed, PorterDuff.Mode.MULTIPLY);
    }

    private ColorFilter selectFilter(int[] stateSet) {
        ColorFilter colorFilter = normalFilter;
        if (Ints.contains(stateSet, android.R.attr.state_pressed)) {
            colorFilter = pressedFilter;
        }
        return colorFilter;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    protected final boolean onStateChange(int[] stateSet) {
        boolean stateEnabled = Ints.contains(stateSet, android.R.attr.state_enabled);
        // mutate keeps the filter and alpha changes off other drawables that share this
        // background's state.
        mutate();
        if (stateEnabled) {
            setColorFilter(selectFilter(stateSet));
            // Enabled states draw opaque at 255; otherwise alpha 100 dims the button, and the
            // pressed tint still applies.
            setAlpha(255);
        } else {
            setColorFilter(selectFilter(stateSet));
            setAlpha(100);
        }
        invalidateSelf();
        return super.onStateChange(stateSet);
    }
}
