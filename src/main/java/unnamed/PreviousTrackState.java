/*
 * Starts the item before the current track and skips backward past any item that fails to start.
 * After each failure, findItemBefore supplies the next item, until one plays or none remain. If
 * none plays, the state follows the renderer's reported transport state.
 */
package unnamed;

public class PreviousTrackState extends LoadingState {

    private static final String TAG = PreviousTrackState.class.getSimpleName();

    public PreviousTrackState(UpnpPlayer upnpPlayer, MediaItem mediaItem) {
        super(upnpPlayer, mediaItem, 0L);
    }

    @Override
    public final void activate() {
        while (this.currentItem != null) {
            try {
                String.format("Previous track: '%s'", new Object[]{this.currentItem.getTitle()});
                loadItem(this.currentItem);
                awaitPlayingStart();
                return;
            } catch (ServiceException ex2) {
                String.format("Can't play track: '%s'",
                        new Object[]{this.currentItem.getTitle()});
                this.currentItem = getDelegate().findItemBefore(this.currentItem.getId());
            }
        }
        // Reached only when no item started, including when the constructor was given null.
        this.host.setState(createPlayerState(getTransportState()));
    }
}
