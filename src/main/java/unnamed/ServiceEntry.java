package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable entry for one service of a device: its device and service ids, the device's config
 * and the service's info. The write order here must match ItemParcelCreator.
 */
public class ServiceEntry implements Parcelable {
	public static final Parcelable.Creator CREATOR = new ItemParcelCreator();

	public final int deviceId;
	public final int serviceId;
	public DeviceConfig config;
	public ServiceInfo2 serviceInfo;

	public ServiceEntry(int deviceId, int serviceId) {
		this.deviceId = deviceId;
		this.serviceId = serviceId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(deviceId);
		dest.writeInt(serviceId);
		ParcelUtils.writeParcelable(dest, config);
		ParcelUtils.writeParcelable(dest, serviceInfo);
	}
}
