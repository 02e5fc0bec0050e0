/*
 * Exposes the player's playlist as an ItemStore. Every method asserts that the playlist uid is the
 * fixed id MediaPlayerAdapter reports. Assertions run only when enabled in the JVM, so otherwise
 * the uid is ignored and all calls reach the same player.
 */
package unnamed;

import java.util.List;

public class PlaylistAdapter extends VersionedService implements ItemStore {

    private PlaylistPlayer player;


    public PlaylistAdapter(PlaylistPlayer iPlaylistPlayer) {
        player = iPlaylistPlayer;
    }

    @Override
    public final MediaItem getItem(String playlistUid, Integer position) {
        assert "CURRENT_PLAYER_PLAYLIST".equals(playlistUid);
        return player.getItemAt(position);
    }


    @Override
    public final List<MediaItem> getItems(String playlistUid) {
        assert "CURRENT_PLAYER_PLAYLIST".equals(playlistUid);
        return player.getPlaylist();
    }


    @Override
    public final void putItem(String playlistUid, MediaItem item) {
        assert "CURRENT_PLAYER_PLAYLIST".equals(playlistUid);
        player.add(item);
    }


    @Override
    public final void removeItem(String playlistUid, Integer itemNumber) {
        assert "CURRENT_PLAYER_PLAYLIST".equals(playlistUid);
        // The player removes by item, so the index is first resolved with getItemAt.
        player.remove(player.getItemAt(itemNumber));
    }

    @Override
    public final ServiceInfo2 getServiceInfo() {
        return ServiceInfo2.newBuilder()
                .setName("IPlaylist Adapter")
                .setDescription("api wrapper for PlaylistPlayer service")
                .setServiceType(InterfaceType.SERVICETYPE_PLAYLIST)
                .setServiceUid("playlist")
                .setVersion(getVersionInfo())
                .build();
    }
}
