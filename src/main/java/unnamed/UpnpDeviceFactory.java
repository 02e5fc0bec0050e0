/*
 * Builds a DeviceConfig for one RemoteDevice. It collects the icon children of the device's
 * iconList node, sorts them by size with IconSizeComparator, maps them to resolved URLs with
 * IconUrlMapper and keeps the last URL. The device URI uses the upnp scheme with the UDN, without
 * its uuid prefix, as authority, and the device type is always OTHER.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.Ordering;

public final class UpnpDeviceFactory extends DeviceService {
	RemoteDevice device;

	public UpnpDeviceFactory(RemoteDevice remoteDevice) {
		device = remoteDevice;
	}

	@Override
	public final DeviceConfig getDeviceInfo() {
		Ordering<DeviceIcon> comparator = new IconSizeComparator(this);
		RemoteDevice remoteDevice = device;
		DeviceIconList icons = new DeviceIconList();
		XmlNode iconListNode = remoteDevice.deviceNode.getChild("iconList");
		// A device with no iconList yields no icons and an empty icon URL.
		if (iconListNode != null) {
			int size = iconListNode.children.size();
			for (int i = 0; i < size; i++) {
				XmlNode iconNode = iconListNode.getChildAt(i);
				// Only children named icon count; any other nodes in the list are skipped.
				if ("icon".equals(iconNode.name)) {
					icons.add(new DeviceIcon(iconNode));
				}
			}
		}

		List sortedIcons = comparator.sortedCopy(icons);
		DeviceConfig.Builder builder = DeviceConfig.newBuilder();
		ServiceUriBuilder uriBuilder = ServiceUri.builder();
		uriBuilder.scheme = "upnp";
		uriBuilder.authority = UuidUtils.stripUuidPrefix(device.getUdn());
		DeviceConfig.Builder described = builder.setDeviceUri(uriBuilder.toString())
				.setDeviceType(DeviceType.OTHER).setName(device.getFriendlyName())
				.setDescription(ServiceTypes.describeDevice(device));
		// The mapping is lazy, so walking to the last element applies IconUrlMapper to each icon
		// on the way. Example: sizes 16, 48 and 120 give the URL of the 120 icon.
		Iterable iconUrls = Iterables.transform(sortedIcons, new IconUrlMapper(this));

		// Takes the URL of the last icon in sort order, or "" when there is none
		Object iconUrl;
		if (iconUrls instanceof Collection) {
			if (((Collection) iconUrls).isEmpty())
				iconUrl = "";
			else if (iconUrls instanceof List)
				iconUrl = Iterables.getLast((List) iconUrls);
			else
				iconUrl = Iterators.getLast(iconUrls.iterator(), "");
		} else {
			iconUrl = Iterators.getLast(iconUrls.iterator(), "");
		}
		
		return described.setIconUrl((String) iconUrl).build();
	}

	public final String getDeviceId() {
		// Uses the device identity's string form, not the stripped UDN used in the device URI.
		return device.getIdentity().toString();
	}
}
