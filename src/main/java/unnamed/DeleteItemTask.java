/*
 * Background task that takes one Integer, the queue index: work removes that index from the
 * playlist store under the media player's current playlist id, and onSuccess restarts the
 * fragment's loader to show the shorter queue.
 */
package unnamed;

import na.remote.client.mediaplayer.PlayListFragment;

/**
 * Removes the queue entry at the given index, then loads the queue again.
 */
public final class DeleteItemTask extends ProgressTask2<Integer, Void, Void> {
    final PlayListFragment fragment;

    public DeleteItemTask(PlayListFragment fragment, TaskListener listener) {
        super(listener);
        this.fragment = fragment;
    }

    @Override
    protected final void onSuccess(Void result) {
        PlayListFragment.restartLoader(fragment);
    }

    @Override
    protected final Void work(Integer... params) {
        DeviceServiceManager service = ((BaseDeviceActivity) PlayListFragment.getDataSource(fragment)).getService();
        service.getPlaylistStore().removeItem(service.getMediaPlayer().getPlaylistId(), params[0]);
        return null;
    }
}
