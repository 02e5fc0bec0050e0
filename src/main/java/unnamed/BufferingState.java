/*
 * A PlayingState whose activation only reports BUFFERING to the host, so no position check is
 * scheduled.
 */
package unnamed;

public final class BufferingState extends PlayingState {

    public BufferingState(UpnpPlayer upnpPlayer) {
        super(upnpPlayer);
    }

    @Override
    public final void activate() {
        host.fireStateChanged(PlayerState.BUFFERING);
    }
}
