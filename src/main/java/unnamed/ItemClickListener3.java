/*
 * Opens the tapped list entry: the position is resolved through the fragment's adapter and passed
 * to openItem, which forwards it to the host activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener3 implements AdapterView.OnItemClickListener {

    final FileBrowserFragment2 fragment;

    ItemClickListener3(FileBrowserFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final PageItem item = fragment.adapter.getItem(position);
        fragment.openItem(item);
    }
}
