/*
 * Offsets a rectangle by passing all three arguments unchanged to RectOffsetterHelper.offsetRect,
 * which does all of the work.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

final class RectOffsetter implements Offsetter
{
	
	@Override
	public void offsetRect(ViewGroup parent, View child, Rect rect)
	{
		RectOffsetterHelper.offsetRect(parent, child, rect);
	}
	
}
