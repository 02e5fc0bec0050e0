/*
 * Holds one station row's child views, filled once in RadioStationAdapter.getView and kept in the
 * row's tag so that reused rows skip the lookups.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.TextView;

final class ViewHolder {
    final RadioStationAdapter adapter;
    public TextView nameView;
    public TextView titleView;
    public TextView bitrateView;
    public TextView listenersView;
    public CheckBox starView;

    ViewHolder(RadioStationAdapter adapter) {
        this.adapter = adapter;
    }
}
