package unnamed;

import android.app.Activity;
import io.reactivex.functions.Consumer;

/**
 * Shows a toast with the title of the radio bookmark that was just added.
 */
public final class NewBookmarkListener implements Consumer<MediaItem> {
    final Activity activity;

    public NewBookmarkListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(MediaItem bookmark) {
        UiMessages.showFormattedMessage(activity, Integer.valueOf(StringRes.bookmark_added), bookmark.getTitle());
    }
}
