/*
 * In the background it takes the player's playlist id and reads that playlist's items from the
 * device's playlist store. On success a new PlaylistItemsAdapter over them is stored in the
 * fragment and set on its list view; an error is shown by the fragment.
 */
package unnamed;

import android.os.Bundle;
import java.util.List;
import na.remote.client.mediaplayer.PlayListFragment;

/**
 * Loads the device's play queue into the list, then the player's state for the selected row.
 */
public class PlaylistLoaderCallbacks extends BundleTask<List<MediaItem>> {
    final PlayListFragment fragment;

    public PlaylistLoaderCallbacks(PlayListFragment fragment, TaskCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    protected final void onError(Exception e) {
        PlayListFragment.showError(fragment, e);
    }

    @Override
    protected final void onSuccess(List<MediaItem> items) {
        PlayListFragment.getListView(fragment).setAdapter(PlayListFragment.setAdapter(fragment, new PlaylistItemsAdapter(fragment, items)));
        // The state is reloaded after the new adapter is in place, so the current row can be
        // marked among the new rows.
        PlayListFragment.reloadItems(fragment);
    }

    @Override
    protected final List<MediaItem> loadInBackground(Bundle args) {
        DeviceServiceManager service = ((BaseDeviceActivity) PlayListFragment.getDataSource(fragment)).getService();
        return service.getPlaylistStore().getItems(service.getMediaPlayer().getPlaylistId());
    }
}
