/*
 * Contract for a player that holds a playlist and its playback state. MediaPlayerAdapter and
 * PlaylistAdapter each forward to part of it, and each listener kind has a matching add and remove
 * method.
 */
package unnamed;

import java.util.List;

public interface PlaylistPlayer extends Resettable {

    /**
     * PlaylistAdapter uses this both to read an item and to resolve an index before removal.
     */
    MediaItem getItemAt(Integer num);

    void seekTo(long position);

    void add(MediaItem iMediaItem);

    /**
     * position is a playback position, as with seekTo.
     */
    void play(MediaItem iMediaItem, long position);

    void addPlaybackModeListener(FilterListener iFilterListener);

    void addRepeatModeListener(SettingsListener iSettingsListener);

    void addPlayStateListener(StateListener2 iStateListener2);

    void setPlaybackMode(PlaybackMode playbackMode);

    void setRepeatMode(RepeatMode repeatMode);

    List<MediaItem> getPlaylist();

    /**
     * Takes the item itself, not a position.
     */
    void remove(MediaItem iMediaItem);

    void removePlaybackModeListener(FilterListener iFilterListener);

    void removeRepeatModeListener(SettingsListener iSettingsListener);

    void removePlayStateListener(StateListener2 iStateListener2);

    void playAt(Integer position);

    void next();

    /**
     * This is what MediaPlayerAdapter.setCurrentItem calls.
     */
    void setCurrent(MediaItem iMediaItem);

    void previous();

    void resume();

    void stop();

    void pause();

    MediaItem getPlaylistItem();

    MediaItem getCurrentItem();

    List<ItemInfo> getCurrentItemInfo();

    RepeatMode getRepeatMode();

    PlaybackMode getPlaybackMode();

    PlayerState getState();

    List<String> getSupportedFormats();

    PositionInfo getPosition();
}
