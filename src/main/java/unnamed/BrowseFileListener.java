/*
 * Ignores the emitted value and asks the owner's activity to open the file-browser section for the
 * network service type.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class BrowseFileListener implements Consumer {
    final BrowserController owner;

    BrowseFileListener(BrowserController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        owner.activity.openNetworkSection(InterfaceType.SERVICETYPE_NETWORK, InterfaceType.FILEBROWSER);
    }
}
