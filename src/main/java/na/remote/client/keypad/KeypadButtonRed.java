/*
 * Same as KeypadButton except that the wrapping FilteredDrawable uses the red resources
 * filter_red_normal and filter_red_pressed. Bitmap backgrounds are centered first. The
 * constructors only pass through to AppCompatButton.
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

/**
 * A {@link AppCompatButton} that colorizes the background-image using custom colors and the red state colors.
 */
public class KeypadButtonRed extends AppCompatButton {
    public KeypadButtonRed(Context context) {
        super(context);
    }

    public KeypadButtonRed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeypadButtonRed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        // Gravity CENTER draws the bitmap at its own size in the middle instead of stretching it
        // to fill the button.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmap = (BitmapDrawable) drawable;
            bitmap.setGravity(Gravity.CENTER);
        }

        // The red normal and pressed colors are resolved from resources on each call before the
        // drawable is wrapped.
        super.setBackgroundDrawable(new FilteredDrawable(getContext(), drawable,
                ContextCompat.getColor(getContext(), ColorRes.filter_red_normal),
                ContextCompat
                        .getColor(getContext(), ColorRes.filter_red_pressed)));
    }
}
