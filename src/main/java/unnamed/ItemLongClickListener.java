/*
 * A long press ends any running action mode, marks the pressed row selected and starts the edit
 * action mode for its media item. The mode is stored on the fragment so that later taps toggle
 * selection instead of opening items.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

    final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
        final FileBrowserFragment fragment;

        ItemLongClickListener(FileBrowserFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final boolean onItemLongClick(AdapterView<?> av, View v, int i, long l) {
            if (fragment.actionMode != null) {
                fragment.actionMode.finish();
            }

            final PageItem item = fragment.adapter.getItem(i);
            fragment.setSelected(item, true);
            fragment.actionMode = fragment.activity
                .startSupportActionMode(new EditActionCallback(fragment, item.mediaItem));
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        }
    }
