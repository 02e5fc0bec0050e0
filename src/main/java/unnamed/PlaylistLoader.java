package unnamed;

import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Reads the player's state for the notification; a playing player then shows its item.
 */
public final class PlaylistLoader extends ProgressTask2<Void, Void, PlayerState> {
    final MediaPlayerService service;

    public PlaylistLoader(MediaPlayerService service, TaskListener listener) {
        super(listener);
        this.service = service;
    }

    @Override
    protected final void onSuccess(PlayerState state) {
        MediaPlayerService.updatePlayerState(service, state);
    }

    @Override
    protected final PlayerState work(Void... params) {
        return MediaPlayerService.getPlayer(service).getMediaPlayer().getState();
    }
}
