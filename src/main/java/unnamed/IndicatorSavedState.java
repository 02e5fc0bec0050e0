/*
 * Carries a view's parent saved state plus one int through a Parcel; SavedStateCreator rebuilds
 * it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class IndicatorSavedState extends View.BaseSavedState
{
	public int value;
	
	public IndicatorSavedState(Parcelable parcelable) {
		super(parcelable);
	}
	
	private IndicatorSavedState(Parcel in) {
		super(in);
		// Read in the same order writeToParcel writes: parent state first, then value.
		value = in.readInt();
	}
	
	// Lets the creator reach the private parcel constructor.
	IndicatorSavedState(Parcel in, byte unused) {
		this(in);
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(value);
	}
	
	public static final Parcelable.Creator<IndicatorSavedState> CREATOR = new SavedStateCreator();
}
