/*
 * Forwards page scroll and selection events to a TabLayout held by WeakReference, so this listener
 * does not keep it alive. Each callback does nothing once the reference is cleared.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener2 implements ti {
    public int scrollState;
    private final WeakReference<TabLayout> tabLayoutRef;
    public int previousScrollState;

    public TabLayoutPageChangeListener2(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
    }

    // Scroll state changed: remember the previous state.
    @Override
    public final void a(int i) {
        // Shifting before overwriting keeps the last two states for the flag logic in the other
        // callbacks.
        this.previousScrollState = this.scrollState;
        this.scrollState = i;
    }

    // Page scrolled: move the tab indicator along.
    @Override
    public final void a(int i, float f, int i2) {
        boolean z = false;
        TabLayout tabLayout = this.tabLayoutRef.get();
        if (tabLayout != null) {
            // Example: previous 0 then current 2 gives false, false; previous 1 then 2 gives true,
            // true; any current state other than 2 gives true, true.
            tabLayout.a(i, f, this.scrollState != 2 || this.previousScrollState == 1, (this.scrollState != 2 || this.previousScrollState != 0) ? true : z);
        }
    }

    // Page selected: select the matching tab.
    @Override
    public final void b(int i) {
        TabLayout tabLayout = this.tabLayoutRef.get();
        // Skips the tab that is already selected and any position at or beyond the tab count.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != i && i < tabLayout.getTabCount()) {
            // The flag is true when the current state is 0, or when the state went straight from 0
            // to 2.
            tabLayout.a(tabLayout.a(i), this.scrollState == 0 || (this.scrollState == 2 && this.previousScrollState == 0));
        }
    }
}
