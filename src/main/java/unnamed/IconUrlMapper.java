package unnamed;

import com.google.common.base.Function;

/**
 * Maps a DeviceIcon to its url child value, resolved against the owning factory's device.
 */
final class IconUrlMapper implements Function {
	final UpnpDeviceFactory owner;

	IconUrlMapper(UpnpDeviceFactory defactory) {
		super();
		owner = defactory;
	}

	@Override
	public final Object apply(Object obj) {
		DeviceIcon icon = (DeviceIcon) obj;
		return owner.device.resolveUrl(icon.node.getChildValue("url"));
	}
}
