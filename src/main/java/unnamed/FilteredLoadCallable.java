package unnamed;

import java.util.concurrent.Callable;

/**
 * Used through defer, so the bookmark query runs at each subscription, not when the chain is
 * built. It keeps items whose parent id is in types.
 */
final class FilteredLoadCallable implements Callable {
    final NetworkFragment owner;
    final Integer[] types;

    FilteredLoadCallable(NetworkFragment owner, Integer[] types) {
        this.owner = owner;
        this.types = types;
    }

    @Override
    public final Object call() {
        final ItemQuery<MediaItem> items = BookmarkDao.query();
        final Integer[] types = this.types;
        return Observables.from(items.filter(new ParentIdsFilter(types)))
                .map(new BookmarkMapper(this));
    }
}
