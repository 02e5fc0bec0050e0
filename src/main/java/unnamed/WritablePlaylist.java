/*
 * Playlist that also finds neighbouring items by id and holds playback and repeat modes.
 */
package unnamed;

public interface WritablePlaylist extends Playlist2 {
  MediaItem findItemAfter(String id);

  void setPlaybackMode(PlaybackMode playbackMode);

  void setRepeatMode(RepeatMode repeatMode);

  MediaItem findItemBefore(String refId);

  RepeatMode getRepeatMode();

  PlaybackMode getPlaybackMode();
}
