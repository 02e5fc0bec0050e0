/*
 * Tints one wrapped drawable by multiplying it with a color: normalColor at rest, pressedColor
 * while the state set holds state_pressed. Being stateful makes the view deliver its state changes
 * to onStateChange, which swaps the filter.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Draws a keypad button's background through a color filter: the normal color, or the pressed
 * color while the button is pressed.
 */
public final class FilteredDrawable extends LayerDrawable {
    private final int normalColor;
    private final int pressedColor;

    public FilteredDrawable(Context context, Drawable drawable, int normalColor, int pressedColor) {
        super(new Drawable[]{drawable});
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        setColorFilter(normalColor, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    protected final boolean onStateChange(int[] state) {
        boolean pressed = false;
        for (int value : state) {
            // Any entry equal to state_pressed sets the flag, wherever it sits in the array.
            pressed |= value == android.R.attr.state_pressed;
        }
        setColorFilter(pressed ? pressedColor : normalColor, PorterDuff.Mode.MULTIPLY);
        super.onStateChange(state);
        return true;
    }
}
