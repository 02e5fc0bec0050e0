/*
 * Turns a station row's star toggle into a bookmark change in group 1, the same group
 * RadioStationAdapter checks to set the star. Checking adds the station as a bookmark and
 * unchecking removes it, both through the owning fragment.
 */
package unnamed;

import android.widget.CompoundButton;

final class FavoriteCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RadioStationAdapter adapter;
    final StationInfo station;

    FavoriteCheckListener(RadioStationAdapter adapter, StationInfo station) {
        this.adapter = adapter;
        this.station = station;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MediaItem item = RadioStationConverter.toMediaItem(station);
        if (isChecked) {
            adapter.loader.fragment.addBookmark(1, item);
        } else {
            adapter.loader.fragment.removeBookmark(1, item);
        }
    }
}
