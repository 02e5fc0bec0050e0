/*
 * Discovery service for internet channels. A search run uses ChannelLoader to replace all devices
 * with one SHOUTcast channel and one Yandex Disk channel. discover instead adds only the channel
 * that matches a URI's authority. The service reports itself as an "internet" network that offers
 * file browsing.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;

public class InternetService extends BaseDeviceDiscovery<DeviceBinding> {
    private static final String TAG = InternetService.class.getSimpleName();

    public InternetService() {
        super("Internet Services");
    }

    @Override
    protected final void discover(ServiceUri uri) {
        // Authorities are matched against InternetRadioDevice.host and
        // YandexDiskDeviceInfo.cloudHost. Any other authority throws.
        if (InternetRadioDevice.host.equals(uri.uri.getAuthority())) {
            addDevice(new ShoutcastChannel());
        } else if (YandexDiskDeviceInfo.cloudHost.equals(uri.uri.getAuthority())) {
            addDevice(new YandexDiskChannel());
        } else {
            throw new UnsupportedOperationException("Unsupported Internet Service: " + uri.uri.getAuthority());
        }
    }

    @Override
    protected final Observable<ThreadPolicy> createSearchObservable(List<InterfaceType> types) {
        // The requested types are ignored. The loader runs once per subscription and emits its
        // single ThreadPolicy.
        return Observable.fromCallable(new ChannelLoader(this));
    }

    @Override
    public final NetworkInfo getNetworkInfo() {
        NetworkInfo.Builder networkBuilder = NetworkInfo.newBuilder();
        ServiceUriBuilder uriBuilder = ServiceUri.builder();
        // Only the scheme is set, so the network URI has no authority, unlike the device URIs.
        uriBuilder.scheme = "internet";
        return networkBuilder
                .setNetworkUri(uriBuilder.toString())
                .setName(serviceName)
                .setIconResId(RssIconIds.ic_rss_feed_white_48dp)
                .addSupportedServiceTypes(InterfaceType.FILEBROWSER)
                .build();
    }

    @Override
    public final ServiceInfo2 getServiceInfo() {
        return ServiceInfo2.newBuilder()
                .setName("Internet Device Discovery service")
                .setDescription("Internet Device search service")
                .setServiceType(InterfaceType.DEVICEDISCOVERY)
                .setServiceUid("discovery")
                .setVersion(getVersionInfo())
                .build();
    }
}
