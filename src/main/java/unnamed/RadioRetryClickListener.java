/*
 * Retry button handler for the station list's error view; a click calls the fragment's onRetry,
 * which restarts loader id 2.
 */
package unnamed;

import android.view.View;

final class RadioRetryClickListener implements View.OnClickListener {
    final RadioStationListFragment fragment;

    RadioRetryClickListener(RadioStationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onRetry();
    }
}
