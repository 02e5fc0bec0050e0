/*
 * Success consumer for the bookmark dialogs: shows a toast from the bookmark_added string, with
 * the new item's title as its argument.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class BookmarkAddedCallback implements Consumer {
    final MainMenuAdapter adapter;

    BookmarkAddedCallback(MainMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object obj) {
        MediaItem bookmark = (MediaItem) obj;
        UiMessages.showFormattedMessage(this.adapter.host, Integer.valueOf(StringRes.bookmark_added), bookmark.getTitle());
    }
}
