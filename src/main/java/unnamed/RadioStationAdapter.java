/*
 * Binds stations to radio_station_list_item rows. getView lets ArrayAdapter inflate or reuse the
 * row and caches its child views in a ViewHolder tag. It then fills in the name, title, bitrate
 * and listener count, and sets the star from whether a group 1 bookmark with the station's uri
 * exists. Finally it wires the star to FavoriteCheckListener and the row to StationClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

final class RadioStationAdapter extends ArrayAdapter<StationInfo> {
    final RadioStationLoader loader;

    RadioStationAdapter(
            RadioStationLoader loader,
            Context context, int textViewResourceId, int textViewId, List<StationInfo> contents) {
        super(context, textViewResourceId, textViewId, contents);

        this.loader = loader;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View result = super.getView(position, convertView, parent);

        ViewHolder viewHolder = (ViewHolder) result.getTag();
        // Only a row view without a holder tag has its children looked up; reused rows keep their
        // holder.
        if (viewHolder == null) {
            viewHolder = new ViewHolder(this);

            viewHolder.nameView = (TextView) result.findViewById(ViewIds.name);
            viewHolder.titleView = (TextView) result.findViewById(ViewIds.title);
            viewHolder.bitrateView = (TextView) result.findViewById(ViewIds.bitrate);
            viewHolder.listenersView = (TextView) result.findViewById(ViewIds.listeners_count);
            viewHolder.starView = (CheckBox) result.findViewById(ViewIds.star);

            result.setTag(viewHolder);
        }

        StationInfo station = getItem(position);

        viewHolder.nameView.setText(station.getName());
        viewHolder.titleView.setText(station.getCurrentTitle());
        viewHolder.bitrateView.setText(station.getBitrate() + "kbps");
        // Concatenating with "" makes a string, because setText with an int would be read as a
        // resource id.
        viewHolder.listenersView.setText("" + station.getListenerCount());

        boolean bookmarked;
        // The old listener is removed before setChecked, so setting the state of a recycled row
        // does not fire a bookmark add or remove.
        viewHolder.starView.setOnCheckedChangeListener(null);
        try {
            MediaItem item = RadioStationConverter.toMediaItem(station);
            ServiceUri uri = loader.fragment.getBookmarkUri(item);
            // Any group 1 bookmark with this uri marks the station as starred; a ServiceException
            // while building the uri or querying leaves it unstarred.
            bookmarked = !BookmarkDao.getAllBookmarks()
                    .filter(ItemFilters.byParentId(1))
                    .filter(ItemFilters.byBookmarkedUri(uri.toString()))
                    .isEmpty();
        } catch (ServiceException ex) {
            String tag = RadioStationListFragment.TAG;
            String message = ExceptionMessages.getRootMessage(ex);
            bookmarked = false;
        }
        viewHolder.starView.setChecked(bookmarked);
        viewHolder.starView.setOnCheckedChangeListener(new FavoriteCheckListener(this, station));

        result.setOnClickListener(new StationClickListener(this, station));

        return result;
    }
}
