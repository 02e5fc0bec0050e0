/*
 * Wraps another Drawable.ConstantState, sending theme and configuration queries straight to the
 * delegate. Each of the three newDrawable variants makes a fresh ek, stores the delegate's
 * matching new drawable (built with the same Resources and Theme arguments) in its b field, and
 * sets that drawable's callback to its a field. Every drawable built from this state therefore
 * holds its own inner drawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

final class DrawableStateWrapper extends Drawable.ConstantState {

    private final Drawable.ConstantState delegate;

    public DrawableStateWrapper(Drawable.ConstantState state) {
        delegate = state;
    }

    @Override
    public boolean canApplyTheme() {
        return delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return delegate.getChangingConfigurations();
    }

    @Override
    public Drawable newDrawable() {
        ek drawable = new ek();
        drawable.b = delegate.newDrawable();
        drawable.b.setCallback(drawable.a);
        return drawable;
    }

    @Override
    public Drawable newDrawable(Resources res) {
        ek drawable = new ek();
        drawable.b = delegate.newDrawable(res);
        drawable.b.setCallback(drawable.a);
        return drawable;
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        ek drawable = new ek();
        drawable.b = delegate.newDrawable(res, theme);
        drawable.b.setCallback(drawable.a);
        return drawable;
    }
}
