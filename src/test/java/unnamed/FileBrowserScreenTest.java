/*
 * Drives the file browser screen over a phone media library built from empty mp3 files in a temp
 * folder, scanned into a MediaStoreStandIn provider. Each test starts the app, opens the phone's
 * services dialog and builds FileBrowserActivity from the intent that the click started. It then
 * walks folders by calling the fragment's openItem and reading the titles in its adapter. Lists
 * load while the test keeps running, so the helpers idle the main looper and poll with short
 * sleeps. Between them the tests cover the sort order, the media-type filter group, the paid-only
 * search, artist and genre drill-down, and each "On file click" entry, read back from the phone's
 * queue.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.ListPreference;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import na.remote.client.NetworkActivity;
import na.remote.client.filebrowser.FileBrowserActivity;
import na.remote.client.mediaplayer.MediaPlayerActivity;
import na.remote.client.settings.SettingsActivity;

/** The file browser on the phone's own media library, opened from the phone's services dialog. */
@RunWith(RobolectricTestRunner.class)
public class FileBrowserScreenTest extends AppTestBase {

    /** The phone's media library: four tracks in genre/artist/album folders. */
    @Before
    public void mediaStore() throws Exception {
        // Each track's path gives its genre, artist and album, which the tests later see as the
        // Jazz/Rock, Ann/Bob and Blue/Green/Red groups.
        File folder = Files.createTempDirectory("media").toFile();
        for (String track : new String[]{"Jazz/Ann/Blue/Blue Moon", "Jazz/Ann/Blue/Blue Train", "Rock/Ann/Red/Red Sky", "Rock/Bob/Green/Green Field"}) {
            File file = new File(folder, track + ".mp3");
            // mkdirs creates the nested genre/artist/album folders; each track file itself is
            // created empty.
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        // Registers the provider under the "media" authority and scans the folder, so the four
        // tracks are in the library before any screen reads it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media").scan(folder);
    }

    /** From the app's start: Android devices, the phone, its services dialog, "File browser". */
    private static FileBrowserActivity openPhoneLibrary() throws Exception {
        NetworkActivity start = ScreensTest.startApp();
        DeviceServicesDialog dialog = ScreensTest.openPhoneServices(start);
        // Index 0 of the dialog's service titles is taken as the file browser entry.
        ScreensTest.serviceTitles(dialog).get(0).performClick(); // "File browser"
        // The click only records an activity start in the shadow, so the activity is then built
        // from that same intent to receive its extras.
        Intent next = ScreensTest.nextStarted(start);
        assertEquals(FileBrowserActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FileBrowserActivity.class, next).setup().get();
    }

    private static FileBrowserFragment shown(FileBrowserActivity activity) {
        // Runs pending main-thread work first, such as the fragment transaction from a previous
        // openItem, so the fragment found is the one shown now.
        ShadowLooper.idleMainLooper();
        return (FileBrowserFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.root);
    }

    /** Waits a few seconds at most for the shown list to load, and returns its titles. */
    private static List<String> titles(FileBrowserActivity activity, int atLeast) throws InterruptedException {
        FileBrowserFragment fragment = shown(activity);
        // Polls up to 100 times with 30 ms sleeps, about three seconds, until the adapter holds
        // atLeast rows; on timeout it returns what has loaded and the caller's list assertion
        // fails.
        for (int i = 0; i < 100 && fragment.adapter.itemCount() < atLeast; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < fragment.adapter.itemCount(); i++) {
            titles.add(fragment.adapter.getItem(i).title);
        }
        return titles;
    }

    /** Opens the row with this title as its click does. */
    private static void open(FileBrowserActivity activity, String title) {
        FileBrowserFragment fragment = shown(activity);
        for (int i = 0; i < fragment.adapter.itemCount(); i++) {
            if (fragment.adapter.getItem(i).title.equals(title)) {
                // openItem is called directly rather than clicking a row view, so no list layout
                // is needed; idling the looper then commits the next screen.
                fragment.openItem(fragment.adapter.getItem(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reaching here means the shown list has no row with this title.
        throw new AssertionError("no row " + title);
    }

    private static void menu(FileBrowserActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(ViewIds.toolbar);
        // performIdentifierAction returns false when no menu item has the id, so the assertion
        // also catches a missing item.
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        ShadowLooper.idleMainLooper();
    }

    private static void submitSearch(FileBrowserActivity activity, String query) {
        Toolbar toolbar = activity.findViewById(ViewIds.toolbar);
        ((SearchView) toolbar.getMenu().findItem(ViewIds.menu_search).getActionView()).setQuery(query, true);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void browsesSortsFiltersAndSearchesOnlyWhenPaid() throws Exception {
        FileBrowserActivity activity = openPhoneLibrary();
        // The root lists the four media kinds, Audio lists five groupings, and Albums lists the
        // three album folders.
        assertEquals(asList("Audio", "Video", "Images", "Files"), titles(activity, 4));
        open(activity, "Audio");
        assertEquals(asList("Albums", "Artists", "Genres", "Playlists", "All Tracks"), titles(activity, 5));
        open(activity, "Albums");
        assertEquals(asList("Blue", "Green", "Red"), titles(activity, 3));

        // Sort by name again: the direction flips, kept in the prefs
        menu(activity, ViewIds.menu_sort_name);
        // A fresh UserPreferences reads what the menu stored, so these checks see the saved
        // setting rather than the screen's own state.
        assertEquals(SortField.NAME, new UserPreferences().getSortType());
        assertEquals(SortDirection.DESCENDING, new UserPreferences().getSortDirection());
        // Descending by name turns Blue, Green, Red into Red, Green, Blue.
        assertEquals(asList("Red", "Green", "Blue"), titles(activity, 3));

        // The media type filters are one radio group, kept in the prefs
        menu(activity, ViewIds.menu_filter_audio);
        assertEquals(MediaType.AUDIO, new UserPreferences().getFilterType());
        // Choosing video must uncheck audio, since both items belong to one group.
        menu(activity, ViewIds.menu_filter_video);
        Toolbar toolbar = activity.findViewById(ViewIds.toolbar);
        assertEquals(MediaType.VIDEO, new UserPreferences().getFilterType());
        assertFalse(toolbar.getMenu().findItem(ViewIds.menu_filter_audio).isChecked());
        assertTrue(toolbar.getMenu().findItem(ViewIds.menu_filter_video).isChecked());
        // Choosing the already checked video filter again clears the filter, which is stored as
        // MediaType.UNKNOWN.
        menu(activity, ViewIds.menu_filter_video);
        assertEquals(MediaType.UNKNOWN, new UserPreferences().getFilterType());

        // Unpaid, search is refused
        FileBrowserFragment albums = shown(activity);
        // The albums fragment captured just before is compared after the refusal, to show that no
        // new list was opened.
        submitSearch(activity, "Blue");
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertNotNull(refusal);
        // The refusal is a dialog whose message is the search_in_pro_version string.
        assertEquals(activity.getString(StringRes.search_in_pro_version), ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        assertSame(albums, shown(activity));

        // Paid, the search lists the matching tracks
        ((BillingFeature) ServiceLocator.INSTANCE.getInstance(ActivityFeature.class)).purchased = true;
        // With purchased now set on the billing feature held by the ServiceLocator, the same query
        // opens a new results list.
        submitSearch(activity, "Blue");
        assertNotSame(albums, shown(activity));
        // Only the two tracks with Blue in their titles match, and Blue Train is listed before
        // Blue Moon.
        assertEquals(asList("Blue Train", "Blue Moon"), titles(activity, 2));
    }

    @Test
    public void anArtistListsOnlyItsAlbumsAndAGenreItsTracks() throws Exception {
        FileBrowserActivity activity = openPhoneLibrary();
        // The returned titles are ignored here; these calls only wait for each level to load
        // before the next open.
        titles(activity, 4);
        open(activity, "Audio");
        titles(activity, 5);
        open(activity, "Artists");
        assertEquals(asList("Ann", "Bob"), titles(activity, 2));
        open(activity, "Bob");
        // Bob has only the Green album; Ann's albums must not appear under him.
        assertEquals(asList("Green"), titles(activity, 1));

        // Two back presses leave Bob and then Artists, returning to the Audio list of five
        // groupings.
        activity.onBackPressed();
        activity.onBackPressed();
        titles(activity, 5);
        open(activity, "Genres");
        assertEquals(asList("Jazz", "Rock"), titles(activity, 2));
        open(activity, "Rock");
        // Rock holds Ann's Red Sky and Bob's Green Field, and a genre lists its tracks rather than
        // albums.
        assertEquals(asList("Green Field", "Red Sky"), titles(activity, 2));
    }

    /** The first list that the view holds. */
    private static ListView listIn(View view) {
        // Searches depth first: a ViewGroup that is not itself a ListView is searched child by
        // child, and the first list found by the recursion is returned.
        for (int i = 0; !(view instanceof ListView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        // A leaf that is not a ListView, or a group with no list inside, gives null.
        return view instanceof ListView ? (ListView) view : null;
    }

    /** Chooses the entry of "On file click", empties the phone's queue, clicks "Blue Train"; returns the queue. */
    private static List<String> clickTrackWith(FileBrowserActivity activity, ListPreference onFileClick, String entry) throws Exception {
        for (int i = 0; i < onFileClick.getEntries().length; i++) {
            // contentEquals compares the entry's CharSequence text with the wanted label;
            // setValueIndex then stores the matching value as the preference.
            if (entry.contentEquals(onFileClick.getEntries()[i])) {
                onFileClick.setValueIndex(i);
            }
        }
        DeviceServiceManager phone = new DeviceServiceManager(new DeviceRegistry().findDeviceIndex(ServiceUri.parse("android://phone1")));
        String queue = phone.getMediaPlayer().getPlaylistId();
        // Removing index 0 until the queue is empty clears whatever earlier clicks queued, so each
        // call returns only this click's result.
        while (!phone.getPlaylistStore().getItems(queue).isEmpty()) {
            phone.getPlaylistStore().removeItem(queue, 0);
        }
        open(activity, "Blue Train");
        // Waits a fixed 1.5 seconds (30 × 50 ms) with the looper idled, because an empty queue is
        // also a valid result and cannot be polled for.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        List<String> titles = new ArrayList<>();
        for (MediaItem item : phone.getPlaylistStore().getItems(queue)) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    /** Each entry of the "On file click" setting, then a click on a track, does what the entry says. */
    @Test
    public void eachOnFileClickEntryDoesWhatItSays() throws Exception {
        // Every data source opened by the shadow media player reports 180000 ms, three minutes, so
        // the empty track files can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        FileBrowserActivity activity = openPhoneLibrary();
        titles(activity, 4);
        open(activity, "Audio");
        titles(activity, 5);
        open(activity, "All Tracks");
        // All Tracks lists every track in the library; the clicked one, Blue Train, is second.
        assertEquals(asList("Blue Moon", "Blue Train", "Green Field", "Red Sky"), titles(activity, 4));
        // The preference is taken from a built SettingsActivity, so the test changes the same
        // preference that the settings screen shows.
        ListPreference onFileClick = (ListPreference) Robolectric.buildActivity(SettingsActivity.class).setup().get()
                .findPreference(activity.getString(StringRes.pref_file_browser_click_action_key));
        ShadowActivity shadow = Shadows.shadowOf(activity);

        // Asking lists the other four entries
        assertEquals(asList(), clickTrackWith(activity, onFileClick, "Ask each time"));
        // The chooser's list is found by searching the decor view of the latest dialog's window.
        ListView chooser = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> choices = new ArrayList<>();
        for (int i = 0; i < chooser.getCount(); i++) {
            choices.add(chooser.getItemAtPosition(i).toString());
        }
        assertEquals(asList("Add to playlist", "Play file", "Play all", "Add all to playlist"), choices);
        // Closes the chooser before the next click.
        ShadowDialog.getLatestDialog().dismiss();

        // Add to playlist queues only the clicked track and starts no screen;
        // getNextStartedActivity also removes the intent it returns, so each later check sees only
        // its own click's start.
        assertEquals(asList("Blue Train"), clickTrackWith(activity, onFileClick, "Add to playlist"));
        assertNull(shadow.getNextStartedActivity());
        assertEquals(asList("Blue Train"), clickTrackWith(activity, onFileClick, "Play file"));
        assertEquals(MediaPlayerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // Play all queues from the clicked track onward (Blue Train, Green Field, Red Sky) and
        // leaves out Blue Moon, which comes before it.
        assertEquals(asList("Blue Train", "Green Field", "Red Sky"), clickTrackWith(activity, onFileClick, "Play all"));
        assertEquals(MediaPlayerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Adding from the track on is for the paid version
        assertEquals(asList(), clickTrackWith(activity, onFileClick, "Add all to playlist"));
        // Unpaid, the queue stays empty and the latest dialog shows the add_folder_in_pro_version
        // message.
        assertEquals(activity.getString(StringRes.add_folder_in_pro_version),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
