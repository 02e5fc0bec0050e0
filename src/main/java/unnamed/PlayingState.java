package unnamed;

import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.Lists;

public class PlayingState
        extends PlaybackState {

    static final String TAG = PlayingState.class.getSimpleName();
    /**
     * STOPPED or NO_MEDIA_PRESENT while playing means the track has ended.
     */
    private static final ArrayList<PlayerState> idleStates = Lists.newArrayList(PlayerState.STOPPED, PlayerState.READY);
    Long lastPosition;
    private WakeLockManager wakeLock = new WakeLockManager(PlayingState.TAG);
    private Timer positionTimer = new Timer();
    boolean released = false;
    boolean startPending = false;
    /**
     * One worker with a queue of one; startPending keeps at most one start task submitted at a
     * time.
     */
    private ThreadPoolExecutor taskExecutor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue(1));

    public PlayingState(UpnpPlayer upnpPlayer) {
        super(upnpPlayer);
        this.taskExecutor.allowCoreThreadTimeOut(true);
        // The wake lock is held until reset.
        this.wakeLock.acquire();
    }

    // Treats a stalled or finished position as the end of playback.
    void checkPosition() {
        try {
            PositionInfo positionInfo = getPositionInfo();
            // The first check only records a position and checks again 3 s later. lastPosition is
            // never updated after that.
            if (this.lastPosition == null) {
                this.lastPosition = positionInfo.getPosition();
                schedulePositionCheck(3000L);
            } else if (this.lastPosition != null && positionInfo.getPosition() == this.lastPosition.longValue()) {
                onTransportStateChanged("STOPPED");
            } else if (positionInfo.getPosition() >= positionInfo.getDuration()) {
                onTransportStateChanged("STOPPED");
            } else {
                // Waits for the rest of the track plus 3 s. For example, 240000 minus 60000 plus
                // 3000 gives 183000 ms.
                schedulePositionCheck(positionInfo.getDuration() - positionInfo.getPosition() + 3000L);
            }
        } catch (IllegalStateException ex) {
            // position unavailable; no further check is scheduled
        } catch (Exception exception) {
            // position unavailable; no further check is scheduled
        }
    }

    private void schedulePositionCheck(long l) {
        this.positionTimer.schedule(new PositionCheckTask(this), l);
        String.format("Position check (re)scheduled in %d sec.", new Object[]{Long.valueOf(l / 1000L)});
    }

    @Override
    public final void onTransportStateChanged(String str) {
        PlayerState playerState = PlaybackStateParser.parseTransportState(str);
        // An idle report before stop means the track ran out, so the next one starts on the
        // worker thread. After stop it is a normal state change.
        if ((!this.released) && (idleStates.contains(playerState))) {
            if (!this.startPending) {
                this.startPending = true;
                this.taskExecutor.execute(new PlaybackStartTask(this));
            }
            return;
        }
        super.onTransportStateChanged(str);
    }

    @Override
    public void activate() {
        this.host.fireStateChanged(PlayerState.PLAYING);
        // The first position check runs 3 s after playing starts.
        schedulePositionCheck(3000);
    }

    @Override
    public final void reset() {
        this.wakeLock.release();
        // A cancelled Timer cannot be reused; any later scheduling throws.
        this.positionTimer.cancel();
        super.reset();
    }

    @Override
    public final void stop() {
        // Set before stop so the idle report it causes is not mistaken for a track end.
        this.released = true;
        super.stop();
    }

}
