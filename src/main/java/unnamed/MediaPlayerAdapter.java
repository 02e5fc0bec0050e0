package unnamed;

import java.util.List;

/**
 * Exposes a PlaylistPlayer as a DeviceChannel. Every method except setName2, getServiceInfo and
 * getTitle forwards to the wrapped player, so threading and exceptions are the player's.
 */
public final class MediaPlayerAdapter extends VersionedService implements DeviceChannel {

    private PlaylistPlayer player;

    public MediaPlayerAdapter(PlaylistPlayer iPlaylistPlayer) {
        this.player = iPlaylistPlayer;
    }

    @Override
    public final void resume() {
        this.player.resume();
    }

    /**
     * The filter maps to the player's play options (PlaybackMode).
     */
    @Override
    public final PlaybackMode getFilter() {
        return this.player.getPlayOptions();
    }

    @Override
    public final void seekTo(long mediaTime) {
        this.player.seekTo(mediaTime);
    }

    /**
     * The settings map to the player's playback options (RepeatMode).
     */
    @Override
    public final RepeatMode getSettings() {
        return this.player.getPlaybackOptions();
    }

    @Override
    public final void setCurrentItem(MediaItem item) {
        this.player.setCurrent(item);
    }

    @Override
    public final MediaItem getCurrentItem() {
        return this.player.getNextItem();
    }

    @Override
    public final void play(MediaItem item, long mediaTime) {
        this.player.play(item, mediaTime);
    }

    /**
     * Filter listeners are the player's repeat listeners. Settings listeners are its shuffle
     * listeners.
     */
    @Override
    public final void addFilterListener(FilterListener callback) {
        this.player.addRepeatListener(callback);
    }

    @Override
    public final void addSettingsListener(SettingsListener callback) {
        this.player.addShuffleListener(callback);
    }

    @Override
    public final void setFilter(PlaybackMode playbackModes) {
        this.player.setPlayOptions(playbackModes);
    }

    @Override
    public final void setSettings(RepeatMode repeatModes) {
        this.player.setPlaybackOptions(repeatModes);
    }

    @Override
    public final void playAt(Integer position) {
        this.player.playAt(position);
    }

    /**
     * Renaming is not supported. This always throws.
     */
    @Override
    public final void setName2(String name) {
        throw new UnsupportedOperationException();
    }

    /**
     * The version is read from the app's versionName string on every call.
     */
    @Override
    public final ServiceInfo2 getServiceInfo() {
        return ServiceInfo2.newBuilder()
                .setName("IMediaPlayer adapter")
                .setDescription("api wrapper for IPlaylistPlayer service")
                .setServiceType(InterfaceType.MEDIAPLAYER)
                .setServiceUid("mediaplayer")
                .setVersion(getVersionInfo())
                .build();
    }

    @Override
    public final void addStateListener(StateListener2 callback) {
        this.player.addPlayStateListener(callback);
    }

    @Override
    public final List<ItemInfo> getItems() {
        return this.player.getEntries();
    }

    @Override
    public final MediaItem getItem() {
        return this.player.getCurrentItem();
    }

    @Override
    public final PlayerState getState() {
        return this.player.getState();
    }

    @Override
    public final void next(){
        this.player.next();
    }

    @Override
    public final PositionInfo getPosition() {
        return this.player.getPosition();
    }

    @Override
    public final void previous(){
        this.player.previous();
    }

    @Override
    public final void stop(){
        this.player.stop();
    }

    @Override
    public final void removeFilterListener(FilterListener callback){
        this.player.removeRepeatListener(callback);
    }

    @Override
    public final void removeSettingsListener(SettingsListener callback){
        this.player.removeShuffleListener(callback);
    }

    @Override
    public final void removeStateListener(StateListener2 callback){
        this.player.removePlayStateListener(callback);
    }

    @Override
    public final List<String> getLabels() {
        return this.player.getItemIds();
    }

    /**
     * Same id that PlaylistAdapter expects as its playlist uid. Change both together.
     */
    @Override
    public final String getPlaylistId() {
        return "CURRENT_PLAYER_PLAYLIST";
    }

    @Override
    public final void pause(){
        this.player.pause();
    }
}
