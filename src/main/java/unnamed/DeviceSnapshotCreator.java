/*
 * Rebuilds a DeviceSnapshot from a Parcel in the order DeviceSnapshot.writeToParcel writes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class DeviceSnapshotCreator implements Parcelable.Creator<DeviceSnapshot>
{
	@Override
	public DeviceSnapshot createFromParcel(final Parcel source)
	{
		// The id comes first because the constructor needs it. Config and entries follow, as they
		// were written.
		final DeviceSnapshot snapshot = new DeviceSnapshot(source.readInt());

		snapshot.config = ParcelUtils.readParcelable(source, DeviceConfig.PARSER);
		
		snapshot.setEntries(source.createTypedArrayList(ServiceEntry.CREATOR));
		
		return snapshot;
	}

	@Override
	public DeviceSnapshot[] newArray(final int size)
	{
		return new DeviceSnapshot[size];
	}
}
