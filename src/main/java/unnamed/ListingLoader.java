/*
 * Background loader that fetches one folder listing from the device's file browser and converts
 * each MediaItem to a PageItem.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import com.google.common.collect.Lists;

final class ListingLoader extends SafeAsyncLoader {

    private final Bundle arguments;

    public ListingLoader(MainBaseActivity host, Bundle arguments) {
        super(host, host);
        this.arguments = arguments;
    }

    /**
     * Builds the preferences key from three parts: the device URI, the file browser's service uid
     * as path and the "url" argument as query. It fetches the authorized URI that AuthorizeTask
     * stored under that key. It then requests resources with that URI, the sort order from the
     * arguments, an empty filter list and 0 for both offset and count.
     */
    private List<PageItem> computeResult() throws RemoteException2 {
        final int deviceId = DeviceBundles.getDeviceId(this.arguments);
        final DeviceServiceManager manager = new DeviceServiceManager(deviceId);

        try {
            final List<PageItem> result = new LinkedList<>();
            final ServiceUri root = ServiceUri.parse(manager.getDeviceInterface().getDeviceInfo().getDeviceUri());
            final ServiceUriBuilder uriBuilder = ServiceUri.toBuilder(root);
            uriBuilder.path = manager.getFileBrowser().getServiceInfo().getServiceUid();
            uriBuilder.query = this.arguments.getString("url");

            final ServiceUri objectUri = uriBuilder.build();
            final UserPreferences browserSettings = new UserPreferences();
            final String authorizedUri = browserSettings.getAuthorizedObject(objectUri);
            final SortOrder sortOption = DeviceBundles.getParcelable(
                    this.arguments, "SORT_OPTION", SortOrder.PARSER);
            // Lists.transform is a lazy view; addAll copies it here, so every conversion runs
            // before the manager is reset.
            result.addAll(Lists.transform(
                    manager.getFileBrowser().getResources(
                            authorizedUri, sortOption, new ArrayList<>(), 0, 0),
                    new FileItemMapper(this)));

            return result;
        } finally {
            // The per-call manager is reset whether the fetch succeeds or throws.
            manager.reset();
        }
    }

    @Override
    public final Object compute() throws RemoteException2 {
        return computeResult();
    }
}
