package unnamed;

import java.util.List;

/**
 * Playlist-backed player. Item positions are Integer indexes into the playlist returned by
 * getPlaylist. The listener methods register and unregister callbacks by instance.
 */
public interface PlaylistPlayer extends Resettable {

    MediaItem getItemAt(Integer num);

    void seekTo(long position);

    void add(MediaItem iMediaItem);

    /**
     * mediaTime is a playback position, as with seekTo.
     */
    void insertAt(MediaItem iMediaItem, long mediaTime);

    void addRepeatListener(FilterListener iFilterListener);

    void addShuffleListener(SettingsListener iSettingsListener);

    void addPlayStateListener(StateListener2 iStateListener2);

    void setPlayOptions(PlaybackMode playbackMode);

    void setPlaybackOptions(RepeatMode repeatMode);

    List<MediaItem> getPlaylist();

    void remove(MediaItem iMediaItem);

    void removeRepeatListener(FilterListener iFilterListener);

    void removeShuffleListener(SettingsListener iSettingsListener);

    void removePlayStateListener(StateListener2 iStateListener2);

    void removeAt(Integer num);

    void clear();

    void setCurrent(MediaItem iMediaItem);

    void pause();

    void play();

    void stop();

    void next();

    MediaItem getCurrentItem();

    MediaItem getNextItem();

    List<ItemInfo> getEntries();

    RepeatMode getPlaybackOptions();

    PlaybackMode getPlayOptions();

    PlayerState getStatus();

    List<String> getItemIds();

    PositionInfo getState();
}
