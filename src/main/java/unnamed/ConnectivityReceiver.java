/*
 * Base broadcast receiver for network changes: register subscribes it to CONNECTIVITY_ACTION on
 * the given context, and each broadcast checks NetworkUtils.isWifiConnected and calls the
 * subclass's onWifiConnected only when that returns true.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * Hears the network changes; onWifiConnected runs when Wi-Fi is connected.
 */
public abstract class ConnectivityReceiver extends BroadcastReceiver {

    public final void register(Context context) {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.isWifiConnected()) {
            onWifiConnected(context);
        }
    }

    public abstract void onWifiConnected(Context context);
}
