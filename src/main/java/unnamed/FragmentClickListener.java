package unnamed;

import android.view.View;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

/**
 * Each click calls onRetry() on the fragment again. Nothing here skips repeated clicks.
 */
public final class FragmentClickListener implements View.OnClickListener {
    final MediaImagePagerFragment fragment;

    public FragmentClickListener(final MediaImagePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        this.fragment.onRetry();
    }
}
