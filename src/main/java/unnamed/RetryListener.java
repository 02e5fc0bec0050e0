/*
 * Forwards a click on the retry button of the queue's error view to the fragment's onRetry. Apart
 * from the fragment, the listener keeps no state.
 */
package unnamed;

import android.view.View;
import na.remote.client.mediaplayer.PlayListFragment;

/**
 * Retry button of the queue's error view.
 */
public final class RetryListener implements View.OnClickListener {
    final PlayListFragment fragment;

    public RetryListener(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onRetry();
    }
}
