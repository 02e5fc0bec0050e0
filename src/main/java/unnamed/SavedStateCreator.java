/*
 * Rebuilds IndicatorSavedState from a Parcel and makes typed arrays of it. The byte argument only
 * selects the package-visible constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel in) {
		return new IndicatorSavedState(in, (byte) 0);
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new IndicatorSavedState[size];
	}
}
