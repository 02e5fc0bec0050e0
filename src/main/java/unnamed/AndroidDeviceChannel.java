/*
 * Builds one Android device binding: its info object, an event channel named after the device id,
 * and the services exposed on that channel. Which extra services get wrapped depends on the
 * interface types passed in.
 */
package unnamed;

import java.util.List;

public final class AndroidDeviceChannel extends DeviceBinding {

    public AndroidDeviceChannel(String id, String name, String description, List<InterfaceType> iServiceTypes) {
        super(new AndroidDeviceInfo(id, name, description));
        // Every wrap call below looks up the channel service by this same name, so all services
        // share one channel.
        String channelName = String.format("Android Device Channel for '%s'", id);
        ServiceEventSource c = ServiceChannels.getChannel(channelName);
        register(c);
        ServiceFactory.wrapWithOptions(DeviceInterface.class, service, ServiceChannels.getChannelService(channelName));
        if (iServiceTypes.contains(InterfaceType.FILEBROWSER)) {
            ServiceFactory.wrapWithOptions(FileBrowserService.class, new MediaStoreBrowser(), ServiceChannels.getChannelService(channelName));
        }
        if (iServiceTypes.contains(InterfaceType.MEDIAPLAYER)) {
            // One AndroidMediaPlayer backs both the player adapter and the playlist adapter, so
            // playback and playlist calls act on the same player. Volume control is added
            // alongside them.
            AndroidMediaPlayer androidMediaPlayer = new AndroidMediaPlayer();
            ServiceFactory.wrapWithOptions(DeviceChannel.class, new MediaPlayerAdapter(androidMediaPlayer), ServiceChannels.getChannelService(channelName));
            ServiceFactory.wrapWithOptions(ItemStore.class, new PlaylistAdapter(androidMediaPlayer), ServiceChannels.getChannelService(channelName));
            ServiceFactory.wrapWithOptions(ValueProvider.class, new AndroidVolumeControl(), ServiceChannels.getChannelService(channelName));
        }
    }
}
