package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The once-a-second tick of PlayerControlsFragment: while playing, the seek bar and the position
 * text move on by a second; at the end of an item of known length the fragment reloads the
 * player's state.
 */
final class ProgressTickCallback implements Consumer<Long> {
    final PlayerControlsFragment fragment;

    ProgressTickCallback(PlayerControlsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Long tick) {
        if (fragment.playbackState == PlayerState.PLAYING) {
            fragment.seekBar.incrementProgressBy(1);
            fragment.positionText.setText(TimeUtils.formatDuration(fragment.seekBar.getProgress() * 1000L));
            if (fragment.seekBar.getMax() > 0 && fragment.seekBar.getProgress() >= fragment.seekBar.getMax()) {
                fragment.onRetry();
            }
        }
    }
}
