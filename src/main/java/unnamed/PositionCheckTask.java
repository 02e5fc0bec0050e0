/*
 * A timer task that runs one PlayingState position check; PlayingState schedules a new task each
 * time it wants another check.
 */
package unnamed;

import java.util.TimerTask;

final class PositionCheckTask
        extends TimerTask {

    final PlayingState state;

    PositionCheckTask(PlayingState playingState) {
        this.state = playingState;
    }

    @Override
    public final void run() {
        this.state.checkPosition();
    }
}
