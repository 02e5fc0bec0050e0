package unnamed;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * While the drawer is open the action bar shows the app's name without a subtitle; closing it
 * puts the screen's title and subtitle back. Both redraw the options menu, which
 * onPrepareOptionsMenu thins out while the drawer is open.
 */
final class MainDrawerToggle extends ActionBarDrawerToggle {
    final MainBaseActivity owner;

    MainDrawerToggle(MainBaseActivity owner, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.owner = owner;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        ActionBar actionBar = owner.getSupportActionBar();
        owner.titleText = actionBar.getTitle();
        owner.subtitleText = actionBar.getSubtitle();
        actionBar.setTitle(owner.getApplicationInfo().loadLabel(owner.getPackageManager()));
        actionBar.setSubtitle(null);
        owner.supportInvalidateOptionsMenu();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        ActionBar actionBar = owner.getSupportActionBar();
        actionBar.setTitle(owner.titleText);
        actionBar.setSubtitle(owner.subtitleText);
        owner.supportInvalidateOptionsMenu();
    }
}
