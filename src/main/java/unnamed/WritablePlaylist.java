package unnamed;

/**
 * Adds lookups by id and by ref id, plus playback and repeat settings.
 */
public interface WritablePlaylist extends Playlist2 {
  MediaItem findItem(String id);

  void setMetadata(PlaybackMode playbackMode);

  void setSettings(RepeatMode repeatMode);

  MediaItem findItemByRef(String refId);

  RepeatMode getSettings();

  PlaybackMode getMetadata();
}
