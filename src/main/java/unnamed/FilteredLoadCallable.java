/*
 * Deferred source of stored bookmark items: each call reads all bookmarks from BookmarkDao, keeps
 * those whose parent id is one of the given types, and maps each one through BookmarkMapper.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import com.google.common.collect.FluentIterable;

final class FilteredLoadCallable implements Callable {
    final NetworkFragment owner;
    final Integer[] types;

    FilteredLoadCallable(NetworkFragment owner, Integer[] types) {
        this.owner = owner;
        this.types = types;
    }

    @Override
    public final Object call() {
        final FluentIterable<MediaItem> items = BookmarkDao.getAllBookmarks();
        final Integer[] types = this.types;
        // NetworkFragment wraps this callable in Observable.defer, so call runs again and the
        // bookmarks are read afresh on every subscription.
        return Observable.fromIterable(items.filter(new ParentIdsFilter(types)))
                .map(new BookmarkMapper(this));
    }
}
