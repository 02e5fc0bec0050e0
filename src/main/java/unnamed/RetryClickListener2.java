/*
 * Retry button handler for the genre list's error view; a click calls the fragment's onRetry,
 * which restarts loader id 1.
 */
package unnamed;

import android.view.View;

final class RetryClickListener2 implements View.OnClickListener {

    final BucketListFragment fragment;

    RetryClickListener2(BucketListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onRetry();
    }
}
