/*
 * An ArrayAdapter over the queue's MediaItems that fills each playlist_row with icon, title,
 * subtitle and duration. A row is current when its ref id equals the fragment's current subtitle
 * value, its offset equals the current offset, and the player state is active or paused. getView
 * then paints that row with the highlight colour.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.List;
import na.remote.client.mediaplayer.PlayListFragment;

/**
 * Rows of the play queue. The row of the item playing (same ref id and offset as the fragment's
 * current item) has view type 1 and is highlighted.
 */
public final class PlaylistItemsAdapter extends ArrayAdapter<MediaItem> {
    private static final int SELECTED_COLOR = 0x4033b5e5;
    final PlayListFragment fragment;

    public PlaylistItemsAdapter(PlayListFragment fragment, List<MediaItem> items) {
        super(fragment.getActivity(), LayoutIds.playlist_row, items);
        this.fragment = fragment;
    }

    @Override
    public final int getViewTypeCount() {
        // Two view types, 0 for plain rows and 1 for the current row, which is the range
        // getItemViewType returns.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        MediaItem item = getItem(position);
        PlayerState state = PlayListFragment.getCurrentState(fragment);
        boolean current = item.getRefId().equals(PlayListFragment.getCurrentSubtitle(fragment))
                && item.getOffset() == PlayListFragment.getCurrentOffset(fragment);
        // Example: with a matching ref id and offset, an active state gives 1, but a state that is
        // neither active nor paused gives 0 even for that same row.
        return current && (PlaybackUtils.isActiveState(state) || PlaybackUtils.isPausedState(state)) ? 1 : 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; every field and the background are set below, so
        // nothing from its earlier item stays.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(LayoutIds.playlist_row, parent, false);
        MediaItem item = getItem(position);
        ((ImageView) view.findViewById(ViewIds.icon)).setImageResource(MediaItemUtils.getMediaIconRes(item));
        ((TextView) view.findViewById(ViewIds.title)).setText(MediaItemUtils.getDisplayTitle(item));
        ((TextView) view.findViewById(ViewIds.subtitle)).setText(MediaItemUtils.getSubtitle(item));
        long duration = MediaItemUtils.getDuration(item);
        ((TextView) view.findViewById(ViewIds.duration)).setText(duration > 0 ? TimeUtils.formatDuration(duration) : "");
        view.setBackgroundColor(getItemViewType(position) == 1 ? SELECTED_COLOR : Color.TRANSPARENT);
        return view;
    }
}
