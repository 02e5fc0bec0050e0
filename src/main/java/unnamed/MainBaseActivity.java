/*
 * Base activity that wraps each subclass layout in a shared shell with a toolbar, a navigation
 * drawer of bookmarks and services, tabs and a progress bar. It routes media items and service
 * types to the matching screens or dialogs. Both ProgressTask2 callbacks and RxJava Observer
 * callbacks feed one counter, and the progress bar shows while that counter is above zero. Tasks
 * reported through onStarted(ProgressTask2) are queued and cancelled in onPause. Subclasses must
 * call setContentView before onPostCreate, onPrepareOptionsMenu or onResume run, because those use
 * the drawer views it creates.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.security.InvalidParameterException;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import na.remote.client.NetworkActivity;
import na.remote.client.SplashScreenActivity;
import na.remote.client.filebrowser.FileBrowserActivity;
import na.remote.client.mediaplayer.MediaPlayerActivity;
import na.remote.client.mediaplayer.PlayListActivity;
import na.remote.client.radio.RadioActivity;
import na.remote.client.settings.SettingsActivity;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class MainBaseActivity extends RxAppCompatActivity implements Observer, TaskCallback, TaskListener {

    static final String TAG = MainBaseActivity.class.getSimpleName();

    CharSequence titleText;
    CharSequence subtitleText;
    protected TabLayout tabs;
    private DrawerLayout drawerLayout;
    private ExpandableListView drawerList;
    MainMenuAdapter drawerAdapter;
    private ActionBarDrawerToggle drawerToggle;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    /**
     * loading and showProgress are two independent reasons to show the progress bar.
     * updateProgressVisibility hides the bar only when both are false, and loading also switches
     * it to indeterminate mode.
     */
    private boolean loading;
    private boolean showProgress;

    /**
     * Holds tasks registered through onStarted(ProgressTask2). onFinished(ProgressTask2) removes
     * each one, and onPause cancels any still left.
     */
    private Queue<ProgressTask2> pendingTasks = new LinkedList<>();

    /**
     * The last station playRadio let through. It lets free builds replay that same station but no
     * other.
     */
    private MediaItem currentRadio = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops here if finish() was already requested, so a closing activity starts neither the
        // splash redirect nor the loader.
        if (isFinishing()) return;
        RemoteApplication ctx = (RemoteApplication) getApplication();
        // Until the application reports itself initialized, the splash screen runs and this
        // activity closes. The bookmark loader starts only on the initialized path.
        if (!ctx.initialized) {
            startActivity(SplashScreenActivity.createIntent(this));
            finish();
        } else {
            getSupportLoaderManager().initLoader(CURSOR_ID, null, new BookmarkLoaderCallbacks(this));
        }
    }

    /**
     * Loader id for the bookmark cursor. BookmarkLoaderCallbacks ignores the id, so it only has to
     * be unique within this activity's LoaderManager.
     */
    private static final int CURSOR_ID = -1;

    /**
     * Returns a Guava predicate that matches ServiceEntry objects whose service type is the same
     * enum value as serviceType.
     */
    static Predicate serviceTypeFilter(MainBaseActivity activity, InterfaceType serviceType) {
        return new ServiceTypeFilter3(activity, serviceType);
    }

    /**
     * Dispatches an item by its media type. DEVICE parses the parent id with Integer.parseInt, so a
     * non-numeric id throws NumberFormatException; a file browser item's parent id is its folder's.
     */
    protected static void openMediaItem(MainBaseActivity activity, MediaItem item) {
        // DEVICE, FOLDER and PLAYLIST_CONTAINER start tasks with this activity as both context and
        // listener. PLAYLIST goes through the free-build limit in playPlaylist. Every other type
        // falls through to the parent-id check below.
        switch (item.getMediaType()) {
            case DEVICE: {
                int deviceId = Integer.parseInt(item.getParentId());
                new DeviceMediaTask(activity, activity, deviceId).execute(new MediaItem[]{item});
                break;
            }
            case FOLDER: {
                new FolderMediaTask(activity, activity, item).execute(new MediaItem[]{item});
                break;
            }
            case PLAYLIST:
                activity.playPlaylist(item);
                break;
            case PLAYLIST_CONTAINER: {
                assert item.getMediaType() == MediaType.PLAYLIST_CONTAINER;
                // The task resolves the bookmarked object to a device id and then opens device
                // discovery for it.
                new BookmarkIdTask(activity, activity, item).execute(new MediaItem[]{item});
                break;
            }
            default:
                // Items below parent 1 are radio stations
                switch (item.getParentId()) {
                    case "1":
                        activity.playRadio(item);
                        return;
                    default:
                        // Any other parent id, for example a track whose parent id is "7", gets
                        // the generic cast-target dialog.
                        activity.showPlayDialog(item);
                        return;
                }
        }
    }

    /**
     * The dialog is always built, because its getServiceItems supplies the filtered entry list.
     * The dialog is shown only when more than one entry remains. Callers must supply at least one
     * entry, because with zero entries get(0) throws.
     */
    static void openServiceEntries(MainBaseActivity activity, DeviceSnapshot group, Iterable entries) {
        DeviceServicesDialog dialog = DeviceServicesDialog.newInstance(group, entries, new ServiceEntry[0]);
        FluentIterable entryList = dialog.getServiceItems();
        int count = Iterables.size(entryList);
        if (count > 1) {
            // Let the user pick one of several entries
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The tag check keeps a second copy of the dialog from being stacked, for example
            // after a double tap.
            if (fragmentManager.findFragmentByTag(DeviceServicesDialog.TAG) == null) {
                dialog.show(fragmentManager, DeviceServicesDialog.TAG);
            }
        } else {
            assert count == 1;
            ServiceEntry entry = (ServiceEntry) entryList.get(0);
            // The entry's serviceId becomes the contentIndex, and no media item is passed.
            activity.openSectionWithIndex(entry.serviceInfo.getServiceType(), entry.deviceId, entry.serviceId);
        }
    }

    /**
     * Emulates an action mode with a full-width popup window. The callback creates and prepares
     * the presenter's menu, visible items are laid out as table rows, and the returned presenter
     * serves as the ActionMode handle.
     */
    public final ActionMode startPopupMenu(ActionMode.Callback callback, View anchor) {
        MenuPopupWindow popup = new MenuPopupWindow(this);
        popup.menuCallbacks = callback;
        popup.menuPresenter = new PopupMenuCallback(popup);
        callback.onCreateActionMode(popup.menuPresenter, popup.menuPresenter.menu);
        callback.onPrepareActionMode(popup.menuPresenter, popup.menuPresenter.menu);
        LayoutInflater inflater = LayoutInflater.from(popup.context);
        popup.menuView = (TableLayout) inflater.inflate(LayoutIds.popup_menu, null);
        // groupId 0 means no group, so such items always start a new row. Because groupId starts
        // at 0, the first visible item always creates a row, and row is never null when it is
        // used.
        int groupId = 0;
        int nextColumn = 0;
        TableRow row = null;
        // Items of the same group share a table row
        for (int i = 0; i < popup.menuPresenter.menu.size(); i++) {
            MenuItem item = popup.menuPresenter.menu.getItem(i);
            if (item.isVisible()) {
                int column;
                // Example: visible items in groups 5, 5, 0, 0, 7 give the rows [5,5], [0], [0],
                // [7].
                if (groupId != 0 && groupId == item.getGroupId()) {
                    column = nextColumn;
                } else {
                    row = (TableRow) inflater.inflate(LayoutIds.popup_menu_row, null);
                    popup.menuView.addView(row);
                    groupId = item.getGroupId();
                    column = 0;
                }
                View itemView = inflater.inflate(LayoutIds.popup_menu_item, null);
                ((TextView) itemView.findViewById(ViewIds.menu_item_text)).setText(item.getTitle());
                Button button = (Button) itemView.findViewById(ViewIds.menu_item_button);
                button.setBackgroundDrawable(item.getIcon());
                // Disabled items are still shown, but they get no click listeners.
                if (item.isEnabled()) {
                    button.setOnClickListener(new MenuItemClickListener(popup, item));
                    itemView.setOnClickListener(new MenuItemTapListener(popup, item));
                }
                nextColumn = column + 1;
                // A weight of 1 with zero width splits the row's width equally among its items.
                row.addView(itemView, column, new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1.0F));
            }
        }
        popup.setContentView(popup.menuView);
        // "window" is the WindowManager service name, and its display supplies the screen size
        // used below.
        WindowManager windowManager = (WindowManager) popup.context.getSystemService("window");
        int width = windowManager.getDefaultDisplay().getWidth();
        // The width is fixed to the screen and the height spec is 0 (UNSPECIFIED), so the table
        // reports its natural height, which then becomes the popup height.
        popup.menuView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), 0);
        int measuredHeight = popup.menuView.getMeasuredHeight();
        popup.setWidth(width);
        popup.setHeight(measuredHeight);
        popup.setOnDismissListener(new MenuDismissListener(popup));
        int height = windowManager.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Placement depends on which half of the screen holds the anchor
        if (location[1] < height / 2.0) {
            // The last argument is 0 when the anchor is in the top half and 1 when it is in the
            // bottom half. For example, on a 1920 px screen an anchor at y=900 passes 0 and one at
            // y=1000 passes 1.
            MenuPopupWindow.showAnchored(popup, anchor, windowManager, 0, 0, 0);
        } else {
            MenuPopupWindow.showAnchored(popup, anchor, windowManager, 0, 0, 1);
        }
        return popup.menuPresenter;
    }

    @Override
    public void setContentView(int layoutResID) {
        Activity activity = this;
        LayoutInflater inflater = activity.getLayoutInflater();
        View childFrame = inflater.inflate(LayoutIds.activity_main, null);
        inflater.inflate(layoutResID, (FrameLayout) childFrame.findViewById(ViewIds.content_frame));
        super.setContentView(childFrame);

        // menu
        drawerLayout = (DrawerLayout) findViewById(ViewIds.drawer_layout);
        drawerList = (ExpandableListView) findViewById(ViewIds.left_drawer);
        Drawable shadow = ContextCompat.getDrawable(drawerLayout.getContext(), DrawableIds.drawer_shadow);
        drawerLayout.setDrawerShadow(shadow, GravityCompat.START);
        drawerAdapter = new MainMenuAdapter(this);
        drawerAdapter.childClickListener = new DrawerItemListener(this);

        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnGroupClickListener(new DrawerGroupClickListener(this));
        drawerList.setOnChildClickListener(new DrawerChildClickListener(this));
        // A null indicator removes the list's default expand arrows from group rows.
        drawerList.setGroupIndicator(null);
        drawerList.setOnGroupExpandListener(new DrawerGroupExpandListener(this));
        drawerList.setOnGroupCollapseListener(new DrawerGroupCollapseListener(this));

        // enable ActionBar app icon to behave as action to toggle nav drawer
        drawerToggle = new MainDrawerToggle(this, this, drawerLayout, StringRes.drawer_open, StringRes.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar();

        tabs = (TabLayout) findViewById(ViewIds.tabs);
        // Tabs start hidden, so subclasses that use them must make them visible.
        tabs.setVisibility(View.GONE);
        progressBar = (ProgressBar) findViewById(ViewIds.progress_bar);
        // The layout may lack a progress_bar view, so every progress method checks for null.
        // setProgress later replaces this max with its own total.
        if (progressBar != null) {
            progressBar.setMax(10000);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuIds.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // If the drawer is open, hide action items related to the content view
        boolean drawerOpen = drawerLayout.isDrawerOpen(drawerList);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getGroupId() == ViewIds.menu_group_main) {
                item.setVisible(true);
            } else {
                item.setVisible(!drawerOpen);
            }
        }
        {
            // This runs after the loop, so for unlocked builds it overrides whatever visibility
            // the loop gave the pro-version item.
            ActivityFeature feature = ServiceLocator.INSTANCE.getInstance(ActivityFeature.class);
            if (feature.isUnlocked()) {
                menu.findItem(ViewIds.get_pro_version).setVisible(false);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        ActionBarDrawerToggle drawerToggle = this.drawerToggle;
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Let the drawer toggle handle the app icon touch event first
        boolean handled = false;
        ActionBarDrawerToggle drawerToggle = this.drawerToggle;
        {
            // The toggle receives a wrapper that forwards only the item id. Every other MenuItem
            // query on the wrapper returns a fixed default.
            MenuItem menItem = new MenuItemWrapper(this, item);
            handled = drawerToggle.onOptionsItemSelected(menItem);
        }
        if (!handled) {
            // Handle your other action bar items...
            int id = item.getItemId();
            if (id == ViewIds.settings) {
                Intent intent = new Intent(this, SettingsActivity.class);
                startActivity(intent);
            } else if (id == ViewIds.help) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringRes.online_help_url)));
                startActivity(browserIntent);
            } else if (id == ViewIds.get_pro_version) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringRes.pro_version_url)));
                startActivity(browserIntent);
            } else {
                // Unknown ids go to the superclass, and its result is returned instead of true.
                return super.onOptionsItemSelected(item);
            }
        }

        return true;
    }

    final void openDrawer() {
        drawerLayout.openDrawer(drawerList, true);
    }

    @Override
    public final void setLoading(boolean value) {
        loading = value;
        updateProgressVisibility();
    }

    private void updateProgressVisibility() {
        if (progressBar != null) {
            progressBar.setIndeterminate(loading);
            if (!loading && !showProgress) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a Looper
     * thread. The error display then runs on a later pass of that loop rather than inline.
     */
    protected final void reportError(final Throwable ex) {
        ex.getMessage();
        new Handler().post(new ShowErrorRunnable(this, ex));
    }

    protected final Consumer<Throwable> errorHandler() {
        return new ActivityErrorHandler(this);
    }

    /**
     * Looks up ActivityFeature in the service locator on every call, so the result follows the
     * current unlock state.
     */
    protected static boolean isProVersion() {
        ActivityFeature feature = ServiceLocator.INSTANCE.getInstance(ActivityFeature.class);
        return feature.isUnlocked();
    }

    /**
     * The counter lives in the application object, so it carries over between activities. Example
     * for a free build starting at 0: the first play passes (count 1), the second passes (count
     * 2), and the third shows the pro-version error. Pro builds always pass, and the count still
     * rises.
     */
    public final void playPlaylist(MediaItem mediaItem) {
        RemoteApplication application = (RemoteApplication) getApplication();
        if (!isProVersion() && application.playlistCount > 1) {
            ErrorDialogs.showError(this, StringRes.play_playlist_in_pro_version);
        } else {
            application.playlistCount++;
            showPlayDialog(mediaItem);
        }
    }

    protected final void playRadio(MediaItem mediaItem) {
        MediaItem radio = currentRadio;
        // Example for a free build: station A plays, A again plays, then B shows the error. With
        // no station played yet, any station passes.
        if (!isProVersion() && radio != null && !radio.getId().equals(mediaItem.getId())) {
            ErrorDialogs.showError(this, StringRes.radio_in_pro_version);
        } else {
            showPlayDialog(mediaItem);
            // currentRadio is set only after the dialog opens, so a rejected station never
            // replaces it.
            currentRadio = mediaItem;
        }
    }

    public final void openSection(InterfaceType serviceType, final int serverResId) {
        // A contentIndex of -1 and a null item reach openSectionWithItem.
        openSectionWithIndex(serviceType, serverResId, -1);
    }

    final void openSectionWithIndex(InterfaceType serviceType, final int serverResId, final int contentIndex) {
        openSectionWithItem(serviceType, serverResId, contentIndex, null);
    }

    /**
     * Each section type maps to one screen. VOLUME opens a dialog fragment guarded by its tag,
     * NMJNAVIGATOR does nothing, and KEYPAD and KEYBOARD open the same activity.
     */
    public final void openSectionWithItem(InterfaceType sectionType, final int serverResId, final int contentIndex, MediaItem item) {
        switch (sectionType) {
            case SERVICETYPE_NETWORK: {
                // The network screen always opens on the file-browser type here, and serverResId,
                // contentIndex and item are not used.
                final Intent intent = NetworkActivity.createIntent(this, InterfaceType.FILEBROWSER);
                startActivity(intent);
                break;
            }
            case SERVICETYPE_PLAYLIST: {
                final Intent intent = PlayListActivity.newIntent(this, serverResId);
                startActivity(intent);
                break;
            }
            case MEDIAPLAYER:
                {
                    int index = serverResId;
                    final Intent intent = MediaPlayerActivity.createIntent(this, index);
                    startActivity(intent);
                }
                break;
            case FILEBROWSER: {
                final Intent intent = FileBrowserActivity.createIntent(this, serverResId, contentIndex, item);
                startActivity(intent);
                break;
            }
            case RADIO: {
                final Intent intent = RadioActivity.newIntent(this, serverResId);
                startActivity(intent);
                break;
            }
            case VOLUME: {
                final VolumeDialogFragment dialogFragment = VolumeDialogFragment.newInstance(serverResId);
                FragmentManager fragmentManager = getSupportFragmentManager();
                // The tag check prevents a second volume dialog when one is already showing.
                if (fragmentManager.findFragmentByTag(VolumeDialogFragment.TAG) == null) {
                    dialogFragment.show(fragmentManager, VolumeDialogFragment.TAG);
                }
                break;
            }
            case KEYPAD: {
                final Intent intent = KeypadActivity.createIntent(this, serverResId);

                startActivity(intent);
                break;
            }
            case NMJNAVIGATOR: {
                break;
            }
            case KEYBOARD: {
                final Intent intent = KeypadActivity.createIntent(this, serverResId);

                startActivity(intent);
                break;
            }
            default: {
                assert (false);
            }
        }
    }

    /**
     * Only SERVICETYPE_NETWORK is accepted, and any other sectionType throws
     * InvalidParameterException. networkType selects the screen's type.
     */
    public final void openNetworkSection(final InterfaceType sectionType, final InterfaceType networkType) {
        switch (sectionType) {
            case SERVICETYPE_NETWORK: {
                final Intent intent = NetworkActivity.createIntent(this, networkType);
                startActivity(intent);
                break;
            }
            default:
                throw new InvalidParameterException();
        }
    }

    final public void setProgressVisible(boolean newVisible) {
        showProgress = newVisible;
        updateProgressVisibility();
    }

    /**
     * Replaces the bar's max on every call, so current is measured against total. For example, (3,
     * 12) fills a quarter of the bar.
     */
    public final void setProgress(int current, int total) {
        if (progressBar != null) {
            progressBar.setMax(total);
            progressBar.setProgress(current);
        }
    }

    /**
     * Counts running operations from both task and Rx callbacks, and the bar shows while the count
     * is above zero.
     */
    AtomicInteger pendingCount = new AtomicInteger(0);

    /**
     * Each Rx subscription counts as one started operation, which onComplete or onError ends. The
     * disposable is not kept.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
        onStarted();
    }

    @Override
    public final void onComplete() {
        onFinished();
    }

    /**
     * Tasks are queued here so onPause can cancel them.
     */
    @Override
    public final void onStarted(ProgressTask2 task) {
        pendingTasks.add(task);
        onStarted();
    }

    public final void onStarted() {
        // Only the 0 to 1 transition shows the bar, so operations that overlap do not trigger it
        // again.
        if (pendingCount.getAndIncrement() == 0) {
            setProgressVisible(true);
        }
    }

    @Override
    public final void onFinished(ProgressTask2 task) {
        // If the task is not in the queue, remove leaves the queue unchanged, and the count still
        // drops.
        pendingTasks.remove(task);
        onFinished();
    }

    public final void onFinished() {
        // Example: with two operations running (count 2), finishing both gives 1 and then 0, and
        // only reaching 0 hides the bar. An extra finish would give -1, so the count is put back
        // to 0 and a later start still hits the 0 to 1 transition.
        int val = pendingCount.decrementAndGet();
        if (val < 0) {
            // user asserts can omit this in production
            assert (false) : "TaskBegin<=>TaskFinish mismatch";
            pendingCount.incrementAndGet();
        } else if (val == 0) {
            setProgressVisible(false);
        }
    }

    @Override
    public final void onTaskError(Throwable val) {
        // Task errors only display the error. The task's start and finish callbacks maintain the
        // count.
        reportError(val);
    }

    @Override
    public final void onFailed(Exception value) {
        reportError(value);
    }

    @Override
    public final void onError(Throwable thrown) {
        // Rx errors end the operation but show no message, unlike onTaskError and onFailed.
        onFinished();
    }

    @Override
    public final void onNext(Object value) {
    }

    protected final <T> ObservableTransformer<T, T> transformer() {
        return RxHelpers.singleTransformer(this);
    }

    final public void showPlayDialog(MediaItem mediaItem) {
        // Discovery of cast targets starts for the given item, and the PlayTargetListener set on
        // the chooser receives the selection.
        DeviceChooser chooser = DeviceChooser.createCastFor(mediaItem);
        chooser.setListener(new PlayTargetListener(this, mediaItem));
        chooser.startDiscovery(this);
    }

    @Override
    protected void onPause() {
        ProgressTask2 task;
        // poll removes each task as it is cancelled, so the queue is empty when super.onPause
        // runs. pendingCount is not changed here.
        while ((task = pendingTasks.poll()) != null) {
            task.cancel(true);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the drawer restore when the activity is closing, for example after the splash
        // redirect in onCreate.
        if (isFinishing())
            return;

        // Restore the expanded state of the drawer groups
        UserPreferences preferences = new UserPreferences();
        // Groups 1 to 3 default to expanded when no preference is stored. Each key is formatted
        // from pref_main_menu_group_expanded with the group id, and group 0 is not touched.
        for (int id : new int[]{1, 2, 3}) {
            if (preferences.preferences.getBoolean(
                    preferences.getResourceString(StringRes.pref_main_menu_group_expanded, new Object[]{Integer.valueOf(id)}), true)) {
                drawerList.expandGroup(id);
            } else {
                drawerList.collapseGroup(id);
            }
        }
    }
}
