/*
 * Writes true to the shared preferences under the group-expanded key formatted with the group
 * position, so each group keeps its own flag; apply saves it asynchronously.
 */
package unnamed;

import android.widget.ExpandableListView;

/**
 * Stores that a drawer group is expanded; onResume restores it.
 */
final class DrawerGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final MainBaseActivity activity;

    DrawerGroupExpandListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        UserPreferences preferences = new UserPreferences();
        preferences.preferences.edit().putBoolean(
                preferences.getResourceString(StringRes.pref_main_menu_group_expanded, new Object[]{Integer.valueOf(groupPosition)}), true).apply();
    }
}
