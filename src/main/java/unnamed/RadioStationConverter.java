package unnamed;

/**
 * Converts between a radio station of the RADIO interface and the media item that is played and
 * bookmarked. The station id becomes the item id, so bookmarks match on it.
 */
public final class RadioStationConverter {
    public static MediaItem toMediaItem(StationInfo station) {
        return MediaItem.newBuilder()
                .setId("" + station.getId())
                .setTitle(station.getName())
                .setIsReadOnly(true)
                .setMediaType(station.getMediaType())
                .addAllResources(station.getResourcesList())
                .setBitrate(station.getBitrate())
                .setCurrentTitle(station.getCurrentTitle())
                .setListenerCount(station.getListenerCount())
                .build();
    }

    static StationInfo toStation(MediaItem item) {
        return StationInfo.newBuilder()
                .setId(Integer.parseInt(item.getId()))
                .setName(item.getTitle())
                .setMediaType(item.getMediaType())
                .addAllResources(item.getResourcesList())
                .setCurrentTitle(item.getCurrentTitle())
                .setBitrate(item.getBitrate())
                .setListenerCount(item.getListenerCount())
                .build();
    }
}
