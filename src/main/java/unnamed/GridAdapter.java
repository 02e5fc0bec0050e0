/*
 * Shows a flat item list as rows of columnCount cells: each row is a LinearLayout inflated from
 * LayoutIds.bucket, with cells at even child indexes and dividers between them. Subclasses build
 * the cells in createItemView, getView attaches click listeners that report the flat item index,
 * and setColumnWidth derives columnCount from the screen width.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

public abstract class GridAdapter<T> extends BaseAdapter {

    public AdapterView.OnItemClickListener onItemClickListener;
    public AdapterView.OnItemLongClickListener onItemLongClickListener;
    public int dividerWidth = 1;
    /**
     * Cells per row, 1 unless setColumnWidth changes it; getCount and getView both divide by it.
     */
    public Integer columnCount;
    protected Activity activity;
    private List<T> items;

    public GridAdapter(Activity activity, List<T> items) {
        this(activity, items, 1);
    }

    private GridAdapter(Activity activity, List<T> items, Integer columnCount) {
        this.items = items;
        this.activity = activity;
        this.columnCount = columnCount;
    }

    public final void setColumnWidth(float f) {

        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // This is the width in dp, e.g. 1080 px at density 3.0 is 360 dp; f = 100 then gives 3
        // columns, and any f of 360 or more gives 1.
        float displayWidth = metrics.widthPixels / metrics.density;
        if (f >= displayWidth) {
            columnCount = Integer.valueOf(1);
        } else {
            columnCount = Integer.valueOf((int) (displayWidth / f));
        }
    }

    public final void add(T t) {
        items.add(t);
        notifyDataSetChanged();
    }

    public abstract View createItemView(int i, View view);

    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public final int size() {
        return items.size();
    }

    @Override
    public int getCount() {
        // Counts rows, rounding up: 7 items in 3 columns give (7+2)/3 = 3 rows; getItem, by
        // contrast, takes a flat item index.
        return (items.size() + columnCount - 1) / columnCount;
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int row, View convertView, ViewGroup parent) {

        LinearLayout layout;

        // A recycled row is reused only if it has 2*columnCount-1 children, cells plus the
        // dividers between them: 3 columns need 5.
        if (convertView == null || ((LinearLayout) convertView).getChildCount() != (columnCount * 2) - 1) {
            layout = (LinearLayout) LayoutInflater.from(activity).inflate(LayoutIds.bucket, null);
        } else {
            layout = (LinearLayout) convertView;
        }

        int startIndex = row * columnCount;
        int endIndex = (row * columnCount) + columnCount;
        // startIndex walks this row's flat item indexes from row*columnCount up to the next row's
        // start, and childIndex*2 is the matching cell slot, skipping dividers.
        for (int childIndex = 0; startIndex < endIndex; childIndex++) {
            View currentView = layout.getChildAt(childIndex * 2);
            View itemView;
            if (startIndex < items.size()) {
                // placeholder cells (id -2) are not reused for items
                itemView = createItemView(startIndex,
                        currentView != null && currentView.getId() != -2 ? currentView : null);
                if (onItemClickListener != null) {
                    itemView.setOnClickListener(new GridItemClickListener(this, startIndex));
                }
                if (onItemLongClickListener != null) {
                    itemView.setOnLongClickListener(new GridItemLongClickListener(this, startIndex));
                }
            } else {
                // Slots past the last item get an empty FrameLayout tagged -2, so the row's cells
                // keep equal width.
                itemView = new FrameLayout(activity);
                itemView.setId(-2);
            }
            // A cell is swapped only when createItemView returned a different view.
            if (itemView != currentView) {
                if (currentView != null) {
                    layout.removeViewAt(childIndex * 2);
                }
                layout.addView(itemView, childIndex * 2, new LinearLayout.LayoutParams(0, -1, 1.0f));
            }
            // Dividers go only into a newly inflated row, after each cell but the row's last: with
            // 3 columns, after indexes 0 and 1 but not 2.
            if (layout != convertView && (startIndex + 1) % columnCount != 0) {
                layout.addView(View.inflate(activity, LayoutIds.bucket_divider, null), new LinearLayout.LayoutParams(dividerWidth, -1));
            }
            startIndex++;
        }

        return layout;
    }
}
