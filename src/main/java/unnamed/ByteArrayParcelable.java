/*
 * Parcelable wrapper around one byte array. DeviceBundles uses it to put serialized messages into
 * Bundle lists.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ByteArrayParcelable implements Parcelable {
	public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ByteArrayParcelableCreator();
	final byte[] data;
	
	
	/**
	 * Reads back the single array that writeToParcel wrote.
	 */
	public ByteArrayParcelable(Parcel in) {
		data = in.createByteArray();
	}
	
	public ByteArrayParcelable(byte[] data) {
		this.data = data;
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeByteArray(data);
	}
}
