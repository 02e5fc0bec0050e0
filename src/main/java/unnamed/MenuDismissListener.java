/*
 * On popup dismissal, tells the menu callbacks that the action mode is finished, passing the
 * popup's presenter.
 */
package unnamed;

import android.widget.PopupWindow;

final class MenuDismissListener implements PopupWindow.OnDismissListener {
	final MenuPopupWindow popup;


	MenuDismissListener(MenuPopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public final void onDismiss() {
		popup.menuCallbacks.onDestroyActionMode(popup.menuPresenter);
	}
}
