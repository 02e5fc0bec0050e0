/*
 * Converts SHOUTcast genre and station responses into media items. Genre folders extend the parent
 * id with the genre id. The stations in one list share a single tune-in base, MIME type and media
 * type.
 */
package unnamed;

import java.util.List;

import na.remote.server.plugin.internet.shoutcast.client.response.genre;
import na.remote.server.plugin.internet.shoutcast.client.response.station;
import na.remote.server.plugin.internet.shoutcast.client.response.stationlist;
import com.google.common.collect.Lists;

public final class ShoutcastMapper {
    public static MediaItem toGenreFolder(genre genreEntry, String s) {
        return MediaItem.newBuilder()
                .setId(s + "/" + genreEntry.getId())
                .setParentId(s)
                .setTitle(genreEntry.getName())
                .setIsReadOnly(true)
                .setMediaType(MediaType.FOLDER)
                .build();
    }

    public static List<MediaItem> toStationItems(stationlist stationList, String parentId) {
        List<station> stations = stationList.getStations();
        String tunein = stationList.getTunein().getBase();
        // The MIME type is worked out once from the tune-in base and applied to every station in
        // the list.
        final String mimeType = MimeTypes.getMimeType(tunein);
        final MediaType mediaType = MimeTypes2.fromMimeType(mimeType);

        return Lists.transform(stations, new StationItemMapper(
                tunein,
                parentId,
                mediaType,
                mimeType
        ));
    }
}
