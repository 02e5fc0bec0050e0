package unnamed;

import android.provider.Settings;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric creates the app (and so installs the DI modules) for every test, while the
 * ServiceLocator singleton lives on in the test JVM: each test leaves it empty for the next app.
 */
public abstract class AppTestBase {
    /**
     * Puts the bound discovery services on the bus, as the splash does, and runs a search on
     * each; returns the registry of the devices found.
     */
    static DeviceRegistry discoverDevices() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone1");
        DeviceRegistry registry = new DeviceRegistry();
        for (DeviceDiscoveryService service : ServiceLocator.INSTANCE.getInstances(DeviceDiscoveryService.class)) {
            ServiceFactory.wrap(DeviceDiscoveryService.class, service);
        }
        for (DeviceDiscoveryService discovery : registry.getCachedServices()) {
            discovery.startSearch(new ArrayList<InterfaceType>());
        }
        return registry;
    }

    @After
    public void emptyServiceLocator() throws Exception {
        Field modules = ServiceLocator.class.getDeclaredField("modules");
        modules.setAccessible(true);
        ((List<?>) modules.get(ServiceLocator.INSTANCE)).clear();
    }
}
