/*
 * Rebuilds ByteArrayParcelable objects from a Parcel and sizes typed arrays for the Parcelable
 * framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ByteArrayParcelableCreator implements Parcelable.Creator<ByteArrayParcelable> {
	@Override
	public final ByteArrayParcelable createFromParcel(Parcel in) {
		return new ByteArrayParcelable(in);
	}

	@Override
	public final ByteArrayParcelable[] newArray(int size) {
		return new ByteArrayParcelable[size];
	}
}
