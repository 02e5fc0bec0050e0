/*
 * The device discovery operations and progress listener registration. DeviceDiscoveryClient
 * implements them over messages, and DeviceDiscoveryHandler calls them to serve remote requests.
 */
package unnamed;

import java.util.List;

public interface DeviceDiscoveryService extends ServiceInfoProvider {
    void startSearch(List<InterfaceType> serviceTypes);

    void cancelSearch();

    boolean registerDevice(String uri);

    boolean unregisterDevice(String uri);

    NetworkInfo getNetworkInfo();

    List<MediaItem> getResources(String id);

    void addListener(SearchProgressListener progressListener);

    void removeListener(SearchProgressListener progressListener);
}
