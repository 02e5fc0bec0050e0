/*
 * Starts a MediaServerStandIn over a temp folder and a MediaRendererStandIn once for the class.
 * Each test then opens both from the app's device lists, as a user would, and drives them through
 * DeviceServiceManager clients. The tests browse and search the server, play on the renderer,
 * follow its events, set its volume, and stream a phone file to it. discover must run first in
 * each test, since it fills the activity fields, upnp and both device indices. stopStack resets
 * the UPnP stack after each test, and stopDevices stops both devices once at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.io.Files;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import na.remote.client.NetworkActivity;
import na.remote.client.filebrowser.FileBrowserActivity;

/** UPnP discovery, browse, search, play and volume through the bus, against the media server and renderer stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class UpnpTest extends AppTestBase {
    /**
     * Shared by every test: the folder tree the server serves, built once in startDevices.
     */
    private static File root;
    private static MediaServerStandIn server;
    private static MediaRendererStandIn renderer;

    /**
     * Set by discover only when a UpnpService is among the discovery services. It stays null
     * otherwise, which stopStack checks.
     */
    private UpnpService upnp;
    private NetworkActivity players;
    private NetworkActivity sources;
    /**
     * Registry indices found from each device's UDN. discover asserts that both are positive and
     * different.
     */
    private int serverIndex;
    private int rendererIndex;

    @BeforeClass
    public static void startDevices() throws Exception {
        // Set before either device starts, and cleared in stopDevices.
        System.setProperty("upnp.address", "127.0.0.1");
        root = Files.createTempDir();
        new File(root, "Music/Album").mkdirs();
        new File(root, "Other").mkdirs();
        // The sizes are checked later: First Song's 100 bytes come back as its Content-Length.
        Files.write(new byte[100], new File(root, "Music/Album/First Song.mp3"));
        Files.write(new byte[50], new File(root, "Music/Album/Second Song.mp3"));
        // cover.jpg sits beside the songs, and its server URL is expected as First Song's album
        // art.
        Files.write(new byte[10], new File(root, "Music/Album/cover.jpg"));
        Files.write(new byte[20], new File(root, "Other/Third.ogg"));
        // A random hex suffix makes the friendly names unique to this run, so the title lookups in
        // open find these exact devices.
        String suffix = Integer.toHexString(new Random().nextInt());
        server = new MediaServerStandIn(root, "Test Server " + suffix).start();
        renderer = new MediaRendererStandIn("Test Renderer " + suffix).start();
    }

    @AfterClass
    public static void stopDevices() {
        server.stop();
        renderer.stop();
        System.clearProperty("upnp.address");
    }

    @After
    public void stopStack() {
        if (upnp != null) {
            upnp.reset();
        }
    }

    /**
     * Opens the renderer from the device list of the app's start and the server from the list of
     * media sources, as a user does: the click on each registers it.
     */
    private void discover() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone1");
        players = ScreensTest.startApp();
        // The start screen lists output devices, so the renderer is opened there. The file-browser
        // section built next lists media sources, where the server is.
        open(players, renderer.getFriendlyName());
        sources = Robolectric.buildActivity(NetworkActivity.class,
                NetworkActivity.createIntent(RuntimeEnvironment.getApplication(), InterfaceType.FILEBROWSER)).setup().get();
        open(sources, server.getFriendlyName());
        // If more than one UpnpService is registered, the last one found is kept.
        for (DeviceDiscoveryService service : ServiceLocator.INSTANCE.getInstances(DeviceDiscoveryService.class)) {
            if (service instanceof UpnpService) {
                upnp = (UpnpService) service;
            }
        }
        DeviceRegistry registry = new DeviceRegistry();
        // Devices are looked up by their UDN with the uuid prefix stripped.
        serverIndex = registry.findDeviceIndex(ServiceUri.parse("upnp://" + UuidUtils.stripUuidPrefix(server.getUdn())));
        rendererIndex = registry.findDeviceIndex(ServiceUri.parse("upnp://" + UuidUtils.stripUuidPrefix(renderer.getUdn())));
        assertTrue(serverIndex > 0 && rendererIndex > 0 && serverIndex != rendererIndex);
    }

    /** Clicks the device's row in the UPnP network's list and lets the task that opens it run. */
    private static void open(NetworkActivity activity, String title) throws Exception {
        BrowserController devices = upnpDevices(activity, title);
        for (int row = 0; row < devices.adapter.getCount(); row++) {
            if (devices.adapter.getItem(row).mediaItem.getTitle().equals(title)) {
                // A ListView has no child views until it is laid out, so it is measured and laid
                // out at 480 by 2000 px before the row's first child is clicked. getChildAt(row)
                // assumes the rows start at position 0.
                devices.listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                devices.listView.layout(0, 0, 480, 2000);
                ((ViewGroup) devices.listView.getChildAt(row)).getChildAt(0).performClick();
            }
        }
        // Waits up to 200 × 50 ms (10 s) for either sign that the device opened: the services
        // dialog being present, or another activity being started.
        for (int i = 0; i < 200 && activity.getSupportFragmentManager().findFragmentByTag(DeviceServicesDialog.TAG) == null
                && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Returns the first exact title match. Otherwise it fails with the full item list.
     */
    private static MediaItem find(List<MediaItem> items, String title) {
        for (MediaItem item : items) {
            if (item.getTitle().equals(title)) {
                return item;
            }
        }
        throw new AssertionError(title + " not in " + items);
    }

    private static List<MediaItem> browse(FileBrowserService browser, String id) throws Exception {
        // Lists the children of id ("" is the root) with the default sort, no type filter, and 0,
        // 0 for the last two arguments.
        return browser.getResources(id, SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), 0, 0);
    }

    @Test
    public void findsTheServerAndBrowsesAndSearchesIt() throws Exception {
        discover();
        FileBrowserService browser = new DeviceServiceManager(serverIndex).getFileBrowser();

        List<MediaItem> top = browse(browser, "");
        // Titles are file names without extension, as "First Song" for First Song.mp3 shows.
        assertEquals(MediaType.FOLDER, find(top, "Music").getMediaType());
        assertEquals(MediaType.FOLDER, find(top, "Other").getMediaType());
        // Browses Music, then its Album child, to reach the songs.
        List<MediaItem> songs = browse(browser, find(browse(browser, find(top, "Music").getId()), "Album").getId());
        MediaItem first = find(songs, "First Song");
        assertEquals(MediaType.AUDIO, first.getMediaType());
        assertEquals(server.getUrl(new File(root, "Music/Album/cover.jpg")), first.getAlbumArtUris(0));
        // The resource uri is fetched directly, and 100 is the size written for First Song.mp3.
        HttpURLConnection file = (HttpURLConnection) new URL(first.getResources(0).getUri()).openConnection();
        assertEquals(200, file.getResponseCode());
        assertEquals(100, file.getContentLength());
        file.disconnect();

        // The search starts at the root "" and finds Other/Third.ogg by the word "Third".
        List<MediaItem> found = browser.search("", SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), "Third", 0, 0);
        assertEquals(1, found.size());
        assertEquals("Third", found.get(0).getTitle());

        // Reuses the first song's service uri but replaces its query with the Album object id plus
        // "/none.mp3", an object that was never written.
        ServiceUriBuilder missingUri = ServiceUri.toBuilder(ServiceUri.parse(first.getId()));
        missingUri.query = server.getObjectId(new File(root, "Music/Album")) + "/none.mp3";
        String missing = missingUri.toString();
        try {
            browse(browser, missing);
            fail("browsing a missing object fails: " + missing);
        } catch (UpnpException expected) {
            // The bus carries the class and message of an exception, not the code field.
            assertEquals("UPnP error 701: No such object", expected.getMessage());
        }
    }

    @Test
    public void playsOnTheRendererFollowsItsEventsAndSetsItsVolume() throws Exception {
        discover();
        // The song is found by searching the server, then handed to the renderer's player.
        MediaItem second = find(new DeviceServiceManager(serverIndex).getFileBrowser().search("", SortOrder.getDefaultInstance(),
                new ArrayList<MediaType>(), "Second", 0, 0), "Second Song");
        DeviceServiceManager rendererDevice = new DeviceServiceManager(rendererIndex);
        DeviceChannel player = rendererDevice.getMediaPlayer();

        // The listener may add states while the wait loop below reads the list, hence a
        // copy-on-write list.
        final List<PlayerState> states = new CopyOnWriteArrayList<PlayerState>();
        player.addStateListener(new StateListener2() {
            @Override
            public void onState(PlayerState state) {
                states.add(state);
            }
        });

        // Playback starts at position 0. The renderer is then expected to hold the server's URL
        // for the file and report PLAYING.
        player.play(second, 0L);
        assertEquals(server.getUrl(new File(root, "Music/Album/Second Song.mp3")), renderer.getCurrentUri());
        assertEquals("PLAYING", renderer.getTransportState());
        assertEquals(PlayerState.PLAYING, player.getState());

        player.pause(); // the bus's Pause request
        assertEquals("PAUSED_PLAYBACK", renderer.getTransportState());
        player.seekTo(2000L);
        // The value sent, 2000, is read back unchanged from the renderer.
        assertEquals(2000L, renderer.getPosition());

        // The renderer stops on its own: only its LastChange event tells the app.
        renderer.endOfTrack();
        // Polls for up to 3 s, idling the main looper so event callbacks posted there can reach
        // the listener.
        long deadline = System.currentTimeMillis() + 3000;
        while (!states.contains(PlayerState.STOPPED) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue("states: " + states, states.contains(PlayerState.STOPPED));
        assertEquals(PlayerState.STOPPED, player.getState());

        ValueProvider volume = rendererDevice.getVolumeProvider();
        // Before any change, the provider reads the renderer's DEFAULT_VOLUME exactly (delta 0).
        assertEquals(MediaRendererStandIn.DEFAULT_VOLUME, volume.getValue(), 0);
        volume.setValue(42.0);
        // 42.0 arrives on the renderer as the whole number 42.
        assertEquals(42, renderer.getVolume());
    }

    /** The UPnP network's list of devices on the device-list screen, searching again as refresh does until it lists expected. */
    private static BrowserController upnpDevices(NetworkActivity activity, String expected) throws Exception {
        NetworkFragment networks = (NetworkFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.root);
        // Waits for at least two network rows, then clicks the "UPnP Network" row. Idling the
        // looper lets the devices fragment take the root container.
        ScreensTest.waitForRows(networks, 2);
        for (int i = 0; i < networks.adapter.getCount(); i++) {
            if (networks.adapter.getItem(i).mediaItem.getTitle().equals("UPnP Network")) {
                ((ViewGroup) networks.listView.getChildAt(i)).getChildAt(0).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        BrowserController devices = (BrowserController) activity.getSupportFragmentManager().findFragmentById(ViewIds.root);
        List<String> titles = new ArrayList<>();
        // Up to three searches; from the second on, restartLoading searches again as a refresh
        // would. Each search polls up to 80 × 50 ms (4 s), rebuilding the title list every round
        // so a device that appears late is seen. The list stays empty while the adapter is null.
        for (int search = 0; search < 3 && !titles.contains(expected); search++) {
            if (search > 0) {
                devices.restartLoading();
            }
            for (int i = 0; i < 80 && !titles.contains(expected); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                titles.clear();
                for (int row = 0; devices.adapter != null && row < devices.adapter.getCount(); row++) {
                    titles.add(devices.adapter.getItem(row).mediaItem.getTitle());
                }
            }
        }
        // Fails with the titles seen if the expected device never showed up.
        assertTrue(expected + " listed: " + titles, titles.contains(expected));
        return devices;
    }

    @Test
    public void theDeviceListsFromTheAppOpenTheRendererAndTheServer() throws Exception {
        discover();
        // From the start the device list is the one of output devices: the renderer offers its services.
        List<String> services = new ArrayList<>();
        // discover left this dialog open on the start screen after the renderer's row was clicked.
        for (TextView title : ScreensTest.serviceTitles((DeviceServicesDialog) players.getSupportFragmentManager().findFragmentByTag(DeviceServicesDialog.TAG))) {
            services.add(title.getText().toString());
        }
        // Exactly these two titles, in this order.
        assertEquals(Arrays.asList("Media player", "Master volume"), services);
        // The server in the list of media sources has the file browser only, which opens.
        assertEquals(FileBrowserActivity.class.getName(), Shadows.shadowOf(sources).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhoneFileReachesTheRendererThroughTheStreamingServer() throws Exception {
        // Set before discovery, as in StreamingTest. The renderer's URL is checked against this
        // address below.
        System.setProperty(StreamingService.ADDRESS_PROPERTY, "127.0.0.1");
        File song = File.createTempFile("phone", ".mp3");
        Files.write(new byte[64], song);
        discover();
        // The phone is a device too, found by the ANDROID_ID set in discover.
        int phone = discoverDevices().findDeviceIndex(ServiceUri.parse("android://phone1"));
        MediaItem file = MediaItem.newBuilder().setId(song.getAbsolutePath()).setTitle("Phone song").setMediaType(MediaType.AUDIO)
                .addResources(MediaResource.newBuilder().setUri("file://" + song.getAbsolutePath()).setMimeType("audio/mpeg")
                        .setProtocol("file:*:audio/mpeg:*")).addAlbumArtUris("file:///sdcard/cover.jpg").build();

        // The chooser that playing it opens offers the renderer.
        boolean offered = false;
        // Runs the task's work directly on the test thread with no arguments. The renderer counts
        // as offered if any returned snapshot has its index.
        for (DeviceSnapshot device : (List<DeviceSnapshot>) new DeviceDiscoveryTask(DeviceChooser.createCastFor(file), players).work(new Object[0])) {
            offered |= device.deviceId == rendererIndex;
        }
        assertTrue(offered);
        // As MediaPlayerLauncher2 plays a phone file: with its streaming resources added.
        new DeviceServiceManager(rendererIndex).getMediaPlayer().play(MediaItemUtils.withDetails(file, new DeviceServiceManager(phone).getFileBrowser()), 0L);

        // The renderer received an http URL on 127.0.0.1. Fetching it gives 200 and a
        // Content-Length equal to the file's 64 bytes.
        assertTrue(renderer.getCurrentUri(), renderer.getCurrentUri().startsWith("http://127.0.0.1:"));
        HttpURLConnection stream = (HttpURLConnection) new URL(renderer.getCurrentUri()).openConnection();
        assertEquals(200, stream.getResponseCode());
        assertEquals(64, stream.getContentLength());
    }
}
