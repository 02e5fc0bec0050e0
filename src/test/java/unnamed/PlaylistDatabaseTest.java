/*
 * Checks that a media item with two resources, an offset and album art is stored and read back by
 * the playlist database for the "queue" playlist URI. The item is added and read back, then
 * compared once the ids are cleared. A reset followed by a fresh getInstance must still find the
 * stored row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaylistDatabaseTest extends AppTestBase {
    @Test
    public void storesAMediaItemWithItsResourcesAndAlbumArt() {
        MediaItem item = MediaItem.newBuilder().setId("item-7").setTitle("Song").setMediaType(MediaType.AUDIO)
                .setArtist("Artist").setAlbum("Album").setOffset(1500)
                .addResources(MediaResource.newBuilder().setUri("http://host/song.mp3").setProtocol("http-get:*:audio/mpeg:*")
                        .setMimeType("audio/mpeg").setSize(1234).setDuration(60000))
                .addResources(MediaResource.newBuilder().setUri("http://host/song.flac").setProtocol("http-get:*:audio/flac:*")
                        .setMimeType("audio/flac"))
                .addAlbumArtUris("http://host/cover.jpg").build();

        PlaylistDatabase playlist = PlaylistDatabase.getInstance(PlaylistDatabase.buildPlaylistUri("queue"));
        playlist.addItem(item);
        List<MediaItem> items = playlist.getItems();

        assertEquals(1, items.size());
        MediaItem read = items.get(0);
        assertEquals("item-7", read.getRefId());
        assertEquals("queue", read.getParentId());
        // The read copy carries "item-7" as ref id and "queue" as parent id. Id, parent id and ref
        // id are therefore cleared on both sides, so everything else must match: offset, both
        // resources and the cover URI.
        assertEquals(item.toBuilder().clearId().clearParentId().clearRefId().build(),
                read.toBuilder().clearId().clearParentId().clearRefId().build());

        // After a reset the next getInstance opens the stored playlist again
        playlist.reset();
        assertEquals(1, PlaylistDatabase.getInstance(PlaylistDatabase.buildPlaylistUri("queue")).getItems().size());
    }
}
