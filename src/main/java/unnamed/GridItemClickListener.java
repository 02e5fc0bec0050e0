/*
 * Click listener for one grid cell: forwards the click, with the cell's flat item index and a null
 * AdapterView, to the adapter's onItemClickListener.
 */
package unnamed;

import android.view.View;

final class GridItemClickListener implements View.OnClickListener {

    final GridAdapter adapter;

    final int position;

    GridItemClickListener(GridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClickListener.onItemClick(null, view, position, adapter.getItemId(position));
    }
}
