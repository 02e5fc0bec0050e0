package unnamed;

import java.util.List;

public interface DeviceChannel extends ServiceInfoProvider {

	void resume();

	void seekTo(long position);

	void setCurrentItem(MediaItem item);

	void play(MediaItem item, long position);

	void addFilterListener(FilterListener filterListener);

	void addSettingsListener(SettingsListener settingsListener);

	void addStateListener(StateListener2 stateListener);

	void setFilter(PlaybackMode playbackMode);

	void setSettings(RepeatMode repeatMode);

	void playAt(Integer position);

	void setName2(String name);

	void next();

	void removeFilterListener(FilterListener filterListener);

	void removeSettingsListener(SettingsListener settingsListener);

	void removeStateListener(StateListener2 stateListener);

	void previous();

	void stop();

	MediaItem getItem();

	PlayerState getState();

	String getPlaylistId();

	void pause();

	RepeatMode getSettings();

	PlaybackMode getFilter();

	MediaItem getCurrentItem();

	List<ItemInfo> getItems();

	PositionInfo getPosition();

	List<String> getLabels();

}
