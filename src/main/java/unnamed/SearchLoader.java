/*
 * Background loader that pages through a folder listing or a keyword search in chunks of 64,
 * accumulating converted results across calls. Each compute call fetches at most one chunk,
 * appends it to the shared ChunkState and returns that same object. The state's hasMore turns
 * false once a short chunk arrives.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

final class SearchLoader extends SafeAsyncLoader {

    private Bundle arguments;
    private ChunkState chunkState = new ChunkState();
    /**
     * Aliases chunkState.items, so appending here fills the returned state.
     */
    private List<PageItem> results = chunkState.items;
    /**
     * Offset and finished persist between calls, so each call resumes where the previous chunk
     * ended.
     */
    private int offset = 0;
    private boolean finished = false;

    public SearchLoader(MainBaseActivity host, Bundle arguments) {
        super(host, host);
        this.arguments = arguments;
    }

    private ChunkState computeResult() throws RemoteException2 {
        final int deviceId = DeviceBundles.getDeviceId(this.arguments);
        final DeviceServiceManager manager = new DeviceServiceManager(deviceId);

        try {
            final String query = this.arguments.getString("url");
            final String keyword = this.arguments.getString("keyword");
            final SortOrder sortOption = DeviceBundles.getParcelable(this.arguments,
                    "SORT_OPTION", SortOrder.PARSER);
            // Integer codes from "filter_options" are mapped to MediaType values used by both
            // request kinds.
            final List<Integer> filter = this.arguments.getIntegerArrayList("filter_options");
            final Iterable<MediaType> mediaTypes = FluentIterable.from(filter)
                    .transform(new MediaTypeFromIntegerMapper());
            final List<MediaType> itemFilter = Lists.newArrayList(mediaTypes);

            final ServiceUri root = ServiceUri.parse(manager.getDeviceInterface().getDeviceInfo().getDeviceUri());
            final ServiceUriBuilder uriBuilder = ServiceUri.toBuilder(root);
            uriBuilder.path = manager.getFileBrowser().getServiceInfo().getServiceUid();
            uriBuilder.query = query;

            final ServiceUri objectUri = uriBuilder.build();
            final UserPreferences browserSettings = new UserPreferences();
            final String authorizedUri = browserSettings.getAuthorizedObject(objectUri);

            // Loads chunks of 64 items; a full chunk means more results may follow.
            while (!this.finished) {
                final List<MediaItem> result;

                // A null or empty keyword lists the folder; otherwise the service searches it.
                if (Strings.isNullOrEmpty(keyword)) {
                    result = manager.getFileBrowser().getResources(
                            authorizedUri, sortOption, itemFilter, this.offset, 64);
                } else {
                    result = manager.getFileBrowser().search(
                            authorizedUri, sortOption, itemFilter, keyword, this.offset, 64);
                }

                this.results.addAll(Lists.transform(result, new ObjectMapper(this)));
                this.offset += result.size();

                // Example with 150 matches: the first call gets 64 and breaks, the second gets 64
                // more, and the third gets 22, which ends paging with offset 150. With exactly 128
                // matches, the third call gets 0 and ends it. Once finished, further calls fetch
                // nothing.
                if (result.size() < 64) {
                    this.finished = true;
                    this.chunkState.hasMore = false;
                } else {
                    break;
                }
            }
        } finally {
            // Reset runs after each call, even when a request throws.
            manager.reset();
        }

        return this.chunkState;
    }

    @Override
    public final Object compute() throws RemoteException2 {
        return computeResult();
    }
}
