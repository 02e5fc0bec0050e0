/*
 * Keeps network devices in an id-to-service bimap and tells subscribed list listeners when devices
 * are added or removed. Device ids come from a plain counter that callers increment while holding
 * the devices lock, as DeviceAddListener does. getDeviceIds returns a sorted copy of the ids;
 * positions in that list are the indexes reported in notifications. networkListener and
 * deviceListener are created once per instance and shared with the device listeners.
 * getServiceInfo builds a description whose version is parsed from the app's dotted version name.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

/**
 * Registry of the device {@link Service}s known to the network service. Each device gets an id, and listeners are
 * told when devices are added or removed.
 */
public class NetworkService implements DeviceService2 {
	static final String TAG = NetworkService.class.getSimpleName();
	final BiMap<Integer, Service> devices = HashBiMap.create();
	/**
	 * Not atomic; increment it only while holding the devices lock.
	 */
	int nextId = 0;
	MessageListener networkListener;
	MessageListener deviceListener;
	private List<ListChangeListener> listeners;

	public NetworkService() {
		networkListener = new TargetForwardHandler(this);
		deviceListener = new SourceIdRewriter(this);
		// A synchronized list, so subscribe and unsubscribe may run on any thread.
		listeners = Collections.synchronizedList(new LinkedList<ListChangeListener>());
	}

	@Override
	public final List<Integer> getDeviceIds() {
		synchronized (devices) {
			LinkedList<Integer> ids = new LinkedList<>(devices.keySet());
			Collections.sort(ids);
			return ids;
		}
	}

	@Override
	public final void subscribe(ListChangeListener listener) {
		listeners.add(listener);
	}

	void notifyListeners(ListChangedType listChangedType, int oldIndex, int newIndex, int oldId, int newId) {
		List<ListChangeListener> snapshot;
		// The copy is taken under the list's own lock, so a listener may subscribe or unsubscribe
		// during a callback without breaking the iteration.
		synchronized (listeners) {
			snapshot = new LinkedList<>(listeners);
		}
		for (ListChangeListener listener : snapshot) {
			if (listener == null) {
				continue;
			}
			listener.onListChanged(listChangedType, oldIndex, newIndex, oldId, newId);
		}
	}

	@Override
	public final void unsubscribe(ListChangeListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Builds the description of this service, with the version parsed from the app's version name.
	 */
	@Override
	public final ServiceInfo2 getServiceInfo() {
		Context context = ServiceLocator.INSTANCE.getInstance(Context.class);
		String versionName = context.getString(StringRes.versionName);
		// For example, "1.2.3" gives major 1, minor 2, build 3 and revision 0. Missing parts
		// default to 0, and a non-numeric part makes parseInt throw NumberFormatException.
		String[] version = versionName.split("\\.");
		return ServiceInfo2
			.newBuilder()
			.setName("Network Service")
			.setDescription("Network Service (server part)")
			.setServiceType(InterfaceType.SERVICETYPE_NETWORK)
			.setServiceUid("network")
			.setVersion(VersionInfo
							.newBuilder()
							.setMajor(version.length > 0 ? Integer.parseInt(version[0]) : 0)
							.setMinor(version.length > 1 ? Integer.parseInt(version[1]) : 0)
							.setBuild(version.length > 2 ? Integer.parseInt(version[2]) : 0)
							.setRevision(version.length > 3 ? Integer.parseInt(version[3]) : 0)
			)
			.build();
	}

}
