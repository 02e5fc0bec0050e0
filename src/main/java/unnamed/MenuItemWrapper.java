/*
 * A minimal MenuItem that MainBaseActivity.onOptionsItemSelected hands to the drawer toggle, where
 * only getItemId forwards to the wrapped item. Every other getter returns a fixed value (null, 0
 * or false, with true only for isEnabled), and setShowAsAction does nothing. The toggle can
 * therefore decide only from the id, and code that needs the title, group, visibility or checked
 * state must read the real item instead.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

final class MenuItemWrapper implements MenuItem {

    final MainBaseActivity activity;
    final MenuItem menuItem;

    MenuItemWrapper(MainBaseActivity mainBaseActivity, MenuItem menuItem) {
        this.activity = mainBaseActivity;
        this.menuItem = menuItem;
    }

    @Override
    public final int getItemId() {
        // The only call that reaches the wrapped item.
        return menuItem.getItemId();
    }

    @Override
    public final int getOrder() {
        return 0;
    }

    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final MenuItem setTitle(CharSequence charSequence) {
        // Each setter returns null rather than this, so a chain such as setTitle(..).setIcon(..)
        // throws NullPointerException on the second call.
        return null;
    }

    @Override
    public final MenuItem setTitle(int i) {
        return null;
    }

    @Override
    public final Drawable getIcon() {
        return null;
    }

    @Override
    public final MenuItem setIcon(Drawable drawable) {
        return null;
    }

    @Override
    public final MenuItem setIcon(int i) {
        return null;
    }

    @Override
    public final Intent getIntent() {
        return null;
    }

    @Override
    public final MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override
    public final char getAlphabeticShortcut() {
        return 0;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char c) {
        return null;
    }

    @Override
    public final char getNumericShortcut() {
        return 0;
    }

    @Override
    public final MenuItem setNumericShortcut(char c) {
        return null;
    }

    @Override
    public final MenuItem setShortcut(char c, char c1) {
        return null;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence charSequence) {
        return null;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        return null;
    }

    @Override
    public final MenuItem setCheckable(boolean b) {
        return null;
    }

    @Override
    public final boolean isCheckable() {
        return false;
    }

    @Override
    public final MenuItem setChecked(boolean b) {
        return null;
    }

    @Override
    public final boolean isChecked() {
        return false;
    }

    @Override
    public final MenuItem setVisible(boolean b) {
        return null;
    }

    @Override
    public final boolean isVisible() {
        // Reports the item as invisible whatever the real item's state is.
        return false;
    }

    @Override
    public final MenuItem setEnabled(boolean b) {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        // The only getter that answers true, while every other boolean query answers false.
        return true;
    }

    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    @Override
    public final SubMenu getSubMenu() {
        return null;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final void setShowAsAction(int i) {

    }

    @Override
    public final MenuItem setShowAsActionFlags(int i) {
        return null;
    }

    @Override
    public final MenuItem setActionView(View view) {
        return null;
    }

    @Override
    public final MenuItem setActionView(int i) {
        return null;
    }

    @Override
    public final View getActionView() {
        return null;
    }

    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        return null;
    }

    @Override
    public final ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public final boolean collapseActionView() {
        return false;
    }

    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        return null;
    }

    @Override
    public final int getGroupId() {
        // Always reports group 0, whatever group the real item has.
        return 0;
    }

    @Override
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        return null;
    }
}
