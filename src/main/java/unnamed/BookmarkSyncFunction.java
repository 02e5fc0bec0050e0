/*
 * Saves an edited bookmark inside an Rx chain that supplies a DeviceRegistry, keeping dock device
 * registrations in step with the bookmarked URI. It compares the edited bookmark with the stored
 * copy that has the same id. When a dock bookmark's URI changes, it moves the registration from
 * the old URI to the new one. It then emits the edited bookmark.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

final class BookmarkSyncFunction implements Function {
    final MediaItem bookmark;

    BookmarkSyncFunction(MediaItem bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public final Object apply(Object registry) {
        DeviceRegistry deviceRegistry = (DeviceRegistry) registry;
        // Look up the stored copy of the bookmark
        MediaItem existingBookmark = (MediaItem) BookmarkDao.getAllBookmarks()
                .filter(new ItemIdFilter(this.bookmark.getId())).get(0);

        ServiceUri alreadyRegisteredUri = ServiceUri.parse(existingBookmark.getBookmarkedObjectUri());
        ServiceUri bookmarkedUri = ServiceUri.parse(this.bookmark.getBookmarkedObjectUri());
        // Dock status is taken from the stored copy, and only a URI that AuthorityUriEquivalence
        // considers different triggers the move.
        boolean needToUpdateDock =
                BookmarkIcons.isDockItem(existingBookmark) &&
                        !new AuthorityUriEquivalence().uriEquals(bookmarkedUri, alreadyRegisteredUri);
        // The old registration is removed before the row changes; a missing old endpoint just
        // skips that step.
        DeviceDiscoveryService oldEndpoint = needToUpdateDock ? deviceRegistry.findEndpoint(alreadyRegisteredUri) : null;
        if (oldEndpoint != null) {
            oldEndpoint.unregisterDevice(alreadyRegisteredUri.toString());
        }
        BookmarkDao.updateBookmark(this.bookmark);
        if (needToUpdateDock) {
            // Registration happens after the row update, and findEndpoint must return an endpoint
            // here or the call throws.
            deviceRegistry.findEndpoint(bookmarkedUri)
                    .registerDevice(bookmarkedUri.toString());
        }
        // The result is wrapped in an Observable so this function can serve as a flatMap step.
        return Observable.just(this.bookmark);
    }
}
