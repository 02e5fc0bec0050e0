/*
 * Continues once the billing service answers. On failure it shows a notification and releases the
 * caller; on success it starts an asynchronous inventory query for both subscription SKUs and
 * routes the result to the feature's inventory listener.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import com.google.common.collect.Lists;

final class BillingSetupListener implements SetupListener {
    final BillingFeature owner;

    BillingSetupListener(BillingFeature billingFeature) {
        owner = billingFeature;
    }

    @Override
    public final void onIabSetupFinished(IabResult result) {
        if (!result.isSuccess()) {
            owner.showNotification(BillingFeature.getStrings().getString(6), "" + result);
            owner.notifyCallback();
            return;
        }
        IabHelper iabHelper = owner.iabHelper;
        ArrayList skus = Lists.newArrayList(new String[]{BillingFeature.getStrings().getString(1), BillingFeature.getStrings().getString(2)});
        InventoryListener inventoryListener = owner.inventoryListener;
        // Created here, on the calling thread, so the result is posted back to this thread's
        // looper.
        Handler handler = new Handler();
        iabHelper.checkNotDisposed();
        iabHelper.checkSetupDone("queryInventory");
        iabHelper.flagStartAsync("refresh inventory");
        // Inventory is queried on a worker thread; the listener is called back through the handler.
        new Thread(new InventoryQueryTask(iabHelper, true, skus, inventoryListener, handler)).start();
    }
}
