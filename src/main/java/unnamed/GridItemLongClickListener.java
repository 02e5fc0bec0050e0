/*
 * Long-click listener for one grid cell: forwards to the adapter's onItemLongClickListener with
 * the cell's flat item index and a null AdapterView, returning whether it consumed the event.
 */
package unnamed;

import android.view.View;

final class GridItemLongClickListener implements View.OnLongClickListener {

    final GridAdapter adapter;

    final int position;

    GridItemLongClickListener(GridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        return adapter.onItemLongClickListener.onItemLongClick(null, view, position, adapter.getItemId(position));
    }
}
