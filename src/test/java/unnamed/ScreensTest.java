/*
 * Drives the app's screens from the launcher intent under Robolectric: the drawer, its bookmark
 * dialog, the device list with the phone's services dialog, the error dialog's report buttons and
 * the file cache setting. startApp follows the splash screen to NetworkActivity through
 * nextStarted. Both other test classes reuse the package-level helpers startApp, nextStarted,
 * waitForRows, openPhoneServices and serviceTitles. Work that finishes asynchronously is awaited
 * by polling loops that idle the main looper and sleep between tries.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.ListAdapter;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import na.remote.client.NetworkActivity;
import na.remote.client.SplashScreenActivity;
import na.remote.client.settings.ClearFileCachePreference;
import na.remote.client.settings.SettingsActivity;

/** The app's screens from its start: the drawer with bookmarks, the device list, settings. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestBase {

    /** Starts the app from its launcher intent and follows the splash to the device list. */
    static NetworkActivity startApp() throws Exception {
        // The launcher intent is the one the package manager gives for this app's package, so the
        // splash is started the way a launcher would start it.
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        Intent next = nextStarted(splash);
        // The splash must hand over to NetworkActivity. The intent it started is then used to
        // build that activity.
        assertEquals(NetworkActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NetworkActivity.class, next).setup().get();
    }

    /** Runs the main looper until the activity starts another one, or a few seconds pass. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Up to 100 rounds of idling the main looper and sleeping 50 ms, about five seconds. The
        // result is null if nothing was started.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The titles of the rows the list shows. */
    private static List<String> rowTitles(ExpandableListView list) {
        // The list is measured and laid out at 480 by 2000 pixels so that its rows exist as child
        // views. Only rows inside that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(ViewIds.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void drawerShowsGroupsAddsABookmarkWithThePlusButtonAndOpensSettings() throws Exception {
        NetworkActivity activity = startApp();
        DrawerLayout drawer = activity.findViewById(ViewIds.drawer_layout);
        ExpandableListView list = activity.findViewById(ViewIds.left_drawer);
        ((MainBaseActivity) activity).openDrawer();
        // At most 20 frames of 50 ms of looper time, one second in all, for the drawer slide to
        // finish.
        for (int i = 0; i < 20 && !drawer.isDrawerOpen(list); i++) {
            // a frame: the clock moves on and the drawer computes its slide, as drawing does
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(list));
        assertEquals(asList("Home", "Online sources", "Local sources", "Local devices", "Settings"), rowTitles(list));

        // The + of Online sources opens the internet bookmark dialog
        list.getChildAt(1).findViewById(ViewIds.image_right).performClick();
        ShadowLooper.idleMainLooper();
        BookmarkAddDialog dialog = null;
        // The dialog is found by type among all fragments. The last match wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BookmarkAddDialog) {
                dialog = (BookmarkAddDialog) fragment;
            }
        }
        assertNotNull(dialog);
        View view = dialog.getView();

        // An empty title is refused: the field shows the error and nothing is saved
        view.findViewById(ViewIds.button_ok).performClick();
        ShadowLooper.idleMainLooper();
        TextInputLayout titleLayout = view.findViewById(ViewIds.bookmark_title_layout);
        // The error text is the "could not be empty" message filled with the localized word for
        // title, compared as a string.
        assertEquals(activity.getString(StringRes.text_could_not_be_empty, activity.getString(StringRes.title)), String.valueOf(titleLayout.getError()));
        assertTrue(dialog.isAdded());
        assertEquals(0, BookmarkDao.getAllBookmarks().size());

        ((TextView) view.findViewById(ViewIds.bookmark_title)).setText("Radio One");
        ((TextView) view.findViewById(ViewIds.resource_url)).setText("http://127.0.0.1/radio.pls");
        view.findViewById(ViewIds.button_ok).performClick();
        // Up to 60 rounds of 50 ms. rowTitles lays the list out again each time so the new row can
        // appear.
        for (int i = 0; i < 60 && !rowTitles(list).contains("Radio One"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The new bookmark appears as a row directly under Online sources.
        assertEquals(asList("Home", "Online sources", "Radio One", "Local sources", "Local devices", "Settings"), rowTitles(list));
        assertEquals(activity.getString(StringRes.bookmark_added, "Radio One"), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Flat position 2 unpacks to a child of group 1. So the bookmark is a child row of the
        // second group, not a group of its own.
        long packed = list.getExpandableListPosition(2);
        assertEquals(ExpandableListView.PACKED_POSITION_TYPE_CHILD, ExpandableListView.getPackedPositionType(packed));
        assertEquals(1, ExpandableListView.getPackedPositionGroup(packed));
        // The stored bookmark has parent id 1, and its first resource keeps the URL exactly as
        // typed.
        assertEquals("http://127.0.0.1/radio.pls", BookmarkDao.getAllBookmarks().filter(ItemFilters.byParentId(1)).first().get().getResources(0).getUri());

        // One click on the Settings group opens the settings screen
        list.performItemClick(list.getChildAt(5), 5, list.getItemIdAtPosition(5));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Polls the main looper until the fragment's list holds at least count rows, for a few seconds. */
    static void waitForRows(FileBrowserFragment2 fragment, int count) throws InterruptedException {
        // The adapter is null until the fragment has loaded. The loop ends after about five
        // seconds even if count was not reached, so callers assert afterwards.
        for (int i = 0; i < 100 && (fragment.adapter == null || fragment.adapter.getCount() < count); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens the "Android devices" network, waits for the phone and opens its services dialog. */
    static DeviceServicesDialog openPhoneServices(NetworkActivity activity) throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone1");
        // At first the root container holds the network list. After the click below, the same
        // container holds the device list.
        NetworkFragment networks = (NetworkFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.root);
        waitForRows(networks, 1);
        assertEquals("Android devices", networks.adapter.getItem(0).mediaItem.getTitle());

        ((ViewGroup) networks.listView.getChildAt(0)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        BrowserController devices = (BrowserController) activity.getSupportFragmentManager().findFragmentById(ViewIds.root);
        waitForRows(devices, 1);
        assertEquals(1, devices.adapter.getCount());
        assertEquals(Build.MODEL, devices.adapter.getItem(0).mediaItem.getTitle());

        // The device list is laid out at 480 by 800 so that its first row exists as a child view
        // before it is clicked.
        devices.listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        devices.listView.layout(0, 0, 480, 800);
        ((ViewGroup) devices.listView.getChildAt(0)).getChildAt(0).performClick();
        DeviceServicesDialog dialog = null;
        // The dialog is looked up by its tag for up to 100 rounds of 50 ms.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            dialog = (DeviceServicesDialog) activity.getSupportFragmentManager().findFragmentByTag(DeviceServicesDialog.TAG);
        }
        assertNotNull(dialog);
        return dialog;
    }

    /** The titles of the service cells in the dialog's grid. */
    static List<TextView> serviceTitles(DeviceServicesDialog dialog) {
        // Each grid cell's title view is returned in grid order, so callers see the services in
        // the order shown.
        ViewGroup grid = dialog.getView().findViewById(ViewIds.grid_view);
        List<TextView> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add((TextView) grid.getChildAt(i).findViewById(ViewIds.title));
        }
        return titles;
    }

    @Test
    public void androidDevicesListThePhoneWhoseServicesDialogShowsItsServices() throws Exception {
        DeviceServicesDialog dialog = openPhoneServices(startApp());
        List<String> services = new ArrayList<>();
        for (TextView title : serviceTitles(dialog)) {
            services.add(title.getText().toString());
        }
        // The phone offers exactly three services, in this order.
        assertEquals(asList("File browser", "Media player", "Master volume"), services);
    }

    @Test
    public void anErrorDialogsReportGoesToTheCrashReportsAndItsOkSendsNone() throws Exception {
        NetworkActivity activity = startApp();
        // The first error dialog is closed with its positive button, which per the test's name is
        // OK and sends no report.
        UiMessages.showError(activity, new IllegalStateException("first"));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second one is closed with its negative button, which sends the report.
        UiMessages.showError(activity, new IllegalStateException("second"));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Reports are read from the log entries under the FirebaseCrash tag. Exactly one entry
        // must exist, and it must carry the second exception.
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("FirebaseCrash");
        assertEquals(1, reports.size());
        assertEquals("second", reports.get(0).throwable.getMessage());
        assertEquals(activity.getString(StringRes.sending_report), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void settingsClearTheFileCache() throws Exception {
        File cached = new FileCache(RuntimeEnvironment.getApplication()).getFile("http://127.0.0.1/cover.jpg");
        // 3 × 512 × 1024 = 1,572,864 bytes, which is 1.5 MB at 1,048,576 bytes per MB. This is the
        // figure the summary must show.
        Files.write(cached.toPath(), new byte[3 * 512 * 1024]);
        // A stored choice that the list no longer offers still lets the screen open
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(StringRes.pref_file_browser_click_action_key), "9").commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListAdapter rows = settings.getPreferenceScreen().getRootAdapter();
        int position = 0;
        // The scan has no upper bound, so the settings screen must contain a
        // ClearFileCachePreference.
        while (!(rows.getItem(position) instanceof ClearFileCachePreference)) {
            position++;
        }

        ClearFileCachePreference clearCache = (ClearFileCachePreference) rows.getItem(position);
        // The summary counts one file of 1.5 MB, the file written above.
        assertEquals("Files: 1 (1.5 MB)", clearCache.getSummary());

        // Clicking the row only opens a confirmation dialog, so the file still exists until the
        // positive button is clicked.
        settings.getListView().performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(cached.exists());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(cached.exists());
        // A new FileCache sees the same directory, which must now be empty.
        assertEquals(0, new FileCache(settings).directory.listFiles().length);
        // The same preference object shows the new count without reopening the screen.
        assertEquals("Files: 0 (0.0 MB)", clearCache.getSummary());
    }
}
