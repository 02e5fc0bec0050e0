/*
 * Declares control of a playback device: starting, pausing, stopping and seeking, moving through
 * and choosing playlist items, setting playback and repeat modes, and reading state, position,
 * item details and supported formats. Listeners for mode, repeat and state changes come in add and
 * remove pairs, and the interface also inherits ServiceInfoProvider.
 */
package unnamed;

import java.util.List;

public interface DeviceChannel extends ServiceInfoProvider {

	void resume();

	void seekTo(long position);

	void setCurrentItem(MediaItem item);

	void play(MediaItem item, long position);

	void addPlaybackModeListener(FilterListener filterListener);

	void addRepeatModeListener(SettingsListener settingsListener);

	void addStateListener(StateListener2 stateListener);

	void setPlaybackMode(PlaybackMode playbackMode);

	void setRepeatMode(RepeatMode repeatMode);

	void playAt(Integer position);

	void setCurrentPlaylist(String name);

	void next();

	void removePlaybackModeListener(FilterListener filterListener);

	void removeRepeatModeListener(SettingsListener settingsListener);

	void removeStateListener(StateListener2 stateListener);

	void previous();

	void stop();

	MediaItem getPlaylistItem();

	PlayerState getState();

	String getPlaylistId();

	void pause();

	RepeatMode getRepeatMode();

	PlaybackMode getPlaybackMode();

	MediaItem getCurrentItem();

	List<ItemInfo> getCurrentItemInfo();

	PositionInfo getPosition();

	List<String> getSupportedFormats();

}
