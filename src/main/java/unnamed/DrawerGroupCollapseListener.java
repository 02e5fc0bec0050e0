/*
 * Writes false to the shared preferences under the group-expanded key formatted with the group
 * position, so each group keeps its own flag; apply saves it asynchronously.
 */
package unnamed;

import android.widget.ExpandableListView;

/**
 * Stores that a drawer group is collapsed; onResume restores it.
 */
final class DrawerGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    final MainBaseActivity activity;

    DrawerGroupCollapseListener(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGroupCollapse(int groupPosition) {
        UserPreferences preferences = new UserPreferences();
        preferences.preferences.edit().putBoolean(
                preferences.getResourceString(StringRes.pref_main_menu_group_expanded, new Object[]{Integer.valueOf(groupPosition)}), false).apply();
    }
}
