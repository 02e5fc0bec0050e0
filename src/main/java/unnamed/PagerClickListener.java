/*
 * Click handler that asks the pager fragment's host to stop playback when its view is tapped.
 */
package unnamed;

import android.view.View;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

public final class PagerClickListener implements View.OnClickListener {
    final MediaImagePagerFragment fragment;

    public PagerClickListener(MediaImagePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MediaImagePagerFragment.host(fragment).onPlaybackStop();
    }
}
