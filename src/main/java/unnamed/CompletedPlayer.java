/*
 * On activation, replaces itself on the host with the controller that createPlayerForUri picks
 * from the current track metadata.
 */
package unnamed;

public final class CompletedPlayer extends RemotePlayer {

    public CompletedPlayer(UpnpPlayer host) {
        super(host);
    }

    @Override
    public final void activate() {
        super.activate();
        host.setState(createPlayerForUri(getTrackMetadata()));
    }
}
