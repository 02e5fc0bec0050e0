package unnamed;

import android.support.design.widget.TabLayout;

/**
 * Scrolls the {@link TabLayout} to the animator's current value.
 */
public final class TabScrollListener
implements dn {

    public TabScrollListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void a(di animator) {
        tabLayout.scrollTo(animator.a.c(),
                0);
    }
    final TabLayout tabLayout;
}
