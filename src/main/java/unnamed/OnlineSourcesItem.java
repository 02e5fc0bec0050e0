/*
 * Group row for online sources; at position 1 in the adapter's list, its add button opens the
 * internet bookmark dialog.
 */
package unnamed;

final class OnlineSourcesItem extends AbstractGroupItem {
    final MainMenuAdapter adapter3;

    public OnlineSourcesItem(MainMenuAdapter adapter, MainBaseActivity context) {
        super(adapter, context, DrawableIds.ic_location_web_site, StringRes.online_sources);
        this.adapter3 = adapter;
    }
}
