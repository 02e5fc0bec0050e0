/*
 * Row clicks are passed unchanged, with parent, view, position and id, to PlayListFragment's
 * static onItemClick; this listener keeps nothing but the fragment.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import na.remote.client.mediaplayer.PlayListFragment;

/**
 * A click on a queue row plays that entry.
 */
public final class PlaylistItemClickListener implements AdapterView.OnItemClickListener {
    final PlayListFragment fragment;

    public PlaylistItemClickListener(PlayListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PlayListFragment.onItemClick(fragment, parent, view, position, id);
    }
}
