/*
 * Classifies remote services by their type string and hands out one cached wrapper per remote
 * service. getServiceOfDevice looks the device up by UDN, getService picks its first service of
 * the wanted type, and getOrCreateService builds the matching wrapper once and stores it on the
 * remote service for later calls. describeDevice and mediaTypesOf summarise a device from the same
 * classification.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;

public class ServiceTypes {
    /**
     * Lazy view: each service is classified again whenever the result is iterated.
     */
    public static FluentIterable<InterfaceType> mediaTypesOf(Device device) {
        return FluentIterable.from(device.getServices()).transform(new ServiceToMediaTypeFunction());
    }

    public static ServiceType typeOf(RemoteService service) {
        final String serviceType = service.getType();
        if (!serviceType.endsWith("1")) {
            String.format("UPnP Service type '%s' has version larger than supported. Suppose is is compatible to v1.", serviceType);
        }
        ServiceType type;
        // Checks go by substring in this order, so a type string containing several names takes
        // the first that matches.
        if (serviceType.contains("ConnectionManager")) {
            type = ServiceType.ConnectionManager;
        } else if (serviceType.contains("AVTransport")) {
            type = ServiceType.AVTransport;
        } else if (serviceType.contains("ContentDirectory")) {
            type = ServiceType.ContentDirectory;
        } else if (serviceType.contains("RenderingControl")) {
            type = ServiceType.RenderingControl;
        } else {
            // With assertions disabled, an unrecognised type becomes Unknown without an error.
            assert false : String.format("Unknown UPnP service type '%s'", serviceType);
            type = ServiceType.Unknown;
        }
        return type;
    }

    public static <T extends UpnpServiceBase2> T getService(UpnpClient registry, Device device, ServiceType type) {
        // Takes the first matching service in device order; later services of the same type are
        // ignored.
        final RemoteService service = Iterators.find(device.getServices().iterator(), new ServiceTypeMatcher(type), null);
        if (service == null) {
            throw new ServiceNotFoundException(device, type);
        }
        return getOrCreateService(registry, service);
    }

    public static <T extends UpnpServiceBase2> T getOrCreateService(UpnpClient registry, RemoteService service) {
        // Locking on the remote service lets concurrent callers for the same service share one
        // wrapper instead of each building its own.
        synchronized (service) {
            if (service.upnpService == null) {
                final ServiceType type = ServiceTypes.typeOf(service);
                switch (type) {
                    case AVTransport:
                        service.upnpService = new AvTransportService(registry, service);
                        break;
                    case ConnectionManager:
                        service.upnpService = new ConnectionManagerService(registry, service);
                        break;
                    case ContentDirectory:
                        service.upnpService = new ContentDirectoryService(registry, service);
                        break;
                    case RenderingControl:
                        service.upnpService = new RenderingControlClient(registry, service);
                        break;
                    default:
                        // Unknown types get no wrapper, so a lookup for an Unknown service fails
                        // here.
                        throw new IllegalArgumentException("Unknown service type " + type);
                }
            }
        }
        // Unchecked cast: the caller's expected type must match the wrapper built for that service
        // type, or a ClassCastException surfaces at the caller.
        return (T) service.upnpService;
    }

    public static <T extends UpnpServiceBase2> T getServiceOfDevice(UpnpClient registry, String udn, ServiceType serviceType) {
        final Device device = registry.getDevice(udn);
        if (device == null) {
            throw new DeviceNotFoundException(udn);
        }
        return getService(registry, device, serviceType);
    }

    /**
     * Prefers the device's own description; otherwise lists roles from its services, e.g.
     * AVTransport plus ContentDirectory gives UPnP Media Player, UPnP Media Server, and neither
     * gives an empty string.
     */
    public static String describeDevice(Device device) {
        String description;
        if (!Strings.isNullOrEmpty(device.getDescription())) {
            description = device.getDescription();
        } else {
            boolean isPlayer = false;
            boolean isServer = false;
            for (Object service : device.getServices()) {
                switch (typeOf((RemoteService) service)) {
                    case AVTransport:
                        isPlayer = true;
                        break;
                    case ContentDirectory:
                        isServer = true;
                        break;
                }
            }
            List<String> types = new LinkedList<String>();
            if (isPlayer) {
                types.add("UPnP Media Player");
            }
            if (isServer) {
                types.add("UPnP Media Server");
            }
            description = Joiner.on(", ").join(types);
        }
        return description;
    }
}
