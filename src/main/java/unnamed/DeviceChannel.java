package unnamed;

import java.util.List;

public interface DeviceChannel extends ServiceInfoProvider {

	void start();

	void setDuration(long duration);

	void setItem2(MediaItem item);

	void setItemAt(MediaItem item, long position);

	void addFilterListener(FilterListener filterListener);

	void addSettingsListener(SettingsListener settingsListener);

	void addStateListener(StateListener2 stateListener);

	void setFilter(PlaybackMode playbackMode);

	void setSettings(RepeatMode repeatMode);

	void setPriority(Integer priority);

	void setName2(String name);

	void stop();

	void removeFilterListener(FilterListener filterListener);

	void removeSettingsListener(SettingsListener settingsListener);

	void removeStateListener(StateListener2 stateListener);

	void pause();

	void reset2();

	MediaItem getItem();

	PlayerState getState2();

	String getTitle();

	void release();

	RepeatMode getSettings();

	PlaybackMode getFilter();

	MediaItem getCurrentItem();

	List<ItemInfo> getItems();

	PositionInfo getStatus();

	List<String> getLabels();

}
