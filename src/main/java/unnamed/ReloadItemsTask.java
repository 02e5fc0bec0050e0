package unnamed;

import na.remote.client.mediaplayer.PlayListFragment;

/**
 * Reads the player's state and hands it to the fragment, which then marks the row playing.
 */
public final class ReloadItemsTask extends ProgressTask2<Void, Void, PlayerState> {
    final PlayListFragment fragment;

    public ReloadItemsTask(PlayListFragment fragment, TaskListener listener) {
        super(listener);
        this.fragment = fragment;
    }

    @Override
    protected final void onSuccess(PlayerState state) {
        // The player screen's pager replaces its queue page on each state change, and the task
        // may end after its page is gone.
        if (fragment.isAdded()) {
            fragment.onPlayerStateChanged(state);
        }
    }

    @Override
    protected final PlayerState work(Void... params) {
        return ((BaseDeviceActivity) PlayListFragment.getDataSourceForView(fragment)).getService().getMediaPlayer().getState();
    }
}
