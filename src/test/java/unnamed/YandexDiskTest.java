/*
 * Serves a temp folder through a WebDavStandIn that accepts user "user" with password "secret",
 * and points YandexDiskFileBrowser at its root URL through a system property. The internet device
 * for the cloud host is then found through discovery. One test logs in through the file browser
 * screen's dialog. The other calls the browser service directly to log in, browse, rename and
 * delete, checking the effects on disk. disk() must run first in each test, because stopServer
 * stops its server and clears the property.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.common.io.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import na.remote.client.filebrowser.FileBrowserActivity;

/** Yandex Disk as a file browser of the internet device, against the WebDAV stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YandexDiskTest extends AppTestBase {
    /**
     * Created by disk(), and stopServer expects it to be set.
     */
    private WebDavStandIn server;
    private File root;
    /**
     * Registry index of the device for YandexDiskDeviceInfo.cloudHost, used to open
     * FileBrowserActivity.
     */
    private int deviceId;

    private FileBrowserService disk() throws Exception {
        // The tree holds Music/Album/01.mp3 (100 bytes) and Music/notes.txt (10 bytes), so the
        // root holds only Music.
        root = Files.createTempDir();
        new File(root, "Music/Album").mkdirs();
        Files.write(new byte[100], new File(root, "Music/Album/01.mp3"));
        Files.write(new byte[10], new File(root, "Music/notes.txt"));
        // Started with 0 and its root URL read back, then set before discoverDevices so the device
        // browses this server.
        server = new WebDavStandIn(root, "user", "secret").start(0);
        System.setProperty(YandexDiskFileBrowser.ROOT_PROPERTY, server.getRootUrl());
        DeviceRegistry registry = discoverDevices();
        deviceId = registry.findDeviceIndex(ServiceUri.parse("internet://" + YandexDiskDeviceInfo.cloudHost));
        return new DeviceServiceManager(deviceId).getFileBrowser();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(YandexDiskFileBrowser.ROOT_PROPERTY);
    }

    /**
     * Returns the first exact title match. Otherwise it fails with a list of what was there.
     */
    private static MediaItem find(List<MediaItem> items, String title) {
        for (MediaItem item : items) {
            if (item.getTitle().equals(title)) {
                return item;
            }
        }
        throw new AssertionError(title + " not in " + items);
    }

    /** Waits for the file browser's login dialog, fills it in and presses OK. */
    private static void logIn(FileBrowserActivity activity, String password) throws InterruptedException {
        DialogFragment login = null;
        // Polls up to 100 × 30 ms (3 s) until the fragment tagged "login_dialog" exists and its
        // dialog is showing, looking the fragment up again each round.
        for (int i = 0; i < 100 && (login == null || login.getDialog() == null || !login.getDialog().isShowing()); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
            login = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login_dialog");
        }
        assertTrue("the login dialog asks", login != null && login.getDialog() != null && login.getDialog().isShowing());
        ((TextView) login.getDialog().findViewById(ViewIds.username)).setText("user");
        ((TextView) login.getDialog().findViewById(ViewIds.password)).setText(password);
        ((AlertDialog) login.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the result of the login attempt reach the screen.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theLoginDialogAsksAgainAfterAWrongPasswordAndGoodCredentialsListTheRoot() throws Exception {
        // The app is started before disk() runs discovery.
        ScreensTest.startApp();
        disk();
        FileBrowserActivity activity = Robolectric.buildActivity(FileBrowserActivity.class,
                FileBrowserActivity.createIntent(RuntimeEnvironment.getApplication(), deviceId, 0, null)).setup().get();
        // A wrong password must bring the dialog back: the second logIn waits for it to show again
        // and fails otherwise.
        logIn(activity, "wrong");
        logIn(activity, "secret");
        FileBrowserFragment2 shown = (FileBrowserFragment2) activity.getSupportFragmentManager().findFragmentById(ViewIds.root);
        // After the good login, the root lists one row, Music.
        ScreensTest.waitForRows(shown, 1);
        assertEquals("Music", shown.adapter.getItem(0).title);
    }

    @Test
    public void logsInBrowsesRenamesAndDeletes() throws Exception {
        FileBrowserService disk = disk();
        // as the login dialog hands them on: no url at the root, no domain (a refusal: the test above)
        String home = disk.authorize(null, null, "user", "secret");

        // Each level's item ids are fed back into getResources to go one folder down.
        MediaItem music = find(disk.getResources(home, SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), 0, 0), "Music");
        List<MediaItem> inMusic = disk.getResources(music.getId(), SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), 0, 0);
        assertEquals(MediaType.FOLDER, find(inMusic, "Album").getMediaType());
        MediaItem song = find(disk.getResources(find(inMusic, "Album").getId(), SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), 0, 0), "01.mp3");
        assertEquals(MediaType.AUDIO, song.getMediaType());

        // The new id is the old one with the file name swapped, and the rename must show on disk.
        disk.rename(song.getId(), song.getId().replace("01.mp3", "first.mp3"));
        assertTrue(new File(root, "Music/Album/first.mp3").isFile());

        // delete takes a list of ids. Here there is one, notes.txt, which must then be gone from
        // disk.
        disk.delete(Arrays.asList(find(inMusic, "notes.txt").getId()));
        assertFalse(new File(root, "Music/notes.txt").exists());
    }
}
