/*
 * Group row for local devices; at position 3 in the adapter's list, its add button opens the
 * device bookmark dialog.
 */
package unnamed;

final class LocalDevicesItem extends AbstractGroupItem {
    final MainMenuAdapter adapter4;

    public LocalDevicesItem(MainMenuAdapter adapter, MainBaseActivity context) {
        super(adapter, context, DrawableIds.ic_action_dock, StringRes.local_devices);
        this.adapter4 = adapter;
    }
}
