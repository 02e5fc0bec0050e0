/*
 * Holds a device's id, name and description and turns them into a DeviceConfig that describes a
 * smartphone.
 */
package unnamed;

public final class AndroidDeviceInfo extends DeviceService {

    private String deviceId;
    private String deviceName;
    /**
     * Set from the constructor's third argument; the discovery code passes the manufacturer here.
     */
    private String description2;

    /**
     * @param id device identifier
     * @param name device name
     * @param type device description
     */
    public AndroidDeviceInfo(String id, String name, String type) {
        this.deviceId = id;
        this.deviceName = name;
        this.description2 = type;
    }

    @Override
    public final DeviceConfig getDeviceInfo() {
        DeviceConfig.Builder builder = DeviceConfig.newBuilder();
        ServiceUriBuilder builder1 = ServiceUri.builder();
        builder1.scheme = "android";
        // The id goes in the authority of an 'android' URI, which is where
        // AndroidDeviceDiscovery.discover reads it back.
        builder1.authority = deviceId;
        return builder.setDeviceUri(builder1.toString())
                .setDeviceType(DeviceType.SMARTPHONE)
                .setName(deviceName)
                .setDescription(description2)
                .setIconUrl("")
                .build();
    }
}
