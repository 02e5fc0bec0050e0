/*
 * Tests the internet radio flow against a ShoutcastStandIn directory holding two stations. Before
 * each test the directory starts and a system property points ShoutcastApi at its address; after
 * each test both are undone. The service tests discover devices and acquire the RadioService of
 * the internet radio device. They check the top, random, genre and search listings and the
 * conversion of a station to a media item. The screen test goes from the drawer to RadioActivity,
 * and the shown, find and tap helpers poll the main looper until the wanted text is visible.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import na.remote.client.NetworkActivity;
import na.remote.client.radio.RadioActivity;

/** Internet radio: the RADIO interface of the SHOUTcast device over the bus, and RadioActivity, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RadioTest extends AppTestBase {
    /**
     * The service URI of the internet radio device, used to find its index in the registry that
     * discovery fills.
     */
    private static final ServiceUri SHOUTCAST = ServiceUri.parse("internet://" + InternetRadioDevice.host);
    /**
     * A new directory for each test, started in startDirectory and stopped in stopDirectory.
     */
    private ShoutcastStandIn directory;

    @Before
    public void startDirectory() throws Exception {
        // Two stations with fixed ids 11 and 12. Their genre strings put a subgenre after a slash,
        // which gives the primary genres Rock and Jazz and the subgenre Classic Rock. Only Jazz
        // Two has a current title, and the two bitrates are 128 and 64.
        directory = new ShoutcastStandIn(asList(
                new ShoutcastStandIn.Station(11, "Rock One", "Rock/Classic Rock", 128, 50, "http://127.0.0.1:1/rock"),
                new ShoutcastStandIn.Station(12, "Jazz Two", "Jazz", 64, 900, "http://127.0.0.1:1/jazz").currentTitle("Blue Note"))).start(0);
        // The property carries the directory's address to ShoutcastApi. stopDirectory clears it so
        // later tests do not inherit it.
        System.setProperty(ShoutcastApi.ADDRESS_PROPERTY, directory.getAddress());
    }

    @After
    public void stopDirectory() {
        directory.stop();
        System.clearProperty(ShoutcastApi.ADDRESS_PROPERTY);
    }

    /** The radio client of the SHOUTcast device found by discovery, as RadioActivity's loaders acquire it. */
    private static RadioService radio() throws Exception {
        // Each call runs discovery again, so every test gets its own registry and a freshly
        // acquired RadioService.
        DeviceRegistry registry = discoverDevices();
        return new DeviceServiceManager(registry.findDeviceIndex(SHOUTCAST)).acquire(RadioService.class);
    }

    /**
     * Keeps the service's order, so the list assertions also check ordering.
     */
    private static List<String> names(List<StationInfo> stations) {
        List<String> names = new ArrayList<>();
        for (StationInfo station : stations) {
            names.add(station.getName());
        }
        return names;
    }

    @Test
    public void top500AndRandomTabsReachTheDirectoryAndMapItsStations() throws Exception {
        RadioService radio = radio();
        // Asks for the "Top500" list with an empty query and 0 for both numeric arguments.
        List<StationInfo> top = radio.getStations("Top500", "", 0, 0);
        // Jazz Two (bitrate 64) comes before Rock One (bitrate 128).
        assertEquals(asList("Jazz Two", "Rock One"), names(top));
        StationInfo jazz = top.get(0);
        assertEquals(12, jazz.getId());
        assertEquals("64", jazz.getBitrate());
        assertEquals(900, jazz.getListenerCount());
        assertEquals("Blue Note", jazz.getCurrentTitle());
        // The station's first resource is the directory's tune-in URL with ?id=12, not the stream
        // URL. The stream is reached only through that playlist, as the last test shows.
        assertEquals("http://" + directory.getAddress() + ShoutcastStandIn.TUNEIN_BASE + "?id=12", jazz.getResources(0).getUri());

        // The station as it is played and bookmarked keeps the station's id and data
        MediaItem item = RadioStationConverter.toMediaItem(jazz);
        assertEquals("12", item.getId());
        assertEquals(jazz.getResources(0).getUri(), item.getResources(0).getUri());
        assertEquals(900, item.getListenerCount());

        // Random is compared as a set, so only which stations appear is checked, not their order.
        assertEquals(new HashSet<>(asList("Jazz Two", "Rock One")), new HashSet<>(names(radio.getStations("Random", "", 0, 0))));
    }

    @Test
    public void genreTabListsPrimaryGenresThenSubgenresThenAGenresStations() throws Exception {
        RadioService radio = radio();
        List<Genre> genres = radio.getGenres("");
        // The genre string "Rock/Classic Rock" gives Rock a child, so it reports children. Jazz
        // has no slash part and reports none.
        assertEquals(2, genres.size());
        Genre rock = genres.get(0);
        assertEquals("Rock", rock.getName());
        assertEquals(directory.genreId("Rock"), rock.getId());
        assertTrue(rock.getHasChildren());
        assertEquals("Jazz", genres.get(1).getName());
        assertFalse(genres.get(1).getHasChildren());

        // BucketListFragment opens a genre with children at "/" + id, RadioActivity a leaf's stations at its id
        List<Genre> subgenres = radio.getGenres("/" + rock.getId());
        assertEquals(1, subgenres.size());
        Genre classic = subgenres.get(0);
        assertEquals("Classic Rock", classic.getName());
        assertEquals(directory.genreId("Rock/Classic Rock"), classic.getId());
        // The subgenre points back to Rock through its parent id, which is how the list links the
        // two levels.
        assertEquals(rock.getId(), classic.getParentId());
        assertFalse(classic.getHasChildren());

        // A leaf genre's stations are requested by its numeric id written as a string. Only Rock
        // One carries Classic Rock, so one row comes back with its bitrate and listener count.
        List<StationInfo> stations = radio.getStations("" + classic.getId(), "", 0, 0);
        assertEquals(asList("Rock One"), names(stations));
        assertEquals("128", stations.get(0).getBitrate());
        assertEquals(50, stations.get(0).getListenerCount());
    }

    @Test
    public void searchFindsNamesAndNowPlayingTitlesAndAnEmptySearchAsksNothing() throws Exception {
        RadioService radio = radio();
        // RadioSearchListener opens the stations for an empty url and the query
        assertEquals(asList("Rock One"), names(radio.getStations("", "rock", 0, 0)));
        // "Blue" appears only in Jazz Two's current title "Blue Note", not in any name, so this
        // shows that titles are searched too.
        assertEquals(asList("Jazz Two"), names(radio.getStations("", "Blue", 0, 0)));

        // An empty search is an empty list, without a request: the directory is gone
        directory.stop();
        assertEquals(0, radio.getStations("", "", 0, 0).size());
    }

    /** The view showing the text, once the screen shows it (the main looper runs frames meanwhile). */
    private static View shown(View root, String text) throws Exception {
        // Up to 100 rounds, each advancing the main looper clock 50 ms and sleeping 50 ms of real
        // time. That gives about five seconds before the AssertionError.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            View view = find(root, text);
            if (view != null) {
                return view;
            }
            // The real sleep lets work on other threads progress between looper rounds.
            Thread.sleep(50);
        }
        throw new AssertionError(text + " is not shown");
    }

    private static View find(View view, String text) {
        // Depth first, in child order. Only a TextView that is shown on screen and whose text
        // equals exactly matches, so hidden copies such as a popped list are skipped.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop runs only for ViewGroups. For any other view the condition fails at once and
        // null is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the view showing the text: its first clickable parent takes the click, as a touch's. */
    private static void tap(View root, String text) throws Exception {
        View view = shown(root, text);
        // The view or one of its ancestors must be clickable. The walk stops at the first
        // clickable one, so a row's click handler receives the tap.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void theRadioOpensFromTheMediaSourcesAndAGenreListTakesATapAfterBack() throws Exception {
        NetworkActivity home = ScreensTest.startApp();
        // The drawer's Local sources group opens the media-sources list
        ExpandableListView drawer = home.findViewById(ViewIds.left_drawer);
        // With no bookmarks the drawer's flat rows are Home, Online sources and Local sources, so
        // position 2 is the Local sources group.
        drawer.performItemClick(null, 2, 2);
        // The click starts another NetworkActivity. Its intent, caught by nextStarted, is used to
        // build the media-sources screen.
        NetworkActivity sources = Robolectric.buildActivity(NetworkActivity.class, ScreensTest.nextStarted(home)).setup().get();
        tap(sources.getWindow().getDecorView(), "Internet Services");
        tap(sources.getWindow().getDecorView(), "Internet Radio");
        DeviceServicesDialog services = null;
        // The services dialog appears later, so the fragment is looked up by its tag for up to 100
        // rounds of 50 ms.
        for (int i = 0; i < 100 && services == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            services = (DeviceServicesDialog) sources.getSupportFragmentManager().findFragmentByTag(DeviceServicesDialog.TAG);
        }
        // The SHOUTcast device offers its file browser and its radio
        shown(services.getView(), "File browser");
        tap(services.getView(), "Internet radio");
        Intent next = ScreensTest.nextStarted(sources);
        assertEquals(RadioActivity.class.getName(), next.getComponent().getClassName());
        RadioActivity radio = Robolectric.buildActivity(RadioActivity.class, next).setup().get();
        View screen = radio.getWindow().getDecorView();

        // Top 500, sorted by the default sort type, BitrateAsc: the lowest bitrate first
        shown(screen, "Rock One");
        // The order is read from the list adapter, not from the laid-out rows, so rows off screen
        // count too.
        ListAdapter rows = ((ListView) radio.findViewById(android.R.id.list)).getAdapter();
        List<String> top = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            top.add(((StationInfo) rows.getItem(i)).getName());
        }
        assertEquals(asList("Jazz Two", "Rock One"), top);

        // Tab 1 lists the primary genres. Tapping Rock opens its subgenres, and tapping Classic
        // Rock opens that genre's stations.
        radio.tabs.getTabAt(1).select();
        tap(screen, "Rock");
        tap(screen, "Classic Rock");
        shown(screen, "Rock One");
        // Back brings the subgenre list back from the back stack with a new view, which takes a tap
        radio.onBackPressed();
        tap(screen, "Classic Rock");
        shown(screen, "Rock One");
    }

    @Test
    public void aStationPlaysOnThePhoneFromTheStreamInItsTuneInPlaylist() throws Exception {
        // The shadow player is given media info for the rock stream URL, with duration 0 and
        // preparation delay 0, so it accepts that data source when the phone plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse("http://127.0.0.1:1/rock"),
                new HashMap<String, String>()), new ShadowMediaPlayer.MediaInfo(0, 0));
        DeviceRegistry registry = discoverDevices();
        DeviceChannel phone = new DeviceServiceManager(registry.findDeviceIndex(ServiceUri.parse("android://phone1"))).getMediaPlayer();
        // Index 1 is Rock One, because the Top500 list puts Jazz Two first.
        StationInfo rock = new DeviceServiceManager(registry.findDeviceIndex(SHOUTCAST)).acquire(RadioService.class)
                .getStations("Top500", "", 0, 0).get(1);
        // The tune-in URL's .pls type makes the station a PLAYLIST
        MediaItem station = RadioStationConverter.toMediaItem(rock);

        phone.play(station, 0L);

        // The current item's first resource is the stream URL from the tune-in playlist, not the
        // tune-in URL the station carried.
        assertEquals("http://127.0.0.1:1/rock", phone.getCurrentItem().getResources(0).getUri());
    }
}
