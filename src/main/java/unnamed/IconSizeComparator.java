/*
 * Guava Ordering of DeviceIcon objects by getSize, ascending, so UpnpDeviceFactory's last icon has
 * the greatest size.
 */
package unnamed;

import com.google.common.collect.Ordering;
import com.google.common.primitives.Longs;

final class IconSizeComparator extends Ordering {
	final UpnpDeviceFactory owner;

	IconSizeComparator(UpnpDeviceFactory uploadevice) {
		super();
		owner = uploadevice;
	}

	@Override
	public final int compare(Object first, Object second) {
		DeviceIcon icon1 = (DeviceIcon) first;
		DeviceIcon icon2 = (DeviceIcon) second;
		return Longs.compare(icon1.getSize(), icon2.getSize());
	}
}
