/*
 * Handles a submitted search from the file browser's action bar. The search view collapses on
 * every submit, and without the pro version an error is shown and false is returned. Otherwise the
 * keyboard is hidden and a new PAGE item is opened through the fragment's host. That item carries
 * the current fragment's url and title arguments plus the query text.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.inputmethod.InputMethodManager;

    final class SearchQueryListener implements SearchView.OnQueryTextListener {
        final FileBrowserFragment fragment;
        final SearchView searchView;

        SearchQueryListener(FileBrowserFragment fragment, SearchView searchView) {
            this.fragment = fragment;
            this.searchView = searchView;
        }

        @Override
        public final boolean onQueryTextSubmit(String query) {
            boolean result;
            // This runs before the pro check, so the view collapses even when the search is
            // refused.
            searchView.setIconified(true);

            if (!fragment.isProVersion()) {
                ErrorDialogs.showError(fragment.activity, StringRes.search_in_pro_version);
                result = false;
            } else {
                ((InputMethodManager) fragment
                    .getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(searchView.getWindowToken(), 0);

                Bundle args = fragment.getArguments();
                // The url and title come from the arguments set in
                // FileBrowserFragment.newInstance, so the search covers the folder this fragment
                // shows.
                PageItem item = new PageItem(ItemKind.PAGE, args.getString("url"), -1, args.getString("title"));
                item.searchQuery = query;
                fragment.host.openItem(item);
                result = true;
            }

            return result;
        }

        @Override
        public final boolean onQueryTextChange(String newText) {
            // Returning false leaves typing to the SearchView's default handling, and only a
            // submit starts a search.
            return false;
        }
    }
