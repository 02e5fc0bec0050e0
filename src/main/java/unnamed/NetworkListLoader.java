/*
 * Fills the bookmark dialog's protocol spinner. loadInBackground collects the NetworkInfo of each
 * cached discovery service. onSuccess replaces the adapter's items with the allowed ones and
 * selects the entry whose scheme matches the bookmark's.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;
import com.google.common.collect.FluentIterable;

final class NetworkListLoader extends BundleTask {

    final BookmarkAddDialog dialog;

    NetworkListLoader(final BookmarkAddDialog dialog, final TaskCallback callback) {
        super(callback);
        this.dialog = dialog;
    }

    /**
     * The registry is reset in finally, whether or not collecting the services throws.
     */
    private static List<NetworkInfo> loadNetworks() {
        final DeviceRegistry registry = new DeviceRegistry();
        try {
            final List<NetworkInfo> list = new LinkedList<>();
            final Iterable<DeviceDiscoveryService> services = registry.getCachedServices();
            for (final DeviceDiscoveryService service : services) {
                list.add(service.getNetworkInfo());
            }
            return list;
        } finally {
            registry.reset();
        }
    }

    @Override
    protected final void onSuccess(final Object result) {
        @SuppressWarnings("unchecked") final List<NetworkInfo> networks = (List<NetworkInfo>) result;
        // Clearing first keeps a reloaded result from adding a second copy of each network to the
        // adapter.
        dialog.networkAdapter.clear();

        final Bundle args = dialog.arguments;

        // FluentIterable.from on an array needs allowed_network_uids to be set; every factory that
        // shows the spinner sets it.
        final FluentIterable<String> allowedUids = FluentIterable.from(args.getStringArray("allowed_network_uids"));
        final Iterable<NetworkInfo> filteredItems = FluentIterable.from(networks).filter(new NetworkFilter(this, allowedUids));
        for (NetworkInfo item : filteredItems) {
            dialog.networkAdapter.add(item);
        }

        final String protocol = BookmarkAddDialog.getBookmarkedObject(args).getScheme();
        // Selects the first entry whose scheme equals the bookmark's scheme; if none matches, the
        // spinner keeps its default selection.
        for (int i = 0; i < dialog.networkAdapter.getCount(); ++i) {
            final ServiceUri objScheme = ServiceUri.parse(((NetworkInfo) dialog.networkAdapter.getItem(i)).getNetworkUri());
            if (objScheme.getScheme().equals(protocol)) {
                dialog.protocolSpinner.setSelection(i);
                break;
            }
        }
    }

    @Override
    protected final Object loadInBackground(final Bundle params) {
        return loadNetworks();
    }
}
