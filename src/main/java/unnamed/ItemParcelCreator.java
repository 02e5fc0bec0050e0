package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The read order must match the write order: two ints for the constructor, then entries,
        // then services. Reading out of order misassigns the fields.
        final ParcelItem item = new ParcelItem(parcel.readInt(), parcel.readInt());
        item.entries = ParcelUtils.readParcelable(parcel, ParcelEntry.PARCEL_CREATOR);
        item.services = ParcelUtils.readParcelable(parcel, ServiceInfo2.PARSER);
        return item;
    }

    @Override
    public final Object[] newArray(final int size) {
        // Returns an array of the given size with every slot null, as the Parcelable.Creator
        // contract requires.
        return new ParcelItem[size];
    }
}
