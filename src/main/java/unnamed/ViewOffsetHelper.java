/*
 * Remembers a view's laid-out top and left and the offsets wanted from them.
 */
package unnamed;

import android.view.View;

final class ViewOffsetHelper
{
    int layoutTop;
    int layoutLeft;
    int offsetLeft;
    int offsetTop;
    final View view;

    public ViewOffsetHelper(final View view) {
        this.view = view;
    }

    /**
     * Passes the wanted offset minus the drift already present: layoutTop 100, current top 110 and
     * offsetTop 25 give 15.
     */
    void applyOffsets() {
        ru.e(this.view, this.offsetTop - (this.view.getTop() - this.layoutTop));
        ru.f(this.view, this.offsetLeft - (this.view.getLeft() - this.layoutLeft));
    }

    public final boolean setTopOffset(final int n) {
        final boolean b;
        if (this.offsetTop != n) {
            this.offsetTop = n;
            this.applyOffsets();
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
}
