package unnamed;

import android.view.View;

/**
 * Retry button on the error view; it shows the list and reloads.
 */
final class RetryClickListener implements View.OnClickListener {

    final FileBrowserFragment2 fragment;

    RetryClickListener(FileBrowserFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onRetry();
    }
}
