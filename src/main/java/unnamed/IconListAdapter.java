/*
 * Supplies NetworkInfo rows, each showing the network's icon and name, for the bookmark add
 * dialog. ArrayAdapter builds both the closed view and the dropdown rows, and bindItem then
 * rebinds each one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

final class IconListAdapter extends ArrayAdapter<NetworkInfo> {
    final BookmarkAddDialog dialog;

    public IconListAdapter(BookmarkAddDialog dialog, Context context) {
        // ArrayAdapter fills R.id.title with the item's toString; bindItem then overwrites it with
        // getName.
        super(context, R.layout.list_item_with_icon, R.id.title);
        this.dialog = dialog;
        // The dropdown uses the same row layout, so open and closed rows look alike.
        setDropDownViewResource(R.layout.list_item_with_icon);
    }

    private void bindItem(View view, int position) {
        NetworkInfo networkInfo = getItem(position);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(networkInfo.getIconResId());
        ((TextView) view.findViewById(R.id.title)).setText(networkInfo.getName());
        // 8 is View.GONE, so the subtitle is hidden and takes no space.
        view.findViewById(R.id.subtitle).setVisibility(8);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Recycled views arrive with an earlier row's content, so each view is bound again after
        // super.
        View view = super.getDropDownView(position, convertView, parent);
        bindItem(view, position);
        return view;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        bindItem(view, position);
        return view;
    }
}
