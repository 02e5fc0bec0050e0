package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.io.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Yandex Disk as a file browser of the internet device, against the WebDAV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YandexDiskTest extends AppTestBase {
    private WebDavStandIn server;
    private File root;

    private FileBrowserService disk() throws Exception {
        root = Files.createTempDir();
        new File(root, "Music/Album").mkdirs();
        Files.write(new byte[100], new File(root, "Music/Album/01.mp3"));
        Files.write(new byte[10], new File(root, "Music/notes.txt"));
        server = new WebDavStandIn(root, "user", "secret").start(0);
        System.setProperty(YandexDiskFileBrowser.ROOT_PROPERTY, server.getRootUrl());
        DeviceRegistry registry = discoverDevices();
        return new DeviceServiceManager(registry.findDeviceIndex(ServiceUri.parse("internet://" + YandexDiskDeviceInfo.cloudHost))).getSpeaker();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(YandexDiskFileBrowser.ROOT_PROPERTY);
    }

    private static MediaItem find(List<MediaItem> items, String title) {
        for (MediaItem item : items) {
            if (item.getTitle().equals(title)) {
                return item;
            }
        }
        throw new AssertionError(title + " not in " + items);
    }

    @Test
    public void logsInBrowsesRenamesAndDeletes() throws Exception {
        FileBrowserService disk = disk();
        // as the login dialog hands them on: no url at the root, no domain
        try {
            disk.authorize(null, null, "user", "wrong");
            fail("a wrong password is refused");
        } catch (RemoteException2 expected) {
        }
        String home = disk.authorize(null, null, "user", "secret");

        MediaItem music = find(disk.getResources(home, SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), 0, 0), "Music");
        List<MediaItem> inMusic = disk.getResources(music.getId(), SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), 0, 0);
        assertEquals(MediaType.FOLDER, find(inMusic, "Album").getMediaType());
        MediaItem song = find(disk.getResources(find(inMusic, "Album").getId(), SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), 0, 0), "01.mp3");
        assertEquals(MediaType.AUDIO, song.getMediaType());

        disk.rename(song.getId(), song.getId().replace("01.mp3", "first.mp3"));
        assertTrue(new File(root, "Music/Album/first.mp3").isFile());

        disk.delete(Arrays.asList(find(inMusic, "notes.txt").getId()));
        assertFalse(new File(root, "Music/notes.txt").exists());
    }
}
