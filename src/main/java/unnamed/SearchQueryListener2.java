/*
 * Query listener for the keypad search view; on submit it collapses the menu item and sends the
 * query to the device in a SendSearchQueryTask on the thread pool.
 */
package unnamed;

import android.os.AsyncTask;

import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

final class SearchQueryListener2 implements SearchView.OnQueryTextListener {
    final KeypadActivity activity;
    final MenuItem menuItem;

    SearchQueryListener2(KeypadActivity kpa, MenuItem mi) {
        this.activity = kpa;
        this.menuItem = mi;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        MenuItemCompat.collapseActionView(menuItem);
        new SendSearchQueryTask(this, this.activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{query});
        return true;
    }

    /**
     * Returning false leaves typing to the search view itself; nothing is sent until submit.
     */
    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}
