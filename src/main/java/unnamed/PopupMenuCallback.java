package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Action mode backed by the popup. Title, subtitle and custom view are ignored, and their getters
 * return null.
 */
final class PopupMenuCallback extends ActionMode {
	final MenuPopupWindow popup;
	MenuBuilder menu;
	

	public PopupMenuCallback(MenuPopupWindow popup) {
		this.popup = popup;

		// The menu is created once, and every getMenu call returns that same instance.
		menu = new MenuBuilder(popup.context);
	}
	

	@Override
	public final MenuInflater getMenuInflater() {
		return new MenuInflater(popup.context);
	}


	@Override
	public final void a(final int resId) {
	}


	@Override
	public final void setCustomView(final View view) {
	}

	
	@Override
	public final void a(final CharSequence subtitle) {
	}


	@Override
	public final Menu getMenu() {
		return menu;
	}


	@Override
	public final void b(int resId) {
	}


	@Override
	public final void b(CharSequence title) {
	}


	@Override
	public final void c() {
		popup.dismiss();
	}


	@Override
	public final void d() {
	}

	
	@Override
	public final CharSequence f() {
		return null;
	}

	@Override
	public final CharSequence g() {
		return null;
	}

	@Override
	public final View getCustomView() {
		return null;
	}
}
