/*
 * Supplies the WifiManager from the application context of the bound Context, looked up through
 * ServiceLocator on each get.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

class WifiManagerProvider extends Provider<WifiManager> {
    private WifiManagerProvider() {}

    @Override
    protected final WifiManager get() {
        // Calling getApplicationContext on a null lookup result throws NullPointerException.
        final Context context = ServiceLocator.INSTANCE.<Context>getInstance(Context.class).getApplicationContext();
        return (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
    }
}
