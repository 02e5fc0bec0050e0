package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Creates loaders only. Delivered data and resets are ignored, because LoaderProvider reads
 * loader.result directly.
 */
final class LoaderCallbacks<T> implements hy {
    private final Context context;

    public LoaderCallbacks(final Context context) {
        this.context = context;
    }

    @Override
    public final ky<BookmarkOutcome<T>> a(final Bundle args) {
        // The Bundle args are ignored, and every loader gets the Context captured at construction.
        return new DataLoader<>(context);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void a(final ky loader, final Object data) {
    }
}
