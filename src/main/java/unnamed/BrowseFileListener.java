package unnamed;

/**
 * Ignores its argument and switches the host to the network file browser.
 */
final class BrowseFileListener implements Callback {
    final BrowserController owner;

    BrowseFileListener(BrowserController owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        owner.host.navigateTo(InterfaceType.SERVICETYPE_NETWORK, InterfaceType.FILEBROWSER);
    }
}
