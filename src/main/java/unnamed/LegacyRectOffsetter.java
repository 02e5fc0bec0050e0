/*
 * Maps a rectangle from a child view's coordinates into the parent's, then shifts it by the
 * child's scroll position.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

final class LegacyRectOffsetter implements Offsetter
{
	@Override
	public void offsetRect(ViewGroup parent, View child, Rect rect)
	{
		parent.offsetDescendantRectToMyCoords(child, rect);
		// The scroll shift comes after the mapping; for example, scrollY 40 adds 40 to both
		// vertical edges.
		rect.offset(child.getScrollX(), child.getScrollY());
	}
}
