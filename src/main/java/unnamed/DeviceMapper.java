package unnamed;

public final class DeviceMapper {
    public static MediaItem toMediaItem(final DeviceDescription deviceDescription) {
        return MediaItem.newBuilder()
                        .setId(deviceDescription.getDeviceUri())
                        .setParentId("")
                        .setTitle(deviceDescription.getName())
                        .setMediaType(MediaType.DEVICE)
                        .build();
    }
}
