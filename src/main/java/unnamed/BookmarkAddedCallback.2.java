/*
 * Ignores the callback's argument and restarts the owning NetworkFragment's load, so the list is
 * rebuilt.
 */
package unnamed;

final class BookmarkAddedCallback implements Callback {
    final NetworkFragment owner;

    BookmarkAddedCallback(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        owner.restartLoading();
    }
}
