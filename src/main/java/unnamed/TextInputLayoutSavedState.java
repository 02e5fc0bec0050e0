/*
 * A saved state that extends the superclass's parcel data with one error CharSequence. The parcel
 * constructor and writeToParcel must handle the fields in the same order, superclass data first
 * and then the error, or restored fields would be misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputLayoutSavedState extends or {
  public static final Parcelable.Creator<TextInputLayoutSavedState> CREATOR = mx.a(new SavedStateCreator2());
  public CharSequence error;

  TextInputLayoutSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    // Reads the error immediately after the superclass data, mirroring writeToParcel.
    this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  /**
   * The error stays null here until a caller assigns it.
   */
  public TextInputLayoutSavedState(Parcelable parcelable) {
    super(parcelable);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    TextUtils.writeToParcel(this.error, parcel, flags);
  }

  @Override
  public final String toString() {
    return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.error + "}";
  }
}
