/*
 * Reports PAUSED on activation, and makes pause resume instead, so pause acts as a toggle.
 */
package unnamed;

public final class PausedState extends PlaybackState {

    public PausedState(UpnpPlayer upnpPlayer) {
        super(upnpPlayer);
    }

    @Override
    public final void activate() {
        super.activate();
        this.host.fireStateChanged(PlayerState.PAUSED);
        return;
    }

    @Override
    public final void pause() {
        resume();
    }
}
