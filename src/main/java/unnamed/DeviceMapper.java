/*
 * Maps a device configuration to a MediaItem of type DEVICE, using the device URI as id, its name
 * as title and an empty parent id.
 */
package unnamed;

public final class DeviceMapper {
    public static MediaItem toMediaItem(final DeviceConfig deviceDescription) {
        return MediaItem.newBuilder()
                        .setId(deviceDescription.getDeviceUri())
                        .setParentId("")
                        .setTitle(deviceDescription.getName())
                        .setMediaType(MediaType.DEVICE)
                        .build();
    }
}
