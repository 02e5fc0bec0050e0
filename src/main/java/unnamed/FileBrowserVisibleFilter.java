/*
 * A Guava predicate that keeps only fragments that are actually on screen.
 */
package unnamed;

import na.remote.client.filebrowser.FileBrowserActivity;
import android.support.v4.app.Fragment;
import com.google.common.base.Predicate;

public final class FileBrowserVisibleFilter implements Predicate {
    final FileBrowserActivity activity;

    public FileBrowserVisibleFilter(FileBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean apply(Object value) {
        Fragment fragment = (Fragment) value;
        // Every check must pass: the fragment is non-null, attached and not hidden, and its view
        // exists, has a window token and has visibility 0 (View.VISIBLE).
        return fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null
                && fragment.getView().getWindowToken() != null && fragment.getView().getVisibility() == 0;
    }
}
