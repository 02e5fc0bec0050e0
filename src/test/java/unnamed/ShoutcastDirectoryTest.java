/*
 * Starts a ShoutcastStandIn with two stations, points ShoutcastApi at it through a system
 * property, and browses it as the file browser of the internet radio device found by discovery.
 * browser() must run first in a test: it creates the directory that stopDirectory later stops,
 * before the property is cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The SHOUTcast directory as a file browser of the internet radio device, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShoutcastDirectoryTest extends AppTestBase {
    private ShoutcastStandIn directory;

    private FileBrowserService browser() throws Exception {
        // Started with 0 and its address read back with getAddress, so nothing depends on a fixed
        // port.
        directory = new ShoutcastStandIn(Arrays.asList(
                new ShoutcastStandIn.Station(11, "Rock One", "Rock", 128, 50, "http://127.0.0.1:1/rock"),
                new ShoutcastStandIn.Station(12, "Jazz Two", "Jazz", 64, 900, "http://127.0.0.1:1/jazz"))).start(0);
        // Set before discoverDevices and before any browse call, so the requests go to this
        // directory.
        System.setProperty(ShoutcastApi.ADDRESS_PROPERTY, directory.getAddress());
        DeviceRegistry registry = discoverDevices();
        return new DeviceServiceManager(registry.findDeviceIndex(ServiceUri.parse("internet://" + InternetRadioDevice.host))).getFileBrowser();
    }

    @After
    public void stopDirectory() {
        // Clearing the property keeps the address from leaking into later tests.
        directory.stop();
        System.clearProperty(ShoutcastApi.ADDRESS_PROPERTY);
    }

    private static List<String> titles(List<MediaItem> items) {
        List<String> titles = new ArrayList<>();
        for (MediaItem item : items) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void listsTheTop500AndAGenresStations() throws Exception {
        FileBrowserService shoutcast = browser();
        // The empty id is the root. At least two entries are expected there, and the failure
        // message lists their titles.
        List<MediaItem> root = shoutcast.getResources("", SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), 0, 0);
        assertTrue(titles(root).toString(), root.size() >= 2);

        List<MediaItem> top = shoutcast.getResources("Top500", SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), 0, 0);
        // Jazz Two is expected before Rock One, the reverse of the order in which the stations
        // were given to the directory.
        assertEquals(Arrays.asList("Jazz Two", "Rock One"), titles(top));
        // The item's resource uri carries the station id 12 as id=12, not the station's own stream
        // address.
        assertTrue(top.get(0).getResources(0).getUri(), top.get(0).getResources(0).getUri().contains("id=12"));

        // Searching "Rock" from the root returns only Rock One, not Jazz Two.
        List<MediaItem> found = shoutcast.search("", SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), "Rock", 0, 0);
        assertEquals(Arrays.asList("Rock One"), titles(found));
    }
}
