package unnamed;

import na.remote.client.mediaplayer.PlayListFragment;

/**
 * Loads the play queue again after a change (loader 2).
 */
public final class RestartLoaderCallbacks extends PlaylistLoaderCallbacks {
    public RestartLoaderCallbacks(PlayListFragment fragment, TaskCallback callback) {
        super(fragment, callback);
    }
}
