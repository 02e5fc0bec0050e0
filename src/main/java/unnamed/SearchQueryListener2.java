package unnamed;

import android.view.MenuItem;

final class SearchQueryListener2 implements QueryListener {
    final KeypadActivity activity;
    final MenuItem menuItem;

    SearchQueryListener2(KeypadActivity kpa, MenuItem mi) {
        this.activity = kpa;
        this.menuItem = mi;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Collapses first, then sends the query as the task's only parameter.
        MenuItemUtils.collapseActionView(menuItem);
        new SendSearchQueryTask(this, this.activity).executeOn(ExecutorHolder.EXECUTOR, new String[]{query});
        return true;
    }
}
