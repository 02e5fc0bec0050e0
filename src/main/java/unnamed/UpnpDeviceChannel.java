/*
 * Exposes one UPnP device as a service channel named after its UDN. For each device service the
 * caller asked for, it publishes an adapter on that channel. ContentDirectory becomes a file
 * browser, AVTransport becomes a media player plus a playlist store, and RenderingControl with
 * both GetVolume and SetVolume becomes a volume provider; other service types are skipped. The
 * players it creates are kept so that reset can reset them before the base binding.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class UpnpDeviceChannel extends DeviceBinding {

    /**
     * Holds the players created for AVTransport services; reset resets each of them.
     */
    private final LinkedList<PlaylistPlayer> subscriptions = new LinkedList<PlaylistPlayer>();
    private final String deviceName;

    public UpnpDeviceChannel(final UpnpStack stack, final UpnpDevice dev, final List<InterfaceType> interfaceTypes) {
        super(new UpnpDeviceFactory(dev));
        // The uuid prefix is stripped, the same form discover and DeviceMatchListener compare, and
        // the result is used in the channel name.
        deviceName = UuidUtils.stripUuidPrefix(dev.getUdn());
        String s = String.format("UPnP Device Channel for '%s'", deviceName);
        register(ServiceChannels.getChannel(s));
        // The base binding's service is published on the channel as the DeviceInterface before any
        // per-service adapters are added.
        ServiceFactory.wrapWithOptions(DeviceInterface.class, service, ServiceChannels.getChannelService(s));
        Iterator<DeviceServiceDef> iterator = dev.getServices().iterator();
        do {
            if(!iterator.hasNext())
                break;
            DeviceServiceDef service2 = iterator.next();
            switch(ServiceTypes.typeOf(service2)) {
            default:
                break;

            case ContentDirectory:
                if(interfaceTypes.contains(InterfaceType.FILEBROWSER))
                    ServiceFactory.wrapWithOptions(FileBrowserService.class,
                            new ContentDirectoryBrowser(stack, service2), ServiceChannels.getChannelService(s));
                break;

            case AVTransport:
                if(interfaceTypes.contains(InterfaceType.MEDIAPLAYER)) {
                    UpnpPlayer player = new UpnpPlayer(stack, service2);
                    ServiceFactory.wrapWithOptions(DeviceChannel.class, new MediaPlayerAdapter(player), ServiceChannels.getChannelService(s));
                    ServiceFactory.wrapWithOptions(ItemStore.class, new PlaylistAdapter(player), ServiceChannels.getChannelService(s));
                    subscriptions.add(player);
                }
                break;

            case RenderingControl:
                // Volume control is published only when the service offers both the get and the
                // set action.
                if(interfaceTypes.contains(InterfaceType.MEDIAPLAYER) && service2.getAction("GetVolume") != null &&
                        service2.getAction("SetVolume") != null)
                    ServiceFactory.wrapWithOptions(ValueProvider.class, new UpnpVolumeModule(stack, service2), ServiceChannels.getChannelService(s));
                break;
            }
        } while(true);
    }

    @Override
    public final void reset() {
        for(PlaylistPlayer player : subscriptions) {
            player.reset();
        }
        // The players are reset before the base binding is reset.
        super.reset();
    }
}
