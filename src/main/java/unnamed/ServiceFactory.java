/*
 * Maps a service interface class either to a handler that serves calls, via wrap, or to a client
 * that makes them, via create. Both methods compare the class by identity against the same
 * fourteen interfaces in the same order, so a subclass or subinterface never matches and any other
 * class throws UnsupportedOperationException naming it. A service works on both sides only when it
 * has a branch in both methods.
 */
package unnamed;

public final class ServiceFactory {

    /**
     * Uses the default service of the shared host, which must be set before this call.
     */
    public static ServiceRequestHandler wrap(final Class service, final ServiceInfoProvider implementation) {
        return wrapWithOptions(service, implementation, ServiceHostHolder.host.getDefaultService());
    }

    /**
     * The implementation is cast to the interface chosen by service, so an object of another type
     * fails with ClassCastException; defaultService is passed unchanged to every handler.
     */
    public static ServiceRequestHandler wrapWithOptions(final Class service, final ServiceInfoProvider implementation, final Service defaultService) {
        // The base interface is wrapped without a cast.
        if(service == ServiceInfoProvider.class) {
            return new ServiceRequestHandler2(implementation, defaultService);
        } else if(service == DeviceService2.class) {
            // Each interface pairs with one handler here and its matching client in create, e.g.
            // DeviceChannel with MediaPlayerHandler here and MediaPlayerClient there.
            return new DeviceSubscriptionHandler((DeviceService2)implementation, defaultService);
        } else if(service == DeviceDiscoveryService.class) {
            return new DeviceDiscoveryHandler((DeviceDiscoveryService)implementation, defaultService);
        } else if(service == DeviceInterface.class) {
            return new DeviceRequestHandler((DeviceInterface)implementation, defaultService);
        } else if(service == DeviceChannel.class) {
            return new MediaPlayerHandler((DeviceChannel)implementation, defaultService);
        } else if(service == FileBrowserService.class) {
            return new FileBrowserRequestHandler((FileBrowserService)implementation, defaultService);
        } else if(service == ValueProvider.class) {
            return new VolumeServiceHandler((ValueProvider)implementation, defaultService);
        } else if (service == ItemStore.class) {
            return new PlayListServiceDispatcher((ItemStore)implementation, defaultService);
        } else if (service == TextEditor.class) {
            return new KeyboardRequestHandler((TextEditor)implementation, defaultService);
        } else if (service == MediaCallback.class) {
            return new NmtServiceHandler((MediaCallback)implementation, defaultService);
        } else if (service == KeypadService.class) {
            return new KeypadServiceHandler((KeypadService)implementation, defaultService);
        } else if (service == PlayerService.class) {
            return new PowerServiceHandler((PlayerService)implementation, defaultService);
        } else if (service == MediaLibraryService.class) {
            return new NavigatorRequestHandler((MediaLibraryService)implementation, defaultService);
        } else if(service == RadioService.class){
            return new RadioRequestHandler((RadioService)implementation, defaultService);
        } else {
            // A null service gets here and fails with NullPointerException in getName.
            throw new UnsupportedOperationException(String.format("Service '%s' is not supported.", service.getName()));
        }
    }

    /**
     * Each client receives the sender id and receiving socket id unchanged; no branch checks them.
     */
    public static ServiceInfoProvider create(final Class service, final int senderId, final int receivingSocketId) {
        if(service == ServiceInfoProvider.class) {
            return new ServiceClient(senderId, receivingSocketId);
        } else if(service == DeviceService2.class) {
            return new DeviceClient2(senderId, receivingSocketId);
        } else if(service == DeviceDiscoveryService.class) {
            return new DeviceDiscoveryClient(senderId, receivingSocketId);
        } else if(service == DeviceInterface.class) {
            return new DeviceClient(senderId, receivingSocketId);
        } else if(service == DeviceChannel.class) {
            return new MediaPlayerClient(senderId, receivingSocketId);
        } else if(service == FileBrowserService.class) {
            return new FileBrowserClient(senderId, receivingSocketId);
        } else if(service == ValueProvider.class) {
            return new VolumeRemoteClient(senderId, receivingSocketId);
        } else if (service == ItemStore.class) {
            return new PlayListServiceClient(senderId, receivingSocketId);
        } else if (service == TextEditor.class){
            return new KeyboardClient(senderId, receivingSocketId);
        } else if (service == MediaCallback.class){
            return new NmtClient(senderId, receivingSocketId);
        } else if (service == KeypadService.class) {
            return new KeypadClient(senderId, receivingSocketId);
        } else if (service == PlayerService.class) {
            return new PowerClient(senderId, receivingSocketId);
        } else if (service == MediaLibraryService.class) {
            return new NmjClient(senderId, receivingSocketId);
        } else if(service == RadioService.class){
            return new RadioClient(senderId, receivingSocketId);
        } else {
            throw new UnsupportedOperationException(String.format("Service '%s' is not supported.", service.getName()));
        }
    }
}
