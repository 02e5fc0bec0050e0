/*
 * ActionMode backed by a MenuPopupWindow. It supplies a menu built on the popup's context, finish
 * dismisses the popup, and title, subtitle and custom view are ignored.
 */
package unnamed;

import android.support.v7.view.ActionMode;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

final class PopupMenuCallback extends ActionMode {
	final MenuPopupWindow popup;
	MenuBuilder menu;
	

	public PopupMenuCallback(MenuPopupWindow popup) {
		this.popup = popup;

		// Built once, so every getMenu call returns the same menu.
		menu = new MenuBuilder(popup.context);
	}
	

	@Override
	public final MenuInflater getMenuInflater() {
		// Returns a new inflater on each call, bound to the popup's context.
		return new MenuInflater(popup.context);
	}


	/**
	 * Setters of this kind are no-ops, and the matching getters return null.
	 */
	@Override
	public final void setSubtitle(final int resId) {
	}


	@Override
	public final void setCustomView(final View view) {
	}

	
	@Override
	public final void setSubtitle(final CharSequence subtitle) {
	}


	@Override
	public final Menu getMenu() {
		return menu;
	}


	@Override
	public final void setTitle(int resId) {
	}


	@Override
	public final void setTitle(CharSequence title) {
	}


	@Override
	public final void finish() {
		// Ending the mode closes the popup.
		popup.dismiss();
	}


	@Override
	public final void invalidate() {
	}

	
	@Override
	public final CharSequence getTitle() {
		return null;
	}

	@Override
	public final CharSequence getSubtitle() {
		return null;
	}

	@Override
	public final View getCustomView() {
		return null;
	}
}
