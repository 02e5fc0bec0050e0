/*
 * Expansion listener for the keyboard menu item: each expansion starts a SearchTextFetchTask on
 * the thread pool to fill the search view with the device's current text.
 */
package unnamed;

import android.os.AsyncTask;

import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

final class SearchMenuItemListener implements MenuItemCompat.OnActionExpandListener {
    final KeypadActivity activity;
    final SearchView searchView;
    final MenuItem menuItem;

    SearchMenuItemListener(KeypadActivity kpka, SearchView view, MenuItem item) {
        this.activity = kpka;
        this.searchView = view;
        this.menuItem = item;
    }

    /**
     * Returning true from both callbacks lets the item expand and collapse.
     */
    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        new SearchTextFetchTask(this, this.activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return true;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        return true;
    }
}
