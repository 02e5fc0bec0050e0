package unnamed;

import na.remote.client.filebrowser.FileBrowserActivity;
import com.google.common.base.Predicate;

public final class FileBrowserVisibleFilter implements Predicate {
    final FileBrowserActivity activity;

    public FileBrowserVisibleFilter(FileBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean apply(Object value) {
        UiFragment fragment = (UiFragment) value;
        // Passes only fragments that are attached, not hidden, have a view in a window, and are
        // visible (0 is View.VISIBLE).
        return fragment != null && fragment.isAttached() && !fragment.hidden && fragment.view != null
                && fragment.view.getWindowToken() != null && fragment.view.getVisibility() == 0;
    }
}
