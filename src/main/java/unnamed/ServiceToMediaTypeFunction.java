/*
 * Guava function mapping each remote service to the interface it offers: AVTransport to media
 * player, ContentDirectory to file browser, RenderingControl to volume.
 */
package unnamed;

import com.google.common.base.Function;

final class ServiceToMediaTypeFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        final ServiceType type = ServiceTypes.typeOf((RemoteService) obj);
        InterfaceType i;
        switch (type) {
            case AVTransport:
                i = InterfaceType.MEDIAPLAYER;
                break;
            case ContentDirectory:
                i = InterfaceType.FILEBROWSER;
                break;
            case RenderingControl:
                i = InterfaceType.VOLUME;
                break;
            // ConnectionManager and Unknown both fall here and map to POWER.
            default:
                i = InterfaceType.POWER;
                break;
        }
        return i;
    }
}
