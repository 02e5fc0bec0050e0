/*
 * Click handler for one genre cell: it looks up the genre at its stored position in the adapter
 * and hands it to the fragment's BucketSelectionListener.
 */
package unnamed;

import android.view.View;

final class BucketClickListener implements View.OnClickListener {

    final BucketAdapter adapter;

    final int position;

    BucketClickListener(BucketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Genre item = adapter.getItem(position);

        // fragment.listener is set only between onAttach and onDetach.
        adapter.fragment.listener.onBucketSelected(item);
    }

}
