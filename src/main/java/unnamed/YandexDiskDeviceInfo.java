/*
 * Describes the cloud disk as a device of type OTHER, with an "internet" scheme URI whose
 * authority is cloudHost.
 */
package unnamed;

public final class YandexDiskDeviceInfo extends DeviceService {
  /**
   * Public and mutable, so the host can be changed before getDeviceInfo builds the URI.
   */
  public static String cloudHost = "cloud-api.yandex.net";

  @Override
  public final DeviceConfig getDeviceInfo() {
    DeviceConfig.Builder builder = DeviceConfig.newBuilder();
    ServiceUriBuilder uriBuilder = ServiceUri.builder();
    uriBuilder.scheme = "internet";
    uriBuilder.authority = cloudHost;

    return builder.setDeviceUri(uriBuilder.toString()).setDeviceType(DeviceType.OTHER).setName("Yandex Disk")
        .setDescription("Yandex Disk").setIconUrl("").build();
  }
}
