package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric creates the app (and so installs the DI modules) for every test, while the
 * ServiceLocator singleton lives on in the test JVM: each test leaves it empty for the next app.
 * Each test's host has the store's billing service, as a device with the store does.
 */
public abstract class AppTestBase {
    /**
     * Makes the billing stand-in the host's store billing service, as a device with the store has
     * one: the package manager answers the store's bind intent, and binding hands the stand-in over.
     */
    public static void joinBillingService() {
        Application application = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName store = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        ShadowPackageManager packages = Shadows.shadowOf(application.getPackageManager());
        packages.addServiceIfNotPresent(store);
        packages.addIntentFilterForService(store, new IntentFilter(bind.getAction()));
        Shadows.shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(bind, store, new InAppBillingService());
    }

    @Before
    public void joinStore() {
        joinBillingService();
    }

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
