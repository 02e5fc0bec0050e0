/*
 * Discovery service that exposes the phone itself as the device. A search drops any registered
 * channels and adds one for this device, while discover adds one for a given URI. Network and
 * service info describe it with an 'android' URI scheme.
 */
package unnamed;

import java.util.List;
import io.reactivex.Observable;
import com.google.common.collect.Lists;

public class AndroidDeviceDiscovery extends BaseDeviceDiscovery<AndroidDeviceChannel> {

    private static final String TAG = AndroidDeviceDiscovery.class.getSimpleName();


    protected AndroidDeviceDiscovery() {
        super("Android devices");
    }

    @Override
    protected final void discover(ServiceUri serviceUri) {
        // The URI authority becomes the device id, which is the slot AndroidDeviceInfo writes the
        // id into.
        addDevice(new AndroidDeviceChannel(serviceUri.uri.getAuthority(), DeviceInfo.getModel(), DeviceInfo.getManufacturer(), getNetworkInfo().getSupportedServiceTypesList()));
    }

    @Override
    protected final Observable<ThreadPolicy> createSearchObservable(List<InterfaceType> iServiceTypes) {
        // The requested types are not used here; fromCallable runs a new DiscoveryTask call on
        // each subscription.
        return Observable.fromCallable(new DiscoveryTask(this));
    }

    @Override
    public final NetworkInfo getNetworkInfo() {
        NetworkInfo.Builder builder = NetworkInfo.newBuilder();
        ServiceUriBuilder builder1 = ServiceUri.builder();
        builder1.scheme = "android";
        // Supported types come from the InterfaceType array the service locator holds for this
        // class. Channels built by discover and DiscoveryTask check that list for FILEBROWSER and
        // MEDIAPLAYER.
        return builder.setNetworkUri(builder1.toString())
                .setName(serviceName)
                .setIconResId(AndroidIcons.ic_android)
                .addAllSupportedServiceTypes(Lists.newArrayList(ServiceLocator.INSTANCE.getQualifiedInstance(InterfaceType[].class, AndroidDeviceDiscovery.class)))
                .build();
    }

    @Override
    public final ServiceInfo2 getServiceInfo() {
        return ServiceInfo2.newBuilder()
                .setName("Android Device Discovery service")
                .setDescription("Android Device search service")
                .setServiceType(InterfaceType.DEVICEDISCOVERY)
                .setServiceUid("AndroidDiscovery")
                .setVersion(getVersionInfo())
                .build();
    }
}
