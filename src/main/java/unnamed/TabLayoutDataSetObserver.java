package unnamed;

import android.database.DataSetObserver;
import android.support.design.widget.TabLayout;

/**
 * A {@link DataSetObserver} that notifies the {@link TabLayout}
 * when the data of the adapter supplying the tab contents changes.
 */
public final class TabLayoutDataSetObserver extends DataSetObserver {
  final TabLayout tabLayout;

  public TabLayoutDataSetObserver(TabLayout tabLayout) {
    this.tabLayout = tabLayout;
  }

  @Override
  public final void onChanged() {
    tabLayout.b();
  }

  @Override
  public final void onInvalidated() {
    tabLayout.b();
  }
}
