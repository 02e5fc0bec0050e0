/*
 * A View subclass with public text, icon and position fields and no methods of its own.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class TabView extends View {
    public CharSequence text;
    public Drawable icon;
    public int position;
}
