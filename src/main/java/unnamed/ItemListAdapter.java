package unnamed;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of a file list. In list mode each list row holds one item; in tile and icon modes a list
 * row holds as many items of the item width as fit the screen. The adapter passes clicks on an
 * item to listener and longClickListener with the item's index, and a click on the popup button
 * to onBindItemView. Thumbnails are looked up on the file service off the main thread and loaded
 * by ImageLoader.
 */
public abstract class ItemListAdapter extends BaseAdapter {
    private static final int SELECTED_COLOR = 0x4033b5e5;

    final MainBaseActivity host;
    private final List<PageItem> items = new ArrayList<PageItem>();
    private final ImageLoader imageLoader;
    private final Map<String, String> thumbnailUris = new HashMap<String, String>();
    /** 1 for the list view, 0 for tiles and icons. */
    int columnMode = 1;
    /** Items in one list row. */
    int rowCount = 1;
    private int rowLayout = LayoutIds.filebrowser_row_list;
    AdapterView.OnItemClickListener listener;
    AdapterView.OnItemLongClickListener longClickListener;

    public ItemListAdapter(MainBaseActivity host) {
        this.host = host;
        this.imageLoader = new ImageLoader(host.getApplicationContext());
    }

    /** The popup button's icon for the item at position. */
    protected abstract int getIconRes(int position);

    protected abstract DeviceServiceManager getManager();

    /** The popup button of the item at position was clicked. */
    protected abstract void onBindItemView(int position, View view);

    final void setRowLayout(int layoutId) {
        this.rowLayout = layoutId;
    }

    /** Fits as many items of widthDp as the screen width holds into one row. */
    final void setItemWidth(int widthDp) {
        float density = host.getResources().getDisplayMetrics().density;
        int screenWidthDp = (int) (host.getResources().getDisplayMetrics().widthPixels / density);
        this.rowCount = Math.max(1, screenWidthDp / widthDp);
    }

    /** The item at an item index (in list mode the same as the row). */
    @Override
    public final PageItem getItem(int position) {
        return items.get(position);
    }

    final int itemCount() {
        return items.size();
    }

    final void add(PageItem item) {
        items.add(item);
        notifyDataSetChanged();
    }

    final void addItem(PageItem item) {
        add(item);
    }

    final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    final void clearItems() {
        clear();
    }

    final void reset() {
        clear();
    }

    private int itemsPerRow() {
        return columnMode == 1 ? 1 : rowCount;
    }

    @Override
    public int getCount() {
        int perRow = itemsPerRow();
        return (items.size() + perRow - 1) / perRow;
    }

    @Override
    public long getItemId(int row) {
        return row;
    }

    @Override
    public View getView(int row, View convertView, ViewGroup parent) {
        int perRow = itemsPerRow();
        String shape = rowLayout + ":" + perRow;
        LinearLayout rowView;
        if (convertView instanceof LinearLayout && shape.equals(convertView.getTag())) {
            rowView = (LinearLayout) convertView;
        } else {
            rowView = new LinearLayout(host);
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            rowView.setTag(shape);
            LayoutInflater inflater = LayoutInflater.from(host);
            for (int i = 0; i < perRow; i++) {
                View cell = inflater.inflate(rowLayout, rowView, false);
                cell.setTag(new Cell(cell));
                rowView.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        for (int i = 0; i < perRow; i++) {
            View cell = rowView.getChildAt(i);
            int index = row * perRow + i;
            if (index < items.size()) {
                cell.setVisibility(View.VISIBLE);
                bind((Cell) cell.getTag(), index);
            } else {
                cell.setVisibility(View.INVISIBLE);
            }
        }
        return rowView;
    }

    private void bind(final Cell cell, final int index) {
        final PageItem item = items.get(index);
        cell.title.setText(item.title);
        String subtitle = item.mediaItem == null ? null : MediaItemUtils.getSubtitle(item.mediaItem);
        if (cell.subtitle != null) {
            cell.subtitle.setText(subtitle);
        }
        if (item.selected) {
            cell.view.setBackgroundColor(SELECTED_COLOR);
        } else {
            cell.view.setBackground(cell.background);
        }
        cell.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(null, v, index, index);
                }
            }
        });
        cell.view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return longClickListener != null && longClickListener.onItemLongClick(null, v, index, index);
            }
        });
        cell.buttonPopup.setImageResource(getIconRes(index));
        cell.buttonPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBindItemView(index, v);
            }
        });
        int iconRes = item.mediaItem == null ? DrawableIds.ic_folder : MediaItemUtils.getMediaIconRes(item.mediaItem);
        cell.icon.setTag(item.sourcePath);
        if (item.mediaItem == null || !hasThumbnail(item.mediaItem.getMediaType())) {
            cell.icon.setImageResource(iconRes);
        } else if (item.mediaItem.getAlbumArtUrisCount() > 0) {
            imageLoader.displayImage(item.mediaItem.getAlbumArtUris(0), cell.icon, iconRes);
        } else if (thumbnailUris.containsKey(item.sourcePath)) {
            imageLoader.displayImage(thumbnailUris.get(item.sourcePath), cell.icon, iconRes);
        } else {
            cell.icon.setImageResource(iconRes);
            new ThumbnailTask(cell.icon, item, iconRes).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /** Media in a file service may have a picture; networks and devices have their icon. */
    private static boolean hasThumbnail(MediaType type) {
        return type != MediaType.NETWORK && type != MediaType.DOMAIN && type != MediaType.DEVICE;
    }

    private static final class Cell {
        final View view;
        final Drawable background;
        final ImageView icon;
        final TextView title;
        final TextView subtitle;
        final ImageView buttonPopup;

        Cell(View view) {
            this.view = view;
            this.background = view.getBackground();
            this.icon = (ImageView) view.findViewById(ViewIds.icon);
            this.title = (TextView) view.findViewById(ViewIds.title);
            this.subtitle = (TextView) view.findViewById(ViewIds.subtitle);
            this.buttonPopup = (ImageView) view.findViewById(ViewIds.buttonPopup);
        }
    }

    /** Asks the file service for an item's thumbnail and shows it if the view still shows the item. */
    private final class ThumbnailTask extends AsyncTask<Void, Void, String> {
        private final ImageView icon;
        private final PageItem item;
        private final int iconRes;

        ThumbnailTask(ImageView icon, PageItem item, int iconRes) {
            this.icon = icon;
            this.item = item;
            this.iconRes = iconRes;
        }

        @Override
        protected String doInBackground(Void... params) {
            try {
                return getManager().getFileBrowser().getThumbnailUri(item.sourcePath, item.mediaItem.getMediaType());
            } catch (RuntimeException e) {
                // no thumbnail: the type icon stays
                return "";
            }
        }

        @Override
        protected void onPostExecute(String uri) {
            thumbnailUris.put(item.sourcePath, uri);
            if (item.sourcePath.equals(icon.getTag())) {
                imageLoader.displayImage(uri, icon, iconRes);
            }
        }
    }
}
