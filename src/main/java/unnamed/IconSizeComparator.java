package unnamed;

final class IconSizeComparator extends SortingComparator {
	final UpnpDeviceFactory owner;

	IconSizeComparator(UpnpDeviceFactory uploadevice) {
		super();
		owner = uploadevice;
	}

	@Override
	public final int compare(Object first, Object second) {
		DeviceIcon icon1 = (DeviceIcon) first;
		DeviceIcon icon2 = (DeviceIcon) second;
		// Orders icons by getSize ascending, and equal sizes compare as 0.
		return LongComparator.compare(icon1.getSize(), icon2.getSize());
	}
}
