/*
 * Holds one tab's icon, text, content description, custom view, tag and owning TabLayout in public
 * fields. setText stores the text and then notifies the cx listener through updateView. select
 * hands the tab to its parent.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.view.View;

public final class TabItem {
    public Drawable icon;
    public TabLayout parent;
    public int position = -1;
    public View customView;
    public CharSequence text;
    public CharSequence contentDescription;
    public cx listener;
    public Object tag;

    public final TabItem setText(CharSequence charSequence) {
        this.text = charSequence;
        // Runs after the assignment so the listener sees the new text; returning this allows
        // chained calls.
        updateView();
        return this;
    }

    public final void select() {
        // A tab with no parent cannot be selected, so this fails fast with
        // IllegalArgumentException.
        if (this.parent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        TabLayout tabLayout = this.parent;
        tabLayout.b(this);
    }

    public final void updateView() {
        if (this.listener != null) {
            this.listener.a();
        }
    }
}
