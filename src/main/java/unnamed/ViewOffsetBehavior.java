/*
 * Keeps top and left offsets for one child view across repeated calls to a, delegating to a
 * ViewOffsetHelper created on the first such call. Offsets requested before that helper exists
 * wait in pending fields. They are applied, then cleared, once a has laid the child out and
 * recorded its position; a pending value of 0 counts as nothing to apply.
 */
package unnamed;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class ViewOffsetBehavior<V extends View> extends av<V> {

    private ViewOffsetHelper offsetHelper;
    private int pendingOffset;
    private int pendingLeftOffset;

    public ViewOffsetBehavior() {
        this.pendingOffset = 0;
        this.pendingLeftOffset = 0;
    }

    public ViewOffsetBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.pendingOffset = 0;
        this.pendingLeftOffset = 0;
    }

    /**
     * Returns true only when a helper exists and the top offset changed; before the first a call,
     * a value of 30 is stored as pending and false is returned.
     */
    public boolean setTopAndBottomOffset(final int offset) {
        final boolean b;
        if (this.offsetHelper != null) {
            b = this.offsetHelper.setTopOffset(offset);
        }
        else {
            this.pendingOffset = offset;
            b = false;
        }
        return b;
    }

    @Override
    public boolean a(final CoordinatorLayout parent, final V child, final int layoutDirection) {
        this.layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        // Remember the laid-out position and re-apply the current offsets.
        final ViewOffsetHelper helper = this.offsetHelper;
        helper.layoutTop = helper.view.getTop();
        helper.layoutLeft = helper.view.getLeft();
        helper.applyOffsets();
        // Applied after layoutTop is recorded, so the pending value is measured from the new
        // position.
        if (this.pendingOffset != 0) {
            this.offsetHelper.setTopOffset(this.pendingOffset);
            this.pendingOffset = 0;
        }
        if (this.pendingLeftOffset != 0) {
            final int offset = this.pendingLeftOffset;
            if (helper.offsetLeft != offset) {
                helper.offsetLeft = offset;
                helper.applyOffsets();
            }
            this.pendingLeftOffset = 0;
        }
        return true;
    }

    /**
     * Reports 0 until the first a call, even while a pending offset waits.
     */
    public int getTopAndBottomOffset() {
        return (this.offsetHelper != null) ? this.offsetHelper.offsetTop : 0;
    }

    protected void layoutChild(final CoordinatorLayout parent, final V child, final int layoutDirection) {
        parent.a(child, layoutDirection);
    }
}
