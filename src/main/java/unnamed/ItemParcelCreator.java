package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The read order must match the write order: two ints for the constructor, then config,
        // then service info. Reading out of order misassigns the fields.
        final ServiceEntry item = new ServiceEntry(parcel.readInt(), parcel.readInt());
        item.config = ParcelUtils.readParcelable(parcel, DeviceConfig.PARSER);
        item.serviceInfo = ParcelUtils.readParcelable(parcel, ServiceInfo2.PARSER);
        return item;
    }

    @Override
    public final Object[] newArray(final int size) {
        // Returns an array of the given size with every slot null, as the Parcelable.Creator
        // contract requires.
        return new ServiceEntry[size];
    }
}
