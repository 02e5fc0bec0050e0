/*
 * Loads the item the device's player is currently playing, in loadInBackground. On success, the
 * fragment marks the matching queue row with the state given at construction. The state is fixed
 * per instance, so a new state needs a new instance.
 */
package unnamed;

import android.os.Bundle;
import na.remote.client.mediaplayer.PlayListFragment;

/**
 * Loads the item playing (loader 3) and marks its row with the given state.
 */
public final class StateLoaderCallbacks extends BundleTask<MediaItem> {
    final PlayListFragment fragment;
    final PlayerState state;

    public StateLoaderCallbacks(PlayListFragment fragment, TaskCallback callback, PlayerState state) {
        super(callback);
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    protected final void onSuccess(MediaItem item) {
        // Both the item's refId and its offset go to the fragment to find the row.
        PlayListFragment.updateStateFor(fragment, item.getRefId(), item.getOffset(), state);
    }

    @Override
    protected final MediaItem loadInBackground(Bundle args) {
        // Assumes the fragment's data source is a BaseDeviceActivity; the cast fails otherwise.
        return ((BaseDeviceActivity) PlayListFragment.getDataSourceForView(fragment)).getService().getMediaPlayer().getCurrentItem();
    }
}
