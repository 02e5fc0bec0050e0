/*
 * Per-device base class that hands out typed service proxies for the device id given at
 * construction. acquire gets the device's service model ids from ServiceFactory2's client and
 * creates a proxy for each id through ServiceFactory. It keeps the first proxy whose reported
 * service type equals the InterfaceType mapped to the requested class. Proxies passed over, and
 * those returned through release or releaseAll, are reset as ControlSession. The Disposable side
 * is only a flag: dispose calls reset, which marks the pool closed, and isDisposed reports that
 * flag.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import io.reactivex.disposables.Disposable;
import com.google.common.collect.ImmutableMap;

public abstract class DeviceServicePool implements Disposable, Resettable {
    final public int deviceId;
    private boolean closed = false;
    private static final String TAG = DeviceServicePool.class.getSimpleName();

    public DeviceServicePool(int id) {
        this.deviceId = id;
    }

    /**
     * Class-to-type table that acquire compares against. A requested class missing from this table
     * looks up null.
     */
    static Map<Class, InterfaceType> serviceTypeByClass = ImmutableMap.<Class, InterfaceType>builder().put(KeypadService.class, InterfaceType.KEYPAD).put(FileBrowserService.class, InterfaceType.FILEBROWSER).put(TextEditor.class, InterfaceType.KEYBOARD).put(DeviceChannel.class, InterfaceType.MEDIAPLAYER).put(DeviceService2.class, InterfaceType.SERVICETYPE_NETWORK).put(DeviceInterface.class, InterfaceType.SERVICETYPE_DEVICE).put(DeviceDiscoveryService.class, InterfaceType.DEVICEDISCOVERY).put(MediaLibraryService.class, InterfaceType.NMJNAVIGATOR).put(ItemStore.class, InterfaceType.SERVICETYPE_PLAYLIST).put(PlayerService.class, InterfaceType.POWER).put(RadioService.class, InterfaceType.RADIO).put(ValueProvider.class, InterfaceType.VOLUME).build();

    /**
     * Returns a proxy for the first service of this device whose type matches the given interface,
     * or null if there is none. Proxies that do not match are reset.
     */
    public final <T extends ServiceInfoProvider> T acquire(Class<T> svcInterface) {
        DeviceClient svcClient = ServiceFactory2.getDeviceClient(deviceId);
        List<Integer> serviceModelIds = svcClient.getServiceModelIds();
        // The client is reset after its id list has been read; the loop then works on the list
        // already fetched.
        svcClient.reset();
        T result = null;
        for (int svcModelId : serviceModelIds) {
            int interfaceId = svcModelId;
            T svcInterface1 = (T) ServiceFactory.create(svcInterface, deviceId, interfaceId);
            // Each proxy reports its own service type. Comparing it with the table entry picks the
            // id whose service really is the requested interface.
            if (svcInterface1.getServiceInfo().getServiceType() == serviceTypeByClass.get(svcInterface)) {
                result = svcInterface1;
                break;
            }
            ((ControlSession) svcInterface1).reset();
        }
        return result;
    }

    /**
     * release and releaseAll are both synchronized on the pool, so two releases on the same pool
     * do not overlap. acquire is not synchronized.
     */
    public final synchronized <T extends ServiceInfoProvider> void release(T serviceProxy) {
        ((ControlSession) serviceProxy).reset();
    }

    public final synchronized <T extends ServiceInfoProvider> void releaseAll(Iterable<T> serviceProxies) {
        for (T serviceProxy : serviceProxies)
            ((ControlSession) serviceProxy).reset();
    }

    @Override
    public final boolean isDisposed() {
        return closed;
    }

    @Override
    public final void dispose() {
        reset();
    }

    @Override
    public void reset() {
        closed = true;
    }


}
