/*
 * Drives an Android MediaPlayer through a stored playlist from PlaylistDatabase, and gives callers
 * play, pause, seek and track stepping. An item plays through two steps: playItem prepares the
 * first of the item's resources that opens, and startPlayer starts it. next and previous walk the
 * playlist and skip items that fail. The completion and error listeners set up in the constructor
 * call back into next, so a finished or broken track moves on by itself. Every state change goes
 * through setState, which holds a wake lock only while PLAYING and notifies the registered state
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;


import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Strings;
import org.slf4j.LoggerFactory;

public class AndroidMediaPlayer extends VersionedService implements PlaylistPlayer {

    static final String TAG = AndroidMediaPlayer.class.getSimpleName();

    /**
     * Starts as UNDEFINED and becomes READY in the constructor. READY means nothing has been
     * loaded yet; seek, pause, stop, resume, next and previous are ignored in that state.
     */
    private PlayerState state = PlayerState.UNDEFINED;

    private final MediaPlayer mediaPlayer;

    private final WakeLockManager wakeLock = new WakeLockManager(TAG);

    /**
     * Set while next() or previous() walks the playlist, so a nested call to either is ignored until
     * that walk ends.
     */
    boolean advancing = false;

    private List<StateListener2> stateListeners = new LinkedList<>();

    private List<SettingsListener> repeatModeListeners = new LinkedList<>();

    private List<FilterListener> playbackModeListeners = new LinkedList<>();

    /**
     * Null until the first successful prepare, and set in playItem together with currentResource.
     */
    private MediaItem currentItem;

    private MediaResource currentResource;

    private final WritablePlaylist playlist;

    public AndroidMediaPlayer() {
        playlist = PlaylistDatabase.getInstance(PlaylistDatabase.buildPlaylistUri(TAG));
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
        // READY is set last; the change from UNDEFINED releases the wake lock and notifies an
        // empty listener list.
        setState(PlayerState.READY);
    }

    private void setState(PlayerState state) {
        // A call with the state already in place does nothing, so listeners and the wake lock see
        // each transition once.
        if (this.state != state) {
            this.state = state;

            if (this.state == PlayerState.PLAYING) {
                wakeLock.acquire();
            } else {
                wakeLock.release();
            }

            PlayerState value = this.state;
            // Listeners run while the list's lock is held, which keeps add and remove calls from
            // other threads out until every listener has run.
            synchronized (stateListeners) {
                for (StateListener2 listener : stateListeners) {
                    listener.onState(value);
                }
            }
        }
    }

    private void playItem(MediaItem item) {
        LoggerFactory.getLogger("App").debug
                ("Starting item '{}' ({})", item.getTitle(),
                        item.getResourcesCount() > 0 ? item.getResources(0).getUri() : "");

        // Tries the item's resources in order and stops at the first one that prepares; when a
        // resource throws IOException, the loop only logs it and tries the next.
        for (MediaResource resource : item.getResourcesList()) {
            Uri resourceUri = Uri.parse(resource.getUri());

            // SMB and NFS URIs are skipped without being tried, so an item whose resources all use
            // those schemes ends in the exception below.
            if (FluentIterable.from(new String[]{"smb", "nfs"})
                    .contains(resourceUri.getScheme())) {
                continue;
            }

            try {
                // reset returns the player to idle so that a new data source can be set even if
                // one was loaded before; meanwhile the state is reported as PAUSED and then
                // BUFFERING.
                mediaPlayer.reset();

                setState(PlayerState.PAUSED);

                Map<String, String> headers = new HashMap<>();

                // Credentials in the URI's user info are also sent as an HTTP Basic Authorization
                // header.
                if (!Strings.isNullOrEmpty(resourceUri.getUserInfo())) {
                    BasicAuthCredentials encodedCreds = new BasicAuthCredentials(
                            UriUtils.getUsername(
                                    resourceUri), UriUtils.getPassword(resourceUri));
                    headers.put("Authorization", "Basic " + encodedCreds.encode());
                }

                mediaPlayer.setDataSource(ServiceLocator.INSTANCE.getInstance(Context.class),
                        resourceUri,
                        headers);

                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setVolume(1F, 1F);

                setState(PlayerState.BUFFERING);

                // prepare blocks until the source is ready. currentItem and currentResource are
                // replaced only after it returns, so a failure leaves the previous ones in place.
                mediaPlayer.prepare();

                currentItem = item;
                currentResource = resource;

                return;
            } catch (IOException e) {
                LoggerFactory.getLogger("App").debug
                        ("Can't play from resource '{}'", resourceUri);
            }
        }
        // Reached when the item has no resources, when every resource was skipped, or when each
        // one threw IOException; other exceptions from the player pass straight through.
        throw new ServiceException(String.format("Android mediaplayer can't play item '%s'",
                item.getTitle()));
    }

    private void startPlayer() {
        mediaPlayer.start();
        setState(PlayerState.PLAYING);
    }

    @Override
    public MediaItem getItemAt(final Integer position) {
        return playlist.getItemAt(position);
    }

    @Override
    public void seekTo(long position) {
        if (state != PlayerState.READY) {
            // MediaPlayer takes milliseconds as an int, so values outside the int range wrap in
            // this cast.
            mediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public void add(final MediaItem item) {
        playlist.addItem(item);
    }

    @Override
    public void play(final MediaItem item, final long position) {
        // Replaces the whole playlist. A PLS item is expanded into its entries, any other item
        // becomes the single entry, and the first entry starts.
        playlist.clearItems();

        PlsPlaylist plsPlaylist = PlsPlaylist.fromPlsItem(item);
        if (plsPlaylist != null) {
            PlaylistCopier.copyPlaylist(playlist, plsPlaylist);
        } else {
            playlist.addItem(item);
        }

        playItem(playlist.getItemAt(0));

        // The item's offset is added only when a positive position is asked for: offset 30000 and
        // position 5000 seek to 35000, while position 0 skips the seek and the offset. Seek errors
        // are swallowed so that playback still starts.
        if (position > 0) {
            try {
                seekTo((item.hasOffset() ? item.getOffset() : 0) + position);
            } catch (Exception e) {
            }
        }

        startPlayer();
    }

    @Override
    public void addPlaybackModeListener(final FilterListener listener) {
        synchronized (playbackModeListeners) {
            playbackModeListeners.add(listener);
        }
    }

    @Override
    public void addRepeatModeListener(final SettingsListener listener) {
        synchronized (repeatModeListeners) {
            repeatModeListeners.add(listener);
        }
    }

    @Override
    public void addPlayStateListener(final StateListener2 listener) {
        synchronized (stateListeners) {
            stateListeners.add(listener);
        }
    }

    @Override
    public void setPlaybackMode(final PlaybackMode options) {
        playlist.setPlaybackMode(options);
    }

    @Override
    public void setRepeatMode(final RepeatMode options) {
        playlist.setRepeatMode(options);
    }

    @Override
    public List<MediaItem> getPlaylist() {
        return playlist.getItems();
    }

    @Override
    public void playAt(final Integer position) {
        // Starts the entry at the given index whatever the current state is.
        playItem(playlist.getItemAt(position));
        startPlayer();
    }

    @Override
    public void remove(final MediaItem item) {
        playlist.removeItem(item);
    }

    @Override
    public void removePlaybackModeListener(final FilterListener listener) {
        synchronized (playbackModeListeners) {
            playbackModeListeners.remove(listener);
        }
    }

    @Override
    public void removeRepeatModeListener(final SettingsListener listener) {
        synchronized (repeatModeListeners) {
            repeatModeListeners.remove(listener);
        }
    }

    @Override
    public void removePlayStateListener(final StateListener2 listener) {
        synchronized (stateListeners) {
            stateListeners.remove(listener);
        }

    }

    /**
     * Advances to the entry findItemAfter returns after the current one, skipping entries that cannot
     * be played. The loop ends only once findItemAfter returns null or a playable item. Does nothing in
     * READY or while a walk is running.
     */
    @Override
    public void next() {
        if (state != PlayerState.READY && !advancing) {
            advancing = true;

            try {
                // When nothing has played yet, getCurrentItem supplies the placeholder id -1 to
                // findItemAfter.
                MediaItem item = playlist.findItemAfter(getCurrentItem().getId());

                while (item != null) {
                    try {
                        LoggerFactory.getLogger("App").debug("Next track: '{}'", item.getTitle());

                        playItem(item);
                        startPlayer();

                        return;
                    } catch (ServiceException e) {
                        LoggerFactory.getLogger("App").debug("Can't play track: '{}'", item.getTitle());
                        // A failed entry is skipped by searching again from that entry's own id,
                        // not from the current item's.
                        item = playlist.findItemAfter(item.getId());
                    }
                }

                // Reached when no playable entry remains. The state follows whether the player is
                // still running, which is false once a failed playItem has reset it.
                setState(mediaPlayer.isPlaying() ? PlayerState.PLAYING : PlayerState.STOPPED);
            } finally {
                // Cleared in finally so that an exception other than ServiceException cannot leave
                // stepping disabled.
                advancing = false;
            }
        }
    }

    @Override
    public void setCurrent(final MediaItem item) {
        playlist.setItem(item);
    }

    /**
     * Same walk as next(), but it steps with findItemBefore instead of findItemAfter.
     */
    @Override
    public void previous() {
        if (state != PlayerState.READY && !advancing) {
            try {
                advancing = true;

                MediaItem item = playlist.findItemBefore(getCurrentItem().getId());

                while (item != null) {
                    try {
                        LoggerFactory.getLogger("App").debug("Previous track: '{}'", item.getTitle());

                        playItem(item);
                        startPlayer();

                        return;
                    } catch (ServiceException e) {
                        LoggerFactory.getLogger("App").debug("Can't play track: '{}'", item.getTitle());
                        item = playlist.findItemBefore(item.getId());
                    }
                }

                setState(mediaPlayer.isPlaying() ? PlayerState.PLAYING : PlayerState.STOPPED);
            } finally {
                advancing = false;
            }
        }
    }

    @Override
    public void resume() {
        if (state == PlayerState.STOPPED) {
            // A stopped MediaPlayer must be prepared again before it can start.
            if (currentItem != null) {
                playItem(currentItem);
                startPlayer();
            }
        } else if (state != PlayerState.READY) {
            // In any state other than READY and STOPPED, the already prepared player simply starts
            // again.
            mediaPlayer.start();
            setState(PlayerState.PLAYING);
        }
    }

    @Override
    public void stop() {
        if (state != PlayerState.READY) {
            mediaPlayer.stop();
            setState(PlayerState.STOPPED);
        }
    }

    @Override
    public void pause() {
        if (state != PlayerState.READY) {
            mediaPlayer.pause();
            setState(PlayerState.PAUSED);
        }
    }

    @Override
    public MediaItem getPlaylistItem() {
        return playlist.getItem();
    }

    @Override
    public void reset() {
        // Releases the native player, resets the playlist and reports STOPPED; currentItem is
        // kept.
        mediaPlayer.release();
        playlist.reset();
        setState(PlayerState.STOPPED);
    }

    @Override
    public MediaItem getCurrentItem() {
        // Returns a copy of the playing item that lists only the resource actually prepared. When
        // nothing has played, it returns a placeholder with id and parent id -1 and an empty
        // title.
        return currentItem != null
               ? currentItem.toBuilder()
                  .clearResources()
                  .addResources(currentResource)
                  .build()
               : MediaItem.newBuilder()
                  .setId("-1")
                  .setParentId("-1")
                  .setTitle("")
                  .setMediaType(MediaType.UNKNOWN)
                  .build();
    }

    @Override
    public List<ItemInfo> getCurrentItemInfo() {
        MediaItem currentItem = getCurrentItem();

        List<ItemInfo> entries = MetadataRows.buildMetadataRows(currentItem);

        // Video size is reported only when both dimensions are positive; MediaPlayer gives 0 for
        // sources without video.
        if (mediaPlayer.getVideoWidth() > 0 && mediaPlayer.getVideoHeight() > 0) {
            entries.add(ItemInfo.newBuilder()
               .setLabel("Video resolution")
               .setText(String.format("%sx%s",
                  mediaPlayer.getVideoWidth(),
                  mediaPlayer.getVideoHeight()))
               .build());
        }

        if (mediaPlayer.getDuration() > 0) {
            entries.add(ItemInfo.newBuilder()
                    .setLabel("Duration")
                    .setTime(mediaPlayer.getDuration())
                    .build());
        }

        if (mediaPlayer.getCurrentPosition() > 0) {
            entries.add(ItemInfo.newBuilder()
                    .setLabel("Position")
                    .setTime(mediaPlayer.getCurrentPosition())
                    .build());
        }

        // Remaining time is shown only while the duration is greater than the position; a duration
        // of 200000 and a position of 50000 give 150000.
        if (mediaPlayer.getDuration() > mediaPlayer.getCurrentPosition()) {
            entries.add(ItemInfo.newBuilder()
                    .setLabel("Remaining time")
                    .setTime(mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition())
                    .build());
        }

        // The current item carries only the prepared resource, so this row shows the URI being
        // played.
        if (currentItem.getResourcesCount() > 0) {
            entries.add(ItemInfo.newBuilder()
                    .setLabel("File")
                    .setText(currentItem.getResources(0).getUri())
                    .build());
        }

        return entries;
    }

    @Override
    public RepeatMode getRepeatMode() {
        return playlist.getRepeatMode();
    }

    @Override
    public PlaybackMode getPlaybackMode() {
        return playlist.getPlaybackMode();
    }

    @Override
    public PlayerState getState() {
        return state;
    }

    @Override
    public List<String> getSupportedFormats() {
        // No formats are offered; each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    public PositionInfo getPosition() {
        // Both values come straight from MediaPlayer, in milliseconds.
        return PositionInfo.newBuilder()
                .setDuration(mediaPlayer.getDuration())
                .setPosition(mediaPlayer.getCurrentPosition())
                .build();
    }
}
