package unnamed;

import android.view.View;

final class StationClickListener implements View.OnClickListener {
    final RadioStationAdapter adapter;

    final StationInfo station;

    StationClickListener(RadioStationAdapter adapter, StationInfo station) {
        this.adapter = adapter;
        this.station = station;
    }

    @Override
    public final void onClick(View view) {
        // The fragment's listener is non-null only between onAttach and onDetach.
        adapter.loader.fragment.listener.onStationSelected(station);
    }
}
