/*
 * Starts the item after the current track and skips forward past any item that fails to start.
 * After each failure, findItemAfter supplies the next item, until one plays or none remain. If
 * none plays, the state follows the renderer's reported transport state.
 */
package unnamed;

public class NextTrackState extends LoadingState {

    private static final String TAG = NextTrackState.class.getSimpleName();

    public NextTrackState(UpnpPlayer upnpPlayer, MediaItem mediaItem) {
        super(upnpPlayer, mediaItem, 0L);
    }

    @Override
    public final void activate() {
        while (this.currentItem != null) {
            try {
                String.format("Next track: '%s'", new Object[]{this.currentItem.getTitle()});
                loadItem(this.currentItem);
                awaitPlayingStart();
                return;
            } catch (ServiceException ex2) {
                String.format("Can't play track: '%s'",
                        new Object[]{this.currentItem.getTitle()});
                this.currentItem = getDelegate().findItemAfter(this.currentItem.getId());
            }
        }
        // Reached only when no item started, including when the constructor was given null.
        this.host.setState(createPlayerState(getTransportState()));
    }
}
