package unnamed;

import android.view.MenuItem;
import android.view.View;

/**
 * Click listener for one item of a MenuPopupWindow. It passes the item and the popup's presenter
 * to the menu callbacks' onActionItemClicked.
 */
final class MenuItemClickListener implements View.OnClickListener {
	final MenuPopupWindow popup;
	final MenuItem item;
	
	
	MenuItemClickListener(MenuPopupWindow popup, MenuItem item) {
		this.popup = popup;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		popup.menuCallbacks.onActionItemClicked(popup.menuPresenter, item);
	}
}
