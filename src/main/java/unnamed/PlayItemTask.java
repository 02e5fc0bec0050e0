/*
 * A background task that asks the device's player, reached through the fragment's data source
 * activity, to play the queue entry at position; it returns no result, and ProgressTask2 reports
 * start, failure and finish to the listener.
 */
package unnamed;

import na.remote.client.mediaplayer.PlayListFragment;

/**
 * Plays the queue entry at position.
 */
public final class PlayItemTask extends ProgressTask2<Void, Void, Void> {
    final PlayListFragment fragment;
    final int position;

    public PlayItemTask(PlayListFragment fragment, TaskListener listener, int position) {
        super(listener);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    protected final Void work(Void... params) {
        ((BaseDeviceActivity) PlayListFragment.getDataSource(fragment)).getService().getMediaPlayer().playAt(position);
        return null;
    }
}
