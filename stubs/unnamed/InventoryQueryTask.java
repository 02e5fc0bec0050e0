/*
 * Stand-in for the in-app-billing helper library: queries the owned purchases of the given
 * products on a worker thread and tells the listener through the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

public class InventoryQueryTask implements Runnable {
    private final IabHelper helper;
    private final List<String> skus;
    private final InventoryListener listener;
    private final Handler handler;

    public InventoryQueryTask(IabHelper helper, boolean querySkuDetails, List<String> skus, InventoryListener listener, Handler handler) {
        this.helper = helper;
        this.skus = skus;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        final Inventory inventory = new Inventory();
        for (String sku : skus) {
            Purchase purchase = helper.service.getPurchase(sku);
            if (purchase != null) {
                inventory.purchases.put(sku, purchase);
            }
        }
        helper.flagEndAsync();
        if (!helper.disposed && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), inventory);
                }
            });
        }
    }
}
