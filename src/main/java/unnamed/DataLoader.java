package unnamed;

import android.content.Context;

/**
 * Caches one result per loader. The subscription is reported back through LoaderCallback so that
 * h() can dispose of it.
 */
final class DataLoader<T> extends ky<BookmarkOutcome<T>> {
    BookmarkOutcome<T> result;
    LoadChain subscription;

    public DataLoader(final Context context) {
        super(context);
    }

    public final void load(final BookmarkOutcome<T> bookmarkOutcome) {
        // Any earlier subscription is disposed of first. This keeps two loads from running against
        // the same result.
        h();
        // A null outcome starts nothing. result then stays null, unless h() found no subscription
        // to clear.
        if (bookmarkOutcome != null) {
            final cgy source = ceg.c(bookmarkOutcome);
            final LoaderCallback callback = new LoaderCallback(this);
            this.result = cha.a(new ccp(source, 1, callback));
        }
    }

    // disposes the running subscription and drops the cached result
    @Override
    protected final void h() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
            // result is cleared only when a subscription exists. A result stored without one
            // survives h().
            result = null;
        }
    }
}
