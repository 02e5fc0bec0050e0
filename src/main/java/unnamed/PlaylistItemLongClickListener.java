/*
 * Passes the long-pressed row's position to the fragment's deleteItem.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import na.remote.client.mediaplayer.PlayListFragment;

/**
 * A long click on a queue row deletes that entry.
 */
public final class PlaylistItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final PlayListFragment fragment;

    public PlaylistItemLongClickListener(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.deleteItem(position);
        // Returning true marks the long click as consumed, so the same press does not also fire an
        // ordinary item click.
        return true;
    }
}
