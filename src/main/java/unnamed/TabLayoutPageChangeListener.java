package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * Listener that forwards adapter changes of a ViewPager to the
 * {@link TabLayout}.
 */
public final class TabLayoutPageChangeListener
    implements th {
  final TabLayout tabLayout;

  public boolean selected;

  public TabLayoutPageChangeListener(TabLayout tabLayout) {
    this.tabLayout = tabLayout;
  }

  @Override
  public final void a(ViewPager viewPager, ra oldAdapter,
      ra newAdapter) {
    if (tabLayout.m == viewPager) {
      tabLayout.a(newAdapter, selected);
    }
  }
}
