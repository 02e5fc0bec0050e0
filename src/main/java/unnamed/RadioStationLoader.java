/*
 * Fetches stations for the bundle's url and keyword through the radio service and shows them in
 * the fragment. loadInBackground acquires the service, calls getStations and releases the service
 * in a finally block. onSuccess builds the adapter, sets it on the fragment and on listView, then
 * applies the saved sort. onError passes the exception to onLoadFailed.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

final class RadioStationLoader extends BundleTask<List<StationInfo>> {
    final RadioStationListFragment fragment;

    RadioStationLoader(RadioStationListFragment fragment, TaskCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    protected final void onSuccess(List<StationInfo> result) {
        RadioStationLoader loader = this;
        // The result is copied into a new list, which is the one the adapter holds and sorts.
        RadioStationAdapter adapter = new RadioStationAdapter(
                loader, fragment.activity,
                LayoutIds.radio_station_list_item, ViewIds.name, new LinkedList<StationInfo>(result));

        fragment.adapter = adapter;
        fragment.listView.setAdapter(fragment.adapter);

        UserPreferences userPreferences = fragment.createPreferences();
        String value =
                userPreferences.preferences.getString(
                        userPreferences.getResourceString(StringRes.pref_radio_sort_type_key),
                        userPreferences.getResourceString(StringRes.pref_radio_sort_type_defaultValue));

        // This runs after fragment.adapter is set, so applySort sorts the rows. It also writes
        // back the resolved name, so an unrecognised stored value is replaced by "BitrateAsc".
        fragment.applySortType(value);
    }

    @Override
    protected final void onError(Exception e) {
        fragment.onLoadFailed(e);
    }

    @Override
    protected final List<StationInfo> loadInBackground(Bundle params) {
        return fetchStations(params);
    }

    private List<StationInfo> fetchStations(Bundle params) {
        RadioClient service = (RadioClient)
                ((BaseDeviceActivity) fragment.activity).getService().acquire(RadioService.class);

        try {
            return service.getStations(
                    params.getString("url"), params.getString("keyword"),
                    0, 0);
        } finally {
            ((BaseDeviceActivity) fragment.activity).getService().release(service);
        }
    }
}
