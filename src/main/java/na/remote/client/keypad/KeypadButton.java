/*
 * A button that wraps any background passed to setBackgroundDrawable in a FilteredDrawable, using
 * the filter_normal color for the normal state and filter_pressed for the pressed one. Bitmap
 * backgrounds are centered before wrapping. The constructors only pass through to AppCompatButton.
 */
package na.remote.client.keypad;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

import unnamed.FilteredDrawable;
import unnamed.ColorRes;

/** A {@link AppCompatButton} that colorizes the background-image using custom colors. */
public class KeypadButton extends AppCompatButton {
    public KeypadButton(Context context) {
        super(context);
    }

    public KeypadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeypadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // Gravity CENTER draws the bitmap at its own size in the middle instead of stretching it
        // to the button's bounds.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmap = (BitmapDrawable) drawable;
            bitmap.setGravity(Gravity.CENTER);
        }
        // Both colors are resolved from resources through the current context on every call, so
        // each new background is wrapped afresh.
        super.setBackgroundDrawable(new FilteredDrawable(getContext(), drawable,
                ContextCompat.getColor(getContext(), ColorRes.filter_normal), ContextCompat.getColor(getContext(),
                ColorRes.filter_pressed)));
    }
}
