/*
 * Stand-in for the in-app-billing helper library: the connection to the store's billing service.
 * Once bound, the helper talks to the service that the host hands over: the InAppBillingService
 * stand-in.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BillingServiceConnection implements ServiceConnection {
    private final IabHelper helper;
    private final SetupListener listener;

    public BillingServiceConnection(IabHelper helper, SetupListener listener) {
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (helper.disposed) {
            return;
        }
        helper.service = (InAppBillingService) binder;
        helper.subscriptionsSupported = true;
        helper.setupDone = true;
        if (listener != null) {
            listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        helper.service = null;
    }
}
