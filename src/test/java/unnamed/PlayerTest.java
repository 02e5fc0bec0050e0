/*
 * Runs the phone as an output device. The phone is found through discoverDevices, and tracks are
 * temp mp3 files whose three-minute duration is registered with the shadow media player. The tests
 * drive the player screen, the queue screen, the playback service's notification and the volume
 * dialog, reading state back through DeviceServiceManager. Playback and list loading finish
 * asynchronously, so every check goes through await, which idles the main looper and polls a
 * condition. One test checks the queue rules on its own PlaylistDatabase and leaves the phone's
 * queue alone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import na.remote.client.mediaplayer.MediaPlayerActivity;
import na.remote.client.mediaplayer.MediaPlayerService;
import na.remote.client.mediaplayer.PlayListActivity;

/** The phone as output device: its player screen, play queue, notification and volume. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTestBase {

    /** A local audio file of three minutes, known to the shadow media player. */
    private static MediaItem localFile(String title) throws Exception {
        // createTempFile makes a real, empty file with a unique name, so each call gives a
        // distinct URI even for the same title.
        Uri uri = Uri.fromFile(File.createTempFile(title, ".mp3"));
        // The shadow player looks up media info by the exact DataSource it receives, so this one
        // is built from the same context and URI with no headers; 180000 ms later shows as
        // 0:03:00.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri, new HashMap<String, String>()),
                new ShadowMediaPlayer.MediaInfo(180000, 0));
        // The title also serves as the id, and the single resource points at the temp file with an
        // audio/mpeg type.
        return MediaItem.newBuilder().setId(title).setTitle(title).setMediaType(MediaType.AUDIO)
                .addResources(MediaResource.newBuilder().setUri(uri.toString()).setMimeType("audio/mpeg")).build();
    }

    /** Runs the main looper until the condition holds, for at most fifteen seconds (a loaded machine is slow). */
    private static boolean await(Callable<Boolean> condition) throws Exception {
        // 300 rounds of idling plus a 50 ms sleep give about fifteen seconds; the condition is
        // checked right after each idle, so a quick pass needs no sleep.
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        // Returns false on timeout, so callers wrap await in assertTrue.
        return false;
    }

    private static int phone() throws Exception {
        // A negative index means the discovery search did not register phone1.
        int phone = discoverDevices().findDeviceIndex(ServiceUri.parse("android://phone1"));
        assertTrue(phone >= 0);
        ((RemoteApplication) RuntimeEnvironment.getApplication()).initialized = true;
        return phone;
    }

    private static Callable<Boolean> playing(final DeviceChannel player, final String title) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the state and the current title must match, so a player still on the
                // previous item does not count.
                return player.getState() == PlayerState.PLAYING && title.equals(player.getCurrentItem().getTitle());
            }
        };
    }

    /** The title of the queue row the player screen marks as playing, or null. */
    private static String markedRow(MediaPlayerActivity activity) {
        // The queue list lives inside the pager under the platform list id; it may not be laid out
        // yet, hence the null check.
        ListView list = activity.findViewById(ViewIds.pager).findViewById(android.R.id.list);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts as marked when its background is a ColorDrawable with a non-zero color;
            // rows with no background or a transparent one are skipped.
            if (row.getBackground() instanceof ColorDrawable && ((ColorDrawable) row.getBackground()).getColor() != 0) {
                return ((TextView) row.findViewById(ViewIds.title)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void playsTwoLocalFilesOnThePhoneFromThePlayerScreen() throws Exception {
        int phone = phone();
        // The player screen is built for the phone's index, and showPlayDialog then asks it to
        // play the temp track One.
        final MediaPlayerActivity host = Robolectric.buildActivity(MediaPlayerActivity.class, MediaPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), phone)).setup().get();
        host.showPlayDialog(localFile("One"));
        final DeviceServiceManager manager = new DeviceServiceManager(phone);
        // Waits until One is playing and the screen has started an activity, so both started
        // intents read below are present.
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return playing(manager.getMediaPlayer(), "One").call() && Shadows.shadowOf(host).peekNextStartedActivity() != null;
            }
        }));
        // Playback starts MediaPlayerService, and the started activity is the player screen, whose
        // intent is reused to build the screen under test.
        Intent service = Shadows.shadowOf(host).getNextStartedService();
        assertEquals(MediaPlayerService.class.getName(), service.getComponent().getClassName());
        Intent screen = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), screen.getComponent().getClassName());
        // Two is added to the phone's queue after One, giving the next button something to step
        // to.
        manager.getPlaylistStore().putItem(manager.getMediaPlayer().getPlaylistId(), localFile("Two"));

        final MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class, screen).setup().get();
        final TextView position = player.findViewById(ViewIds.media_position);
        final TextView duration = player.findViewById(ViewIds.media_duration);
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The screen is ready when it marks One and shows the registered 180000 ms as
                // 0:03:00.
                return "One".equals(markedRow(player)) && "0:03:00".equals(duration.getText().toString());
            }
        }));

        // Next moves playback to Two, and the screen's marked row must follow.
        player.findViewById(ViewIds.buttonNext).performClick();
        assertTrue(await(playing(manager.getMediaPlayer(), "Two")));
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Two".equals(markedRow(player));
            }
        }));

        // buttonPlay toggles, so pressing it while playing pauses.
        player.findViewById(ViewIds.buttonPlay).performClick();
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return manager.getMediaPlayer().getState() == PlayerState.PAUSED;
            }
        }));

        SeekBar seekBar = player.findViewById(ViewIds.seekBar);
        // The progress is set and onStopTrackingTouch is called directly, as when a user lets go
        // of the thumb; the player is expected at 90000 ms, so a progress of 90 stands for 90
        // seconds.
        seekBar.setProgress(90);
        Shadows.shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return manager.getMediaPlayer().getPosition().getPosition() == 90000;
            }
        }));
        // Seeking must not resume playback.
        assertEquals(PlayerState.PAUSED, manager.getMediaPlayer().getState());

        // Pressed again, play resumes, and the shown position must be between 0:01:30 and 0:01:39,
        // just after the seek point.
        player.findViewById(ViewIds.buttonPlay).performClick();
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return manager.getMediaPlayer().getState() == PlayerState.PLAYING && position.getText().toString().startsWith("0:01:3");
            }
        }));
        // The seek and the resume stayed on Two.
        assertEquals("Two", manager.getMediaPlayer().getCurrentItem().getTitle());

        // Previous steps back to One, which must then be playing.
        player.findViewById(ViewIds.buttonPrev).performClick();
        assertTrue(await(playing(manager.getMediaPlayer(), "One")));
    }

    private static MediaItem queued(String title) {
        // Unlike localFile, no file is created and no media info is registered; these items are
        // only stored in a queue and never played.
        return MediaItem.newBuilder().setId(title).setTitle(title).setMediaType(MediaType.AUDIO)
                .addResources(MediaResource.newBuilder().setUri("file:///music/" + title + ".mp3").setMimeType("audio/mpeg")).build();
    }

    /** The titles in play order from start on, as the phone's player steps to each next one. */
    private static List<String> playOrder(PlaylistDatabase queue, MediaItem start) {
        List<String> titles = new ArrayList<>();
        // Walks findItemAfter from start until it returns null; the cap of ten titles makes a
        // wrapping order still end.
        for (MediaItem item = start; item != null && titles.size() < 10; item = queue.findItemAfter(item.getId())) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void queueKeepsOrderRemovesRepeatsAndShuffles() {
        // A separate playlist database named by buildPlaylistUri("rules"), so the phone's own
        // queue is not touched.
        PlaylistDatabase queue = PlaylistDatabase.getInstance(PlaylistDatabase.buildPlaylistUri("rules"));
        for (String title : new String[]{"A", "B", "C", "D"}) {
            queue.addItem(queued(title));
        }
        // items keeps the four items as first read, so their ids stay usable after B is removed.
        List<MediaItem> items = queue.getItems();
        assertEquals(Arrays.asList("A", "B", "C", "D"), playOrder(queue, items.get(0)));

        // Removing B, at index 1, moves C to index 1 and drops B from the play order.
        queue.removeItem(items.get(1));
        assertEquals(3, queue.getItems().size());
        assertEquals("C", queue.getItemAt(1).getTitle());
        assertEquals(Arrays.asList("A", "C", "D"), playOrder(queue, items.get(0)));

        // items.get(3) is D, the last item; with no repeat nothing follows it.
        assertNull(queue.findItemAfter(items.get(3).getId()));
        queue.setRepeatMode(RepeatMode.REPEAT_ALL);
        assertEquals(RepeatMode.REPEAT_ALL, queue.getRepeatMode());
        // With REPEAT_ALL the order wraps both ways: after D comes A, and before A comes D.
        assertEquals("A", queue.findItemAfter(items.get(3).getId()).getTitle());
        assertEquals("D", queue.findItemBefore(items.get(0).getId()).getTitle());
        // Repeat is switched off again so that the shuffle walk below ends on null instead of
        // wrapping to the cap.
        queue.setRepeatMode(RepeatMode.REPEAT_NONE);

        queue.setPlaybackMode(PlaybackMode.SHUFFLE);
        assertEquals(PlaybackMode.SHUFFLE, queue.getPlaybackMode());
        // Shuffle still starts from the given item C, and the walk visits each of the three
        // remaining items once before ending.
        List<String> shuffled = playOrder(queue, items.get(2));
        assertEquals("C", shuffled.get(0));
        assertEquals(3, shuffled.size());
        assertTrue(shuffled.containsAll(Arrays.asList("A", "C", "D")));

        queue.setPlaybackMode(PlaybackMode.DEFAULT);
        // Back in DEFAULT mode, the order returns to the order of insertion.
        assertEquals(Arrays.asList("A", "C", "D"), playOrder(queue, items.get(0)));
    }

    @Test
    public void theNotificationShowsThePlayingTitleAndItsButtonsAct() throws Exception {
        int phone = phone();
        final DeviceServiceManager manager = new DeviceServiceManager(phone);
        // Playback and the queue are set through the device API first; the service is then created
        // and started by hand with the start-playback intent, so it posts a notification.
        manager.getMediaPlayer().play(localFile("One"), 0L);
        manager.getPlaylistStore().putItem(manager.getMediaPlayer().getPlaylistId(), localFile("Two"));
        Intent start = MediaPlayerService.createStartPlaybackIntent(RuntimeEnvironment.getApplication(), phone);
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class, start).create().get();
        // create() runs only onCreate, so the start intent is delivered by calling onStartCommand
        // directly, with start id 1.
        service.onStartCommand(start, 0, 1);

        final NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // titled holds once exactly one notification is posted and its EXTRA_TITLE is One.
        Callable<Boolean> titled = titled(notifications, "One");
        assertTrue(await(titled));

        // press hands the intent from the notification's next button to the service; the player
        // moves to Two and the title follows.
        press(notifications, ViewIds.buttonNext, service);
        assertTrue(await(playing(manager.getMediaPlayer(), "Two")));
        assertTrue(await(titled(notifications, "Two")));

        // The notification's pause button must pause playback.
        press(notifications, ViewIds.buttonPause, service);
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return manager.getMediaPlayer().getState() == PlayerState.PAUSED;
            }
        }));

        // Previous exists only on the big view; pressed while paused, it must still end with One
        // playing.
        press(notifications, ViewIds.buttonPrev, service);
        assertTrue(await(playing(manager.getMediaPlayer(), "One")));
    }

    private static Callable<Boolean> titled(final NotificationManager notifications, final String title) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Notification> all = Shadows.shadowOf(notifications).getAllNotifications();
                // Requiring exactly one notification makes a second posted one fail the check
                // rather than be ignored; String.valueOf turns the CharSequence title into a
                // String.
                return all.size() == 1 && title.equals(String.valueOf(all.get(0).extras.get(Notification.EXTRA_TITLE)));
            }
        };
    }

    /** Clicks a button of the posted notification's view and hands the intent it sends to the service. */
    private static void press(NotificationManager notifications, int button, MediaPlayerService service) {
        // The first posted notification is used; titled has already checked that it is the only
        // one.
        Notification notification = Shadows.shadowOf(notifications).getAllNotifications().get(0);
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Only the big view has the previous button.
        RemoteViews views = button == ViewIds.buttonPrev ? notification.bigContentView : notification.contentView;
        // Applying the RemoteViews inflates real views under a throwaway parent, so clicking a
        // button fires its pending intent.
        View view = views.apply(RuntimeEnvironment.getApplication(), parent);
        ShadowApplication app = Shadows.shadowOf((Application) RuntimeEnvironment.getApplication());
        // Drains every earlier started-service intent, so the one read after the click is the one
        // this button sent.
        while (app.getNextStartedService() != null) {
        }
        view.findViewById(button).performClick();
        Intent sent = app.getNextStartedService();
        assertNotNull(sent);
        // The sent intent is delivered to the service by hand, with start id 2, as the system
        // would deliver it.
        service.onStartCommand(sent, 0, 2);
    }

    @Test
    public void theVolumeDialogChangesThePhonesMusicVolume() throws Exception {
        int phone = phone();
        MediaPlayerActivity player = Robolectric.buildActivity(MediaPlayerActivity.class, MediaPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), phone)).setup().get();
        final AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Music volume starts at 3 so that both the level the dialog shows and the step up can be
        // checked.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);

        player.findViewById(ViewIds.buttonVolume).performClick();
        // A one-element array lets the anonymous Callable store the fragment it finds for use
        // after the wait.
        final DialogFragment[] volume = new DialogFragment[1];
        final MediaPlayerActivity screen = player;
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The dialog fragment is looked up by its tag on each round, since it is added
                // after the click; its shown text is trimmed before the comparison.
                volume[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(VolumeDialogFragment.TAG);
                return volume[0] != null && volume[0].getDialog() != null
                        && "3".equals(((TextView) volume[0].getDialog().findViewById(ViewIds.textViewProgress)).getText().toString().trim());
            }
        }));

        // Volume up must raise STREAM_MUSIC by one, to 4, and the dialog's text must follow.
        volume[0].getDialog().findViewById(ViewIds.button_volume_up).performClick();
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 4
                        && "4".equals(((TextView) volume[0].getDialog().findViewById(ViewIds.textViewProgress)).getText().toString().trim());
            }
        }));
    }

    @Test
    public void aLongClickOnTheQueueScreenDeletesTheItem() throws Exception {
        int phone = phone();
        final DeviceServiceManager manager = new DeviceServiceManager(phone);
        // The phone player's playlist id names its queue.
        final String queue = manager.getMediaPlayer().getPlaylistId();
        // The phone's queue outlives a test in this JVM: count from what it holds now.
        final int before = manager.getPlaylistStore().getItems(queue).size();
        // Drop and Keep are appended after the existing items, so Drop sits at index before and
        // Keep at before + 1.
        manager.getPlaylistStore().putItem(queue, localFile("Drop"));
        manager.getPlaylistStore().putItem(queue, localFile("Keep"));
        PlayListActivity screen = Robolectric.buildActivity(PlayListActivity.class,
                PlayListActivity.newIntent(RuntimeEnvironment.getApplication(), phone)).setup().get();
        final ListView list = screen.findViewById(android.R.id.list);
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The screen is ready when its adapter holds the earlier items plus the two added.
                return list.getAdapter() != null && list.getAdapter().getCount() == before + 2;
            }
        }));

        // The long-click listener is called directly at position before, Drop's row, with no row
        // view and an id of 0.
        list.getOnItemLongClickListener().onItemLongClick(list, null, before, 0);

        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<MediaItem> items = manager.getPlaylistStore().getItems(queue);
                // Drop must be gone and Keep moved into its index.
                return items.size() == before + 1 && items.get(before).getTitle().equals("Keep");
            }
        }));
    }

    /** The titles that the phone's library lists under id, as its file browser reads them. */
    private static List<String> libraryTitles(String id) {
        List<String> titles = new ArrayList<>();
        // Reads through a new MediaStoreBrowser sorted by name in ascending order, with an empty
        // media-type list.
        for (MediaItem item : new MediaStoreBrowser().getResources(id, SortOrder.newBuilder().setType(SortField.NAME)
                .setDirection(SortDirection.ASCENDING).build(), new ArrayList<MediaType>(), 0, 0)) {
            // A folder gets "=" and its id appended, so a caller can take a playlist's id from its
            // entry.
            titles.add(item.getTitle() + (item.getMediaType() == MediaType.FOLDER ? "=" + item.getId() : ""));
        }
        return titles;
    }

    @Test
    public void theQueueScreenSavesTheQueueAsAPlaylistOfThePhonesLibrary() throws Exception {
        // Registers the MediaStoreStandIn provider without a scan, so the only playlist listed
        // later is the one this test saves.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        int phone = phone();
        final DeviceServiceManager manager = new DeviceServiceManager(phone);
        final String queue = manager.getMediaPlayer().getPlaylistId();
        final List<String> expected = new ArrayList<>();
        // The expected titles begin with what the phone's queue already holds, in queue order,
        // followed by Mine.
        for (MediaItem item : manager.getPlaylistStore().getItems(queue)) {
            expected.add(item.getTitle());
        }
        manager.getPlaylistStore().putItem(queue, localFile("Mine"));
        expected.add("Mine");
        final PlayListActivity screen = Robolectric.buildActivity(PlayListActivity.class,
                PlayListActivity.newIntent(RuntimeEnvironment.getApplication(), phone)).setup().get();
        final ListView list = screen.findViewById(android.R.id.list);
        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == expected.size();
            }
        }));

        // The save menu item opens a dialog that asks for a playlist title; idling the looper lets
        // it show.
        Shadows.shadowOf(screen).clickMenuItem(ViewIds.menu_save);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(ViewIds.playlist_title)).setText("My mix");
        // The positive button saves the queue under the title My mix.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The save counts as done once a toast shows; its text must be
                // item_added_to_playlist filled with the title.
                return ShadowToast.shownToastCount() > 0;
            }
        }));
        assertEquals(screen.getString(StringRes.item_added_to_playlist, "My mix"), ShadowToast.getTextOfLatestToast());
        // The library's audio playlists folder must hold exactly one entry, My mix, whose id
        // follows the "=".
        List<String> playlists = libraryTitles(new MediaStoreId(MediaStoreId.AUDIO_PLAYLISTS).toString());
        assertEquals(1, playlists.size());
        assertTrue(playlists.get(0).startsWith("My mix="));
        // Listing that playlist's id must give the queue's titles in the same order.
        assertEquals(expected, libraryTitles(playlists.get(0).substring("My mix=".length())));
    }
}
