/*
 * Wraps a click listener so the given view is set to GONE before the delegate runs; the delegate
 * receives the clicked view, not the hidden one.
 */
package unnamed;

import android.view.View;

final class HideAndClickListener implements View.OnClickListener {
    final View view;
    final View.OnClickListener delegate;

    HideAndClickListener(View view, View.OnClickListener onClickListener) {
        this.view = view;
        this.delegate = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        this.view.setVisibility(View.GONE);
        this.delegate.onClick(view);
    }
}
