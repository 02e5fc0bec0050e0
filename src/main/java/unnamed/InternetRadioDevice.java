/*
 * Describes the SHOUTcast radio device as an "internet" URI whose authority is host.
 */
package unnamed;

public final class InternetRadioDevice extends DeviceService {
    /**
     * InternetService.discover compares a URI's authority with this value to recreate a
     * ShoutcastChannel.
     */
    public static String host = "api.shoutcast.com";
    @Override
    public final DeviceConfig getDeviceInfo() {
        DeviceConfig.Builder infoBuilder = DeviceConfig.newBuilder();
        ServiceUriBuilder uriBuilder = ServiceUri.builder();
        uriBuilder.scheme = "internet";
        uriBuilder.authority = host;
        return infoBuilder
                .setDeviceUri(uriBuilder.toString())
                .setDeviceType(DeviceType.OTHER)
                .setName("Internet Radio")
                .setDescription("Internet Radio")
                .setIconUrl("")
                .build();
    }
}
