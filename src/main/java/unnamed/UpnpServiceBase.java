/*
 * Base for service wrappers that hold the client and the RemoteService they act on. The typed
 * getters cast whatever ServiceTypes.getOrCreateService returns for that same service, so each one
 * suits only a wrapper built on a service of the matching type. getContentDirectoryFor and
 * getConnectionManager can instead find a service through a device.
 */
package unnamed;

public abstract class UpnpServiceBase extends VersionedBase {
	protected final UpnpClient upnpDevice;
	protected final RemoteService serviceInfo;

	protected UpnpServiceBase(UpnpClient client, RemoteService service) {
		upnpDevice = client;
		serviceInfo = service;
	}

	public final ContentDirectoryService getContentDirectoryFor(String deviceId) {
		return (ContentDirectoryService) ServiceTypes.getServiceOfDevice(
						upnpDevice, deviceId, ServiceType.ContentDirectory);
	}

	public final ContentDirectoryService getContentDirectory() {
		return (ContentDirectoryService) ServiceTypes.getOrCreateService(
				upnpDevice, serviceInfo);
	}

	public final AvTransportService getAvTransport() {
		return (AvTransportService) ServiceTypes.getOrCreateService(
				upnpDevice, serviceInfo);
	}

	final RenderingControlClient getRenderingControl() {
		return (RenderingControlClient) ServiceTypes.getOrCreateService(
				upnpDevice, serviceInfo);
	}

	public final ConnectionManagerService getConnectionManager() {

		// A ConnectionManager service is used directly; any other service, such as UpnpPlayer's
		// AVTransport, looks up its device's ConnectionManager.
		if (ServiceTypes.typeOf(serviceInfo) == ServiceType.ConnectionManager) {
			return (ConnectionManagerService) ServiceTypes
					.getOrCreateService(upnpDevice, serviceInfo);
		}

		return (ConnectionManagerService) ServiceTypes.getService(
				upnpDevice, serviceInfo.getDevice(),
				ServiceType.ConnectionManager);

	}

}
