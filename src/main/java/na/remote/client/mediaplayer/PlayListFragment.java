/*
 * Shows one device's playlist and keeps the playing entry in view. onResume clears the adapter and
 * restarts the refresh loader, whose callbacks set the adapter through setAdapter. A PLAYING or
 * STOPPED state restarts a state loader, while other states go straight to updateState, which
 * stores subtitle, offset and state, redraws the rows and scrolls to the first row of view type 1.
 * Clicking an item starts a PlayItemTask and marks the item as playing at once. Failures replace
 * the list with an error view whose retry loads it again, and the static accessors let the
 * callbacks, tasks and listeners reach the fragment's fields.
 */
package na.remote.client.mediaplayer;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import unnamed.RemoteFragment;
import unnamed.MainBaseActivity;
import unnamed.DeleteItemTask;
import unnamed.DoNotAskListener;
import unnamed.ErrorDialogs;
import unnamed.PlaylistItemClickListener;
import unnamed.PlaylistItemLongClickListener;
import unnamed.LayoutIds;
import unnamed.MediaItem;
import unnamed.MenuIds;
import unnamed.PlayItemTask;
import unnamed.PlayerState;
import unnamed.BaseDeviceActivity;
import unnamed.PlaylistItemsAdapter;
import unnamed.PlaylistLoaderCallbacks;
import unnamed.ReloadItemsTask;
import unnamed.RestartLoaderCallbacks;
import unnamed.RetryListener;
import unnamed.SaveDialogFragment;
import unnamed.StateLoaderCallbacks;
import unnamed.StringRes;
import unnamed.UiMessages;
import unnamed.UserPreferences;
import unnamed.ViewIds;

public class PlayListFragment extends RemoteFragment {

    private static final String logTag = PlayListFragment.class.getSimpleName();
    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    private static String title = "";

    private PlaylistItemsAdapter adapter;
    private ListView listView;

    /**
     * Last values given to updateState; the loader callbacks read them back through the getters.
     */
    private String currentSubtitle = "";
    private long currentOffset = 0;
    private PlayerState currentState = PlayerState.UNDEFINED;

    final int initialLoaderId = 0;
    /**
     * onRetry uses id 1, restartLoader uses 2 and state loads use 3. Restarting a loader replaces
     * only the earlier loader with the same id.
     */
    final int refreshLoaderId = 1;

    public static String getTitle() {
        return title;
    }

    public static ListView getListView(PlayListFragment fragment) {
        return fragment.listView;
    }

    public static Fragment newInstance() {
        return new PlayListFragment();
    }

    public static PlaylistItemsAdapter setAdapter(PlayListFragment fragment, PlaylistItemsAdapter playlistAdapter) {
        fragment.adapter = playlistAdapter;
        return fragment.adapter;
    }

    public static String setTitle(String value) {
        title = value;
        return title;
    }

    public static PlaylistItemsAdapter getAdapter(PlayListFragment arg) {
        return arg.adapter;
    }

    public static MainBaseActivity getDataSource(PlayListFragment arg) {
        return arg.activity;
    }

    public static String getCurrentSubtitle(PlayListFragment arg) {
        return arg.currentSubtitle;
    }

    public static long getCurrentOffset(PlayListFragment arg) {
        return arg.currentOffset;
    }

    public static PlayerState getCurrentState(PlayListFragment arg) {
        return arg.currentState;
    }

    public static MainBaseActivity getDataSourceForView(PlayListFragment arg) {
        return arg.activity;
    }

