package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens the stations found for the submitted query on the back stack, so Back returns to the tab.
 */
public final class RadioSearchListener implements SearchView.OnQueryTextListener {
    final FragmentActivity activity;
    final SearchView searchView;

    public RadioSearchListener(FragmentActivity activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // The search view collapses on every submit.
        searchView.setIconified(true);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(searchView.getWindowToken(), 0);

        activity.getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.root, RadioStationListFragment.newInstance(null, query))
                .addToBackStack(null)
                .commit();
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        return false;
    }
}
