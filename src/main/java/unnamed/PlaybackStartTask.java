package unnamed;

/**
 * Advances to the next track off the event thread.
 */
final class PlaybackStartTask
        implements Runnable {

    final PlayingState state;

    PlaybackStartTask(PlayingState playingState) {
        this.state = playingState;
    }

    @Override
    public final void run() {

        try {
            this.state.skipNext();
        } catch (Exception ex) {
            // failure is ignored; the pending flag is cleared below
        } finally {
            // Cleared even on failure, so a later idle report can try again.
            this.state.startPending = false;
        }
    }
}
