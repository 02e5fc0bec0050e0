/*
 * Watches list scrolling and forces the fragment's list loader (id Integer.MIN_VALUE) to load
 * again when fewer than 32 rows remain below the visible ones.
 */
package unnamed;

import android.support.v4.content.Loader;
import android.widget.AbsListView;

    final class InfiniteScrollListener implements AbsListView.OnScrollListener {
        final FileBrowserFragment fragment;
        /**
         * The total row count at the last forced load. A new load needs a different total, so each
         * total can trigger at most one load.
         */
        int lastTotal = 0;

        InfiniteScrollListener(FileBrowserFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (totalItemCount != 0 && totalItemCount != 1 && totalItemCount != lastTotal) {
                int lastVisibleItem = firstVisibleItem + visibleItemCount;
                // Example: with 100 rows, first visible 60 and 10 visible, the last visible
                // position is 70 and 30 rows remain. That is under 32, so the loader is forced and
                // 100 is remembered.
                if (totalItemCount - lastVisibleItem < 32) {
                    lastTotal = totalItemCount;

                    Loader loader = fragment.getLoaderManager().getLoader(Integer.MIN_VALUE);
                    // The loader can be missing before startLoading has run, so the check is
                    // needed.
                    if (loader != null) {
                        loader.forceLoad();
                    }
                }
            }
        }

        @Override
        public final void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    }
