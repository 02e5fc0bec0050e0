/*
 * Lists radio stations for a url and keyword, lets the user star them, and sorts them by bitrate
 * or listener count. onCreate starts loader id 2 with a RadioStationLoader. On success that loader
 * sets the adapter and applies the saved sort; on failure the list is hidden behind an error view
 * whose retry restarts id 2. Sort choices go through applySort, which sorts the adapter when one
 * exists and saves the comparator's name as a preference. The host activity must implement
 * StationSelectionListener.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Comparator;
import java.util.List;
import com.google.common.base.Strings;

public class RadioStationListFragment extends RemoteFragment {

    static final String TAG =
            RadioStationListFragment.class.getSimpleName();

    /**
     * These four instances are compared by identity in onOptionsItemSelected and by toString name
     * in applySortType, so the sort state only matches when one of them is used.
     */
    static Comparator<StationInfo> SORT_BITRATE_ASC = new BitrateAscComparator();
    static Comparator<StationInfo> SORT_BITRATE_DESC = new BitrateDescComparator();
    static Comparator<StationInfo> SORT_LISTENERS_ASC = new ListenersAscComparator();
    static Comparator<StationInfo> SORT_LISTENERS_DESC = new ListenersDescComparator();

    ListView listView;

    StationSelectionListener listener;

    ArrayAdapter<StationInfo> adapter;

    private Comparator<StationInfo> sortComparator;

    public RadioStationListFragment() {
        // Without this, onCreateOptionsMenu is not called for this fragment and the sort menu does
        // not appear.
        setHasOptionsMenu(true);
    }

    public static RadioStationListFragment newInstance(String url, String keyword) {
        RadioStationListFragment fragment = new RadioStationListFragment();

        Bundle arguments = new Bundle();
        // nullToEmpty stores a null url or keyword as an empty string, so the loader always reads
        // a string.
        arguments.putString("url", Strings.nullToEmpty(url));
        arguments.putString("keyword", Strings.nullToEmpty(keyword));

        fragment.setArguments(arguments);

        return fragment;
    }

    // Uri under which a station of the current device and service is bookmarked
    ServiceUri getBookmarkUri(MediaItem item) throws ServiceException {
        // The device uri is parsed and copied into a builder; its path becomes the radio service
        // uid and its query the item id. The same station therefore yields the same uri for
        // adding, removing and checking bookmarks.
        ServiceUriBuilder builder = ServiceUri.toBuilder(ServiceUri.parse(
                ((BaseDeviceActivity) activity).getService().getDeviceInterface().getDeviceInfo().getDeviceUri()));
        builder.path = ((BaseDeviceActivity) activity).getService().getRadio().getServiceInfo().getServiceUid();
        builder.query = item.getId();
        return builder.build();
    }

    void addBookmark(int type, MediaItem item) {
        // The activity is passed as the task listener; the task inserts the bookmark and shows a
        // message when it succeeds.
        new BookmarkAddTask(this, activity, type).execute(new MediaItem[]{item});
    }

    void onLoadFailed(Exception e) {
        e.getMessage();

        listView.setVisibility(View.GONE);
        UiMessages.showErrorView(rootView, e, new RadioRetryClickListener(this));
    }

    void applySortType(String sortType) {
        // A null, unknown or "BitrateAsc" value all fall through to ascending bitrate.
        if (SORT_BITRATE_DESC.toString().equals(sortType)) {
            applySort(SORT_BITRATE_DESC);
        } else if (SORT_LISTENERS_ASC.toString().equals(sortType)) {
            applySort(SORT_LISTENERS_ASC);
        } else if (SORT_LISTENERS_DESC.toString().equals(sortType)) {
            applySort(SORT_LISTENERS_DESC);
        } else {
            applySort(SORT_BITRATE_ASC);
        }
    }

    void removeBookmark(int type, MediaItem item) {
        new BookmarkRemoveTask(this, activity, type).execute(new MediaItem[]{item});
    }

    UserPreferences createPreferences() {
        return new UserPreferences();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.list_view, container, false);

        listView = (ListView) rootView.findViewById(android.R.id.list);

        return rootView;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement StationSelectionListener fails here with
        // ClassCastException.
        listener = (StationSelectionListener) activity;
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // Cleared on detach so the fragment holds no reference to the old activity.
        listener = null;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.radio_stations_menu, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        int itemId = item.getItemId();
        if (itemId == ViewIds.menu_sort_bitrate) {
            // Each menu item toggles within its own field. Bitrate ascending becomes descending,
            // and any other state, including a listener sort or no sort yet, becomes bitrate
            // ascending.
            applySort(sortComparator == SORT_BITRATE_ASC
                    ? SORT_BITRATE_DESC : SORT_BITRATE_ASC);
            handled = true;
        } else if (itemId == ViewIds.menu_sort_listeners) {
            applySort(sortComparator == SORT_LISTENERS_ASC
                    ? SORT_LISTENERS_DESC : SORT_LISTENERS_ASC);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Only RadioStationLoader.onSuccess assigns adapter; before that only the preference is saved.
     */
    private void applySort(Comparator<StationInfo> comparator) {
        sortComparator = comparator;
        if (adapter != null) {
            adapter.sort(sortComparator);
        }
        applyPreference();
    }

    private void applyPreference() {
        UserPreferences userPreferences = new UserPreferences();
        // The comparator's toString, such as "ListenersDesc", is the stored value that
        // applySortType reads back.
        String value = sortComparator.toString();
        // commit writes the change synchronously on the calling thread.
        userPreferences.preferences.edit()
                .putString(
                        userPreferences.getResourceString(StringRes.pref_radio_sort_type_key),
                        value)
                .commit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onRetry reuses id 2, so a retry replaces this loader.
        getLoaderManager().initLoader(2, arguments, createLoader());
    }

    private BundleTask<List<StationInfo>> createLoader() {
        return new RadioStationLoader(this, activity);
    }

    @Override
    protected final void onRetry() {
        // onLoadFailed hid the list, so it is shown again before the reload.
        listView.setVisibility(View.VISIBLE);
        getLoaderManager().restartLoader(2, arguments, createLoader());
    }

}
