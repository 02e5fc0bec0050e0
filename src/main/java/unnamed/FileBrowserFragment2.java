/*
 * Base fragment that lists the entries of a device's remote file browser and lets the user switch
 * layout and media filter. onCreateView builds the list and adapter and applies the stored view
 * type. onActivityCreated then starts one loader under the id Integer.MIN_VALUE, and
 * FileLoaderCallback fills the adapter from a ListingLoader. Loader arguments are a copy of the
 * fragment arguments plus a name-ascending sort order. Menu choices are stored in UserPreferences,
 * and filter changes restart the loader; searchFiles first authorizes through AuthorizeTask, which
 * rewrites the "url" argument and reloads.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

public abstract class FileBrowserFragment2 extends RemoteFragment {

    private static final String TAG = FileBrowserFragment2.class.getSimpleName();
    /**
     * Scroll state captured in onPause and kept across recreation under "listState";
     * FileLoaderCallback reapplies it after every successful load.
     */
    protected Parcelable listState = null;
    /**
     * Set from the activity in onAttach and nulled in onDetach, so openItem only works while
     * attached.
     */
    FileBrowserHost host;
    ListView listView;
    ItemListAdapter adapter;
    /**
     * The three filter items are assigned in onCreateOptionsMenu; toggleFilter relies on them, so
     * the menu must be created first.
     */
    private MenuItem audioItem;
    private MenuItem videoItem;
    private MenuItem photoItem;

    FileBrowserFragment2() {
    }

    private Bundle buildLoaderArgs() {
        // Copying keeps SORT_OPTION out of this.arguments; ListingLoader reads it back under the
        // same key.
        Bundle args = new Bundle(this.arguments);

        final SortOrder defaultSortOption = defaultSortOption();
        DeviceBundles.putParcelable(args, "SORT_OPTION", defaultSortOption);

        return args;
    }

    private BundleTask<List<PageItem>> createLoaderCallbacks() {
        return new FileLoaderCallback(this, this.activity);
    }

    /**
     * Checking one filter clears the other two, so at most one stays checked. Example: with audio
     * checked, tapping video stores VIDEO, unchecks audio and checks video. Tapping a checked item
     * stores UNKNOWN.
     */
    private void toggleFilter(MenuItem item, MediaType assignType) {
        if (item.isChecked()) {
            // Disable filter
            new UserPreferences().setFilterType(MediaType.UNKNOWN);
            item.setChecked(false);
        } else {
            // Apply Assign Filter, reset all other filters
            new UserPreferences().setFilterType(assignType);
            this.audioItem.setChecked(false);
            this.videoItem.setChecked(false);
            this.photoItem.setChecked(false);
            item.setChecked(true);
        }
        // The loader restarts in both branches, so the list reloads after each toggle.
        restartLoading();
    }

    /**
     * Each case sets dividers, column mode, row layout and item width, then stores the view type:
     * 0 is a one-column list, 1 is tiles at width 160, 2 is icons at 100 and 3 is icons at 160. An
     * unknown value only trips the assertion when assertions are enabled; layout and stored
     * preference stay as they were.
     */
    private void applyViewType(int viewType) {
        switch (viewType) {
            case 0: {
                this.listView.setDividerHeight(1);
                this.adapter.columnMode = 1;
                this.adapter.setRowLayout(LayoutIds.filebrowser_row_list);
                this.adapter.rowCount = 1;
                this.adapter.notifyDataSetChanged();
                final UserPreferences browserSettings = new UserPreferences();
                browserSettings.setViewType(viewType);
                break;
            }

            case 1:
                this.listView.setDividerHeight(0);
                this.adapter.columnMode = 0;
                this.adapter.setRowLayout(LayoutIds.filebrowser_row_tiles);
                this.adapter.setItemWidth(160);
                this.adapter.notifyDataSetChanged();
                final UserPreferences browserSettings0 = new UserPreferences();
                browserSettings0.setViewType(viewType);
                break;

            case 2:
                this.listView.setDividerHeight(0);
                this.adapter.columnMode = 0;
                this.adapter.setRowLayout(LayoutIds.filebrowser_row_icon);
                this.adapter.setItemWidth(100);
                this.adapter.notifyDataSetChanged();
                final UserPreferences browserSettings1 = new UserPreferences();
                browserSettings1.setViewType(viewType);
                break;

            case 3:
                this.listView.setDividerHeight(0);
                this.adapter.columnMode = 0;
                this.adapter.setRowLayout(LayoutIds.filebrowser_row_icon);
                this.adapter.setItemWidth(160);
                this.adapter.notifyDataSetChanged();
                final UserPreferences browserSettings2 = new UserPreferences();
                browserSettings2.setViewType(viewType);
                break;

            default:
                assert false : "Unknown ViewType:" + viewType;
        }
    }

    @Override
    protected final void onRetry() {
        // Undoes the hiding done by showError before reloading.
        this.listView.setVisibility(View.VISIBLE);
        restartLoading();
    }

    void startLoading() {
        // initLoader keeps an existing loader with this id, so a recreated fragment reuses its
        // data instead of fetching again.
        getLoaderManager().initLoader(
                Integer.MIN_VALUE, buildLoaderArgs(), createLoaderCallbacks());
    }

    void restartLoading() {
        // Clearing first empties the list while the replacement runs; restartLoader discards the
        // old loader under the shared id.
        this.adapter.clear();
        getLoaderManager().restartLoader(
                Integer.MIN_VALUE, buildLoaderArgs(), createLoaderCallbacks());
    }

    /** The services of the host activity's device. */
    DeviceServiceManager getManager() {
        // Throws ClassCastException unless the activity is a BaseDeviceActivity.
        return ((BaseDeviceActivity) this.activity).getService();
    }

    /**
     * Subclasses may override this to change the order every load requests.
     */
    SortOrder defaultSortOption() {
        return SortOrder.newBuilder()
                .setType(SortField.NAME)
                .setDirection(SortDirection.ASCENDING)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.listState = savedInstanceState.getParcelable("listState");
        }

        final View view = inflater.inflate(LayoutIds.list_view, container, false);
        this.listView = (ListView) view.findViewById(android.R.id.list);
        this.adapter = new FileBrowserAdapter(this, this.activity);

        final UserPreferences mPrefs = new UserPreferences();
        final String preferenceKey = mPrefs.getResourceString(StringRes.pref_file_browser_view_type_key);
        // The default is kept as a string resource and must parse as an int.
        final int defValue = Integer.parseInt(
                mPrefs.getResourceString(StringRes.pref_file_browser_view_type_defaultValue));
        final int viewType = mPrefs.preferences.getInt(preferenceKey, defValue);

        // Runs before setAdapter, so the adapter is configured before the list first draws; it
        // also writes the value back to preferences.
        applyViewType(viewType);

        this.listView.setAdapter(this.adapter);
        this.adapter.listener = new ItemClickListener3(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    /**
     * Hook called by FileBrowserAdapter for each bound row; it does nothing here.
     */
    void onBindItemView(int position, View view) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the activity implements FileBrowserHost.
        this.host = (FileBrowserHost) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setHasOptionsMenu(true);
        } catch (NullPointerException ex) {
            // The exception is intentionally swallowed.
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(MenuIds.filebrowser_base_menu, menu);

        this.audioItem = menu.findItem(ViewIds.menu_filter_audio);
        this.videoItem = menu.findItem(ViewIds.menu_filter_video);
        this.photoItem = menu.findItem(ViewIds.menu_filter_photo);

        // Apply current Filter Setting
        final UserPreferences browserSettings = new UserPreferences();
        final MediaType currentFilter = browserSettings.getFilterType();

        // Any other stored type, such as UNKNOWN, leaves all three unchecked.
        switch (currentFilter) {
            case AUDIO:
                this.audioItem.setChecked(true);
                break;

            case VIDEO:
                this.videoItem.setChecked(true);
                break;

            case PHOTO:
                this.photoItem.setChecked(true);
                break;
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    void openItem(PageItem item) {
        this.host.openItem(item);
    }

    public final void searchFiles(
            String uri, String keyword, String filterMimetype, boolean storeUri) {
        // The uri argument becomes AuthorizeTask's query and keyword becomes its folder.
        new AuthorizeTask(this, this.activity, uri, keyword, filterMimetype, storeUri).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;
        // Handle item selection
        int itemId = item.getItemId();
        // Menu ids map to view types 0 to 3 in the same order applyViewType handles them.
        if (itemId == ViewIds.menu_view_list) {
            applyViewType(0);

        } else if (itemId == ViewIds.menu_view_tiles) {
            applyViewType(1);

        } else if (itemId == ViewIds.menu_view_medium_icons) {
            applyViewType(2);

        } else if (itemId == ViewIds.menu_view_large_icons) {
            applyViewType(3);

        } else if (itemId == ViewIds.menu_filter_audio) {
            toggleFilter(item, MediaType.AUDIO);

        } else if (itemId == ViewIds.menu_filter_video) {
            toggleFilter(item, MediaType.VIDEO);

        } else if (itemId == ViewIds.menu_filter_photo) {
            toggleFilter(item, MediaType.PHOTO);

        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    /**
     * The default rejects every item, which makes FileBrowserAdapter draw no popup icon.
     */
    boolean isItemEnabled(MediaItem item) {
        return false;
    }

    final void showError(Throwable throwable) {
        final String text = throwable.getMessage();
        this.listView.setVisibility(View.GONE);
        // The retry listener calls onRetry, which shows the list again and reloads.
        UiMessages.showErrorView(this.rootView, throwable, new RetryClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading waits until the activity exists, since the loader callbacks and getManager use
        // it.
        startLoading();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is written until onPause has captured a state.
        if (this.listState != null) {
            outState.putParcelable("listState", this.listState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar title comes from the "title" argument each time the fragment resumes.
        this.activity.getSupportActionBar().setTitle(this.arguments.getString("title"));
    }

    @Override
    public void onPause() {
        // Captured on every pause, so the position survives both reloads and recreation.
        this.listState = this.listView.onSaveInstanceState();
        super.onPause();
    }
}
