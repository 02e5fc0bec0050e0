/*
 * Applies each SearchProgress event to the BrowserController's UI. A PROGRESS event updates the
 * activity's progress bar, a DEVICE_ADDED event converts the media item and appends it to the
 * adapter, and a WARNING event shows its message in a snackbar on the root view.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class SearchProgressHandler implements Consumer {
    final BrowserController owner;

    SearchProgressHandler(BrowserController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be a SearchProgress, or the cast throws.
        SearchProgress event = (SearchProgress) o;
        switch (event.getAction()) {
            case PROGRESS:
                // Both progress and max come from the event, so each event sets the bar's scale as
                // well as its position.
                owner.activity.setProgress(event.getProgress(), event.getMax());
                break;
            case DEVICE_ADDED:
                owner.adapter.addItem(MediaItemConverter.convert(event.getMediaItem()));
                break;
            case WARNING:
                UiMessages.showSnackbar(owner.rootView, event.getMessage());
                break;
            default:
                String tag = BrowserController.TAG;
                new StringBuilder("Unknown SearchProgress.Action: ").append(event.getAction());
                break;
        }
    }
}
