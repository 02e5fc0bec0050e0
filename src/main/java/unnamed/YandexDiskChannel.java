/*
 * Registers the Yandex Disk device on a named service channel. Through ServiceFactory, it then
 * wraps the device service and a new YandexDiskFileBrowser with that channel's service.
 */
package unnamed;

public final class YandexDiskChannel extends DeviceBinding {
  public YandexDiskChannel() {
    super(new YandexDiskDeviceInfo());

    String channelName = String.format("Internet Device Channel for '%s'", "Yandex Disk");
    register(ServiceChannels.getChannel(channelName));
    ServiceFactory.wrapWithOptions(DeviceInterface.class, service, ServiceChannels.getChannelService(channelName));
    ServiceFactory.wrapWithOptions(FileBrowserService.class, new YandexDiskFileBrowser(),
        ServiceChannels.getChannelService(channelName));
  }
}
