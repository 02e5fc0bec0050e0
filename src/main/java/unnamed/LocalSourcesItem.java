/*
 * Group row for local sources; at position 2 in the adapter's list, its add button opens
 * BookmarkAddDialog.createFromGroup.
 */
package unnamed;

final class LocalSourcesItem extends AbstractGroupItem {
    final MainMenuAdapter adapter5;

    public LocalSourcesItem(MainMenuAdapter adapter, MainBaseActivity context) {
        super(adapter, context, DrawableIds.ic_action_storage, StringRes.local_sources);
        this.adapter5 = adapter;
    }
}
