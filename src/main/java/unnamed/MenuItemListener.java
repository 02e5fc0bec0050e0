/*
 * Passes each menu item selection to the navigation bar fragment and returns its answer as the
 * handled flag.
 */
package unnamed;

import android.view.MenuItem;

import na.remote.client.NavigationBarFragment;

public final class MenuItemListener implements MenuItemSelectionHandler {
    final NavigationBarFragment fragment;

    public MenuItemListener(NavigationBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemSelected(MenuItem menuItem) {
        return this.fragment.handleMenuItem(menuItem);
    }
}
