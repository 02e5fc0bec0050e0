package unnamed;

import android.widget.CompoundButton;

final class FavoriteCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RadioStationAdapter adapter;
    final RadioStation station;

    FavoriteCheckListener(RadioStationAdapter adapter, RadioStation station) {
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
