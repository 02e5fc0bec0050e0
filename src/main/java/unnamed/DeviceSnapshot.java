/*
 * Parcelable record of one device: its id, its DeviceConfig, and the ServiceEntry list that
 * DeviceServiceManager.buildSnapshot collects. DeviceSnapshotCreator reads it back in the same
 * field order that writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

class DeviceSnapshot implements Parcelable
{
	private static final String TAG = DeviceSnapshot.class.getSimpleName();

	public static final Parcelable.Creator<DeviceSnapshot> CREATOR = new DeviceSnapshotCreator();

	final int deviceId;
	DeviceConfig config;
	FluentIterable<ServiceEntry> entries;
	/**
	 * Not written to the Parcel, so a snapshot read back starts with false.
	 */
	boolean stale = false;
	
	public DeviceSnapshot(final int deviceId)
	{
		this.deviceId = deviceId;
	}

	/**
	 * Wraps the given entries without copying them into a new list.
	 */
	public final void setEntries(final Iterable<ServiceEntry> entries)
	{
		this.entries = FluentIterable.from(entries);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Write order is deviceId, config, then the entry list. DeviceSnapshotCreator must read in
	 * exactly this order.
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeInt(deviceId);
		ParcelUtils.writeParcelable(dest, config);

		dest.writeTypedList(Lists.newArrayList(entries));
	}
}
