/*
 * Change listener that, on each update, hands the wrapped animator's current animated value to a
 * member of the given TextInputLayout.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;

public final class TextInputLayoutCallback implements TextChangeListener {

    final TextInputLayout layout;

    public TextInputLayoutCallback(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onLayoutChanged(ViewPropertyAnimatorWrapper animator) {
        this.layout.g_2.a(animator.animator.getAnimatedValue());
    }

}
