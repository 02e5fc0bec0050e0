/*
 * Holds a partial CPU wake lock and a Wi-Fi lock under one key; acquire takes both and release
 * drops both.
 */
package unnamed;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

public class WakeLockManager {

    private static final String TAG = WakeLockManager.class.getSimpleName();

    /** The timeout for the lock. Live 2 hours! */
    private final long timeoutMs = 1000 * 60 * 120;

    private final PowerManager.WakeLock wakeLock;

    private final WifiManager.WifiLock wifiLock;


    public WakeLockManager(String key) {
        wakeLock = ServiceLocator.INSTANCE.getInstance(PowerManager.class)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, key);
        // High-performance Wi-Fi mode is used from HONEYCOMB_MR1 on, and full mode before it.
        wifiLock = ServiceLocator.INSTANCE.getInstance(WifiManager.class)
                .createWifiLock(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1
                        ? WifiManager.WIFI_MODE_FULL_HIGH_PERF : WifiManager.WIFI_MODE_FULL, key);
    }


    public final void acquire() {
        wifiLock.acquire();
        // Only the wake lock times out, after 7,200,000 ms; the Wi-Fi lock stays held until
        // release.
        wakeLock.acquire(timeoutMs);
    }


    public final void release() {
        // Each lock is released only if held, since the wake lock may already have expired and
        // Android throws when an unheld reference-counted lock is released.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }
}
