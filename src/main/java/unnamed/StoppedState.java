/*
 * Reports STOPPED to listeners after the base activation runs.
 */
package unnamed;

public final class StoppedState extends PlaybackState {

    public StoppedState(UpnpPlayer upnpPlayer) {
        super(upnpPlayer);
    }

    @Override
    public final void activate() {
        super.activate();
        this.host.fireStateChanged(PlayerState.STOPPED);
    }
}
