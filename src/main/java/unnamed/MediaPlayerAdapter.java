/*
 * Adapter that makes a PlaylistPlayer available through the DeviceChannel interface.
 * AndroidDeviceChannel builds it over the same player as a PlaylistAdapter, so both act on one
 * playlist. Most methods map one to one, a few change names, and the playlist id it reports is the
 * fixed value PlaylistAdapter expects.
 */
package unnamed;

import java.util.List;

/**
 * Exposes a PlaylistPlayer as a DeviceChannel. Every method except setCurrentPlaylist, getServiceInfo and
 * getPlaylistId forwards to the wrapped player, so threading and exceptions are the player's.
 */
public final class MediaPlayerAdapter extends VersionedService implements DeviceChannel {

    /**
     * Set once in the constructor; no method here replaces it.
     */
    private PlaylistPlayer player;

    public MediaPlayerAdapter(PlaylistPlayer iPlaylistPlayer) {
        this.player = iPlaylistPlayer;
    }

    @Override
    public final void resume() {
        this.player.resume();
    }

    @Override
    public final PlaybackMode getPlaybackMode() {
        return this.player.getPlaybackMode();
    }

    @Override
    public final void seekTo(long mediaTime) {
        // mediaTime passes through unchanged, so it must be in the unit the player's seekTo takes.
        this.player.seekTo(mediaTime);
    }

    @Override
    public final RepeatMode getRepeatMode() {
        return this.player.getRepeatMode();
    }

    @Override
    public final void setCurrentItem(MediaItem item) {
        // setCurrentItem maps to the player's setCurrent.
        this.player.setCurrent(item);
    }

    @Override
    public final MediaItem getCurrentItem() {
        return this.player.getCurrentItem();
    }

    @Override
    public final void play(MediaItem item, long mediaTime) {
        // mediaTime goes to the player unchanged as the start position.
        this.player.play(item, mediaTime);
    }

    @Override
    public final void addPlaybackModeListener(FilterListener callback) {
        this.player.addPlaybackModeListener(callback);
    }

    @Override
    public final void addRepeatModeListener(SettingsListener callback) {
        this.player.addRepeatModeListener(callback);
    }

    @Override
    public final void setPlaybackMode(PlaybackMode playbackModes) {
        this.player.setPlaybackMode(playbackModes);
    }

    @Override
    public final void setRepeatMode(RepeatMode repeatModes) {
        this.player.setRepeatMode(repeatModes);
    }

    @Override
    public final void playAt(Integer position) {
        // The boxed position is passed as is, null included.
        this.player.playAt(position);
    }

    @Override
    public final void setCurrentPlaylist(String name) {
        // Switching playlists is not supported: every call throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ServiceInfo2 getServiceInfo() {
        // Describes this adapter as the MEDIAPLAYER service with uid 'mediaplayer'; the version
        // comes from the app's version name.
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
        // State listeners map to the player's play-state listener methods, and removeStateListener
        // below uses the matching remove call.
        this.player.addPlayStateListener(callback);
    }

    @Override
    public final List<ItemInfo> getCurrentItemInfo() {
        return this.player.getCurrentItemInfo();
    }

    @Override
    public final MediaItem getPlaylistItem() {
        return this.player.getPlaylistItem();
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
    public final void removePlaybackModeListener(FilterListener callback){
        this.player.removePlaybackModeListener(callback);
    }

    @Override
    public final void removeRepeatModeListener(SettingsListener callback){
        this.player.removeRepeatModeListener(callback);
    }

    @Override
    public final void removeStateListener(StateListener2 callback){
        this.player.removePlayStateListener(callback);
    }

    @Override
    public final List<String> getSupportedFormats() {
        return this.player.getSupportedFormats();
    }

    @Override
    public final String getPlaylistId() {
        // Fixed id; PlaylistAdapter asserts this same string on every call, so clients pass it
        // back there.
        return "CURRENT_PLAYER_PLAYLIST";
    }

    @Override
    public final void pause(){
        this.player.pause();
    }
}
