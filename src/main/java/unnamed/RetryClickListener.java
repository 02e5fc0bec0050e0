/*
 * Click handler for the error view's retry button; it calls onRetry on the given fragment.
 */
package unnamed;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    final RemoteFragment fragment;

    RetryClickListener(RemoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onRetry();
    }
}
