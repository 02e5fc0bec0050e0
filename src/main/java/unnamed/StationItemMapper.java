/*
 * Guava function that turns a SHOUTcast station into a read-only playable item. The item's id is
 * the station id, and its single resource points at the station's tune-in address.
 */
package unnamed;

import na.remote.server.plugin.internet.shoutcast.client.response.station;
import com.google.common.base.Function;

final class StationItemMapper implements Function {
    final String tuneinBase;
    final String parentId;
    final MediaType mediaType;
    final String mimeType;

    StationItemMapper(String tuneinBase, String parentId, MediaType mediaType, String mimeType) {
        this.tuneinBase = tuneinBase;
        this.parentId = parentId;
        this.mediaType = mediaType;
        this.mimeType = mimeType;
    }

    @Override
    public final Object apply(Object obj) {
        station station = (station)obj;
        // The address joins the tune-in host, which ADDRESS_PROPERTY can replace, with the base
        // and the station id. For example, base "/t" and id 42 give the path "/t?id=42" on that
        // host.
        String uri = String.format("http://%s%s?id=%d", ShoutcastApi.getAuthority("yp.shoutcast.com"), tuneinBase, station.getId());
        return MediaItem.newBuilder()
                .setId("" + station.getId())
                .setParentId(parentId)
                .setTitle(station.getName())
                .setIsReadOnly(true)
                .setMediaType(mediaType)
                .addResources(MediaResource.newBuilder()
                        .setMimeType(mimeType)
                        .setProtocol(ProtocolResolver.getProtocol(uri))
                        .setUri(uri)
                        .build())
                .setBitrate(station.getBitrate())
                .setCurrentTitle(station.getCurrentTitle())
                .setListenerCount(station.getListenerCount())
                .build();
    }
}