    @Override
    public final void onPlayerStateChanged(PlayerState state) {
        switch (state) {
            case PLAYING:
            case STOPPED:
                // PLAYING and STOPPED fetch fresh details through loader 3; other states reuse the
                // stored subtitle and offset.
                this.getLoaderManager().restartLoader(3, this.arguments, new StateLoaderCallbacks(this, this.activity, state));
                break;
            default:
                this.updateState(this.currentSubtitle, this.currentOffset, state);
        }

    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(MenuIds.playlist_actions_menu, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == ViewIds.menu_save) {
            // The host activity must be a BaseDeviceActivity, because the save dialog needs its
            // service's device id.
            SaveDialogFragment fragment = SaveDialogFragment.newInstance(((BaseDeviceActivity) this.activity).getService().deviceId);
            FragmentManager fragmentManager = getFragmentManager();

            // The tag check keeps repeated taps from stacking a second save dialog.
            if (fragmentManager.findFragmentByTag(SaveDialogFragment.TAG) == null) {
                fragment.show(fragmentManager, SaveDialogFragment.TAG);
            }

            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final void onRetry() {
        // Undoes the hiding done by showError, clears stale rows and restarts loader 1, so a new
        // load runs even if an earlier one already finished.
        this.listView.setVisibility(View.VISIBLE);
        if (this.adapter != null) {
            this.adapter.clear();
        }
        getLoaderManager().restartLoader(refreshLoaderId, this.arguments, new PlaylistLoaderCallbacks(this, this.activity));
    }

    public final void deleteItem(int itemIndex) {
        DeleteItemTask task = new DeleteItemTask(this, this.activity);
        task.execute(new Integer[]{itemIndex});
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.list_view, container, false);
        // The inflated layout must contain a view with android.R.id.list.
        this.listView = (ListView) view.findViewById(android.R.id.list);
        this.listView.setOnItemClickListener(new PlaylistItemClickListener(this));
        this.listView.setOnItemLongClickListener(new PlaylistItemLongClickListener(this));
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this flag, onCreateOptionsMenu is never called and the save action never
        // appears.
        this.setHasOptionsMenu(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the list and resumes following the player each time the fragment comes back to
        // the foreground.
        if (!this.getActivity().isFinishing()) {
            this.onRetry();
            this.followPlayerState();
        }

    }

    private void updateState(final String subtitle, final long offset, final PlayerState state) {

        this.currentSubtitle = subtitle;
        this.currentOffset = offset;
        this.currentState = state;

        PlaylistItemsAdapter adapter = PlayListFragment.getAdapter(this);
        int selectedItem = -1;
        int position;

        if (adapter != null) {
            // Rows are redrawn before the scan, so view types reflect the new state. For types [0,
            // 0, 1, 0] the scan stops at position 2 and the list scrolls there; with no adapter or
            // no type 1 row, it does not scroll.
            adapter.notifyDataSetChanged();

            for (position = 0; position < adapter.getCount(); ++position) {
                if (adapter.getItemViewType(position) == 1) {
                    selectedItem = position;
                    break;
                }
            }
        }

        if (selectedItem >= 0) {
            position = selectedItem;
            ListView listView = PlayListFragment.getListView(this);
            if (listView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                listView.smoothScrollToPosition(position);
            }
        }

    }

    public static void onItemClick(PlayListFragment arg, AdapterView parent, View view, int position, long id) {
        MediaItem item = arg.adapter.getItem(position);
        // An item with a positive offset is refused with an error unless this is the pro version.
        if (item.getOffset() > 0 && !arg.isProVersion()) {
            ErrorDialogs.showError(arg.activity, StringRes.cue_in_pro_version);
        } else {
            UserPreferences preferences = new UserPreferences();
            // The warning is off by default. It does not block playback, because the task below
            // starts whether or not the dialog is shown.
            boolean showWarning = preferences.preferences.getBoolean(preferences.getResourceString(StringRes.pref_show_playlist_warning), false);
            if (showWarning) {
                View alertView = arg.getLayoutInflater().inflate(LayoutIds.playlist_warning, null);
                CheckBox checkBox = (CheckBox) alertView.findViewById(ViewIds.checkbox_do_not_ask_me_again);
                (new AlertDialog.Builder(arg.getActivity())).setTitle(android.R.string.dialog_alert_title).setIcon(android.R.drawable.ic_dialog_info).setView(alertView).setPositiveButton(android.R.string.ok, new DoNotAskListener(arg, preferences, checkBox)).show();
            }

            PlayItemTask task = new PlayItemTask(arg, arg.activity, position);
            task.execute(new Void[0]);
            // Marks the item as playing right away, using its ref id as subtitle and its offset,
            // before the task reports back.
            arg.updateState(item.getRefId(), item.getOffset(), PlayerState.PLAYING);
        }

    }

    public static void showError(PlayListFragment arg, Exception error) {
        error.getMessage();
        // Hides the list and shows an error view in rootView whose retry listener is bound to this
        // fragment; onRetry makes the list visible again.
        arg.listView.setVisibility(View.GONE);
        UiMessages.showErrorView(arg.rootView, error, new RetryListener(arg));
    }

    public static void reloadItems(PlayListFragment arg) {
        new ReloadItemsTask(arg, arg.activity).execute(new Void[0]);
    }

    public static void updateStateFor(PlayListFragment arg, String subtitle, long offset, PlayerState state) {
        arg.updateState(subtitle, offset, state);
    }

    public static void restartLoader(PlayListFragment arg) {
        // Uses loader id 2 with RestartLoaderCallbacks, separate from the refresh and state
        // loaders.
        arg.getLoaderManager().restartLoader(2, arg.arguments, new RestartLoaderCallbacks(arg, arg.activity));
    }
}
