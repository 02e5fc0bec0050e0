/*
 * Implements mz for TextInputLayoutSavedState: one a overload reads an instance from a Parcel with
 * a class loader, and the other allocates an empty array of the requested size.
 */
package unnamed;

import android.os.Parcel;

final class SavedStateCreator2 implements mz {
  @Override
  public final Object[] a(int size) {
    return new TextInputLayoutSavedState[size];
  }

  @Override
  public final Object a(Parcel parcel, ClassLoader classLoader) {
    return new TextInputLayoutSavedState(parcel, classLoader);
  }
}
