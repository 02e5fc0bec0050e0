/*
 * Runs when a NetworkFragment load completes: restores the saved list state if one exists, then
 * opens the item when the load produced exactly one.
 */
package unnamed;

import io.reactivex.functions.Action;

final class RestoreAndSelectAction implements Action {
    final NetworkFragment owner;

    RestoreAndSelectAction(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.listState != null) {
            owner.listView.onRestoreInstanceState(owner.listState);
        }
        // With zero items, or two or more, nothing is opened and the list simply stays shown.
        if (owner.adapter.itemCount() == 1) {
            owner.openItem(owner.adapter.getItem(0));
        }
    }
}
