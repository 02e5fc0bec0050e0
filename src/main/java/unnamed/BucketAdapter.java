/*
 * Grid adapter that shows each genre's name in a simple bucket item view and sends a click on that
 * view to the fragment's selection listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

final class BucketAdapter extends GridAdapter<Genre> {

    final BucketListFragment fragment;

    public BucketAdapter(BucketListFragment fragment, Activity activity, List<Genre> items) {
        super(activity, items);
        this.fragment = fragment;
    }

    @Override
    public final View createItemView(int position, View view) {
        View result;

        // The view argument is not read, so each call inflates a fresh item view.
        result = View.inflate(activity, LayoutIds.simple_bucket_item, null);

        TextView textView = (TextView) result.findViewById(ViewIds.text);
        textView.setText(getItem(position).getName());

        // The listener keeps the position rather than the genre and looks the genre up again when
        // clicked.
        result.setOnClickListener(new BucketClickListener(this, position));

        return result;
    }

}
