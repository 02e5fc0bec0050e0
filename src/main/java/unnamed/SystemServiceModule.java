/*
 * Binds five Android system services to provider classes. Nothing is built at configure time; each
 * lookup constructs the provider, which then needs a Context binding, such as the one
 * ApplicationModule adds, installed by then.
 */
package unnamed;

import android.app.NotificationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

public final class SystemServiceModule extends Module {
    public SystemServiceModule() {
    }

    @Override
    public final void configure() {
        bind(NotificationManager.class).toProvider(NotificationManagerProvider.class);
        bind(WifiManager.class).toProvider(WifiManagerProvider.class);
        bind(PowerManager.class).toProvider(PowerManagerProvider.class);
        bind(AudioManager.class).toProvider(AudioManagerProvider.class);
        bind(ConnectivityManager.class).toProvider(ConnectivityManagerProvider.class);
    }
}
