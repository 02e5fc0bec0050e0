package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

/**
 * Device service that hosts models and controllers and routes messages between them and its endpoint.
 * Each hosted service gets an id, which is used as the service id of the messages it sends and receives.
 */
public class DeviceService implements DeviceInterface, Resettable {
	static final String TAG = DeviceService.class.getSimpleName();
	private static final String deviceAddress = DeviceIdProvider.getAndroidId();
	private static final String displayName = DeviceInfo.getModel();
	private static final String description = DeviceInfo.getManufacturer();
	final Service endpoint;
	final BiMap<Integer, Service> controllers = HashBiMap.create();
	final BiMap<Integer, Service> models = HashBiMap.create();
	/**
	 * One counter serves both maps, so model and controller ids are distinct and start at 0.
	 */
	AtomicInteger nextId = new AtomicInteger();
	MessageListener sourceResolver;
	private MessageListener targetRouter = new MessageRouter(this);

	/**
	 * Requires ServiceHostHolder.host to be set; its primary service becomes the endpoint.
	 */
	public DeviceService() {
		this(ServiceHostHolder.host.getPrimaryService());
	}

	/**
	 * The router is registered on the endpoint so incoming messages reach hosted services; reset
	 * removes it again.
	 */
	public DeviceService(Service service) {
		nextId.set(0);
		sourceResolver = new SourceResolver(this);
		endpoint = service;
		endpoint.addMessageListener(targetRouter);
	}

	@Override
	public DeviceConfig getDeviceInfo() {
		DeviceConfig.Builder info = DeviceConfig.newBuilder();
		ServiceUriBuilder address = ServiceUri.builder();
		// The device URI uses scheme mbus with this device's id as authority.
		address.scheme = "mbus";
		address.authority = deviceAddress;
		return info
			.setDeviceUri(address.toString())
			.setDeviceType(DeviceType.SMARTPHONE)
			.setName(displayName)
			.setDescription(description)
			.setIconUrl("")
			.build();
	}

	@Override
	public String getLongDescription() {
		return description;
	}

	@Override
	public final List<Integer> getServiceModelIds() {
		synchronized (models) {
			// Returns a sorted copy taken under the map's lock, so callers can iterate it freely.
			LinkedList<Integer> ids = new LinkedList<>(models.keySet());
			Collections.sort(ids);
			return ids;
		}
	}

	public final List<Integer> getControllerIds() {
		synchronized (controllers) {
			LinkedList<Integer> ids = new LinkedList<>(controllers.keySet());
			Collections.sort(ids);
			return ids;
		}
	}

	/**
	 * Builds the description of this service, with the version parsed from the app's version name.
	 */
	@Override
	public final ServiceInfo2 getServiceInfo() {
		Context context = ServiceLocator.INSTANCE.getInstance(Context.class);
		String versionName = context.getString(StringRes.versionName);
		// Version name parts are parsed in order, and missing parts become 0. Example: "2.5" gives
		// major 2, minor 5, build 0 and revision 0. A non-numeric part throws
		// NumberFormatException.
		String[] version = versionName.split("\\.");
		return ServiceInfo2
			.newBuilder()
			.setName(displayName)
			.setDescription(description)
			.setServiceType(InterfaceType.SERVICETYPE_DEVICE)
			.setServiceUid("device")
			.setVersion(VersionInfo
							.newBuilder()
							.setMajor(version.length > 0 ? Integer.parseInt(version[0]) : 0)
							.setMinor(version.length > 1 ? Integer.parseInt(version[1]) : 0)
							.setBuild(version.length > 2 ? Integer.parseInt(version[2]) : 0)
							.setRevision(version.length > 3 ? Integer.parseInt(version[3]) : 0)
			)
			.build();
	}

	/**
	 * Detaches the message router from the endpoint and closes the endpoint.
	 */
	@Override
	public final void reset() {
		// The router is detached first; hosted models and controllers are left in place.
		endpoint.removeMessageListener(targetRouter);
		endpoint.close();
	}

}
