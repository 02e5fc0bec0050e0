/*
 * List adapter that lets its FileBrowserFragment2 decide row binding and device access. An item
 * gets the popup-menu icon only when the fragment's isItemEnabled accepts its media item;
 * otherwise a transparent color fills the slot, as happens for every item with the base fragment's
 * isItemEnabled.
 */
package unnamed;

import android.view.View;

final class FileBrowserAdapter extends ItemListAdapter {

    final FileBrowserFragment2 fragment;

    FileBrowserAdapter(FileBrowserFragment2 fragment, MainBaseActivity host) {
        super(host);
        this.fragment = fragment;
    }

    @Override
    protected final int getIconRes(int position) {
        return fragment.isItemEnabled(fragment.adapter.getItem(position).mediaItem)
                ? DrawableIds.ic_popup_menu_small_32
                : android.R.color.transparent;
    }

    @Override
    protected final DeviceServiceManager getManager() {
        return fragment.getManager();
    }

    @Override
    protected final void onBindItemView(int position, View view) {
        fragment.onBindItemView(position, view);
    }
}
