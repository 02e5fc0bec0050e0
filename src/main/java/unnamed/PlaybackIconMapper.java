package unnamed;

/**
 * The play button's background for a player state: pause while playing or buffering, else play.
 */
final class PlaybackIconMapper {
    private PlaybackIconMapper() {
    }

    static int iconFor(PlayerState state) {
        return PlaybackUtils.isActiveState(state) ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play;
    }
}
