/*
 * Stand-in for the in-app-billing helper library: queries the owned purchases of the given
 * products and, when asked, their details (prices) from the store on a worker thread, and tells
 * the listener through the handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class InventoryQueryTask implements Runnable {
    private final IabHelper helper;
    private final boolean querySkuDetails;
    private final List<String> skus;
    private final InventoryListener listener;
    private final Handler handler;

    public InventoryQueryTask(IabHelper helper, boolean querySkuDetails, List<String> skus, InventoryListener listener, Handler handler) {
        this.helper = helper;
        this.querySkuDetails = querySkuDetails;
        this.skus = skus;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        final Inventory inventory = new Inventory();
        // Owned purchases come straight from the service for each listed product, with no
        // signature check, unlike the library, which reads the store's purchase list and verifies
        // each signature.
        for (String sku : skus) {
            Purchase purchase = helper.service.getPurchase(sku);
            if (purchase != null) {
                inventory.purchases.put(sku, purchase);
            }
        }
        final IabResult result = querySkuDetails ? querySkuDetails(inventory) : new IabResult(0, "Inventory refresh successful.");
        helper.flagEndAsync();
        if (!helper.disposed && listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onQueryInventoryFinished(result, inventory);
                }
            });
        }
    }

    /** Hands the product-details query to the store and keeps the details that it answers. */
    private IabResult querySkuDetails(Inventory inventory) {
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", new ArrayList<String>(skus));
        // Only subscription details are asked for here, unlike the library, which also queries
        // in-app products.
        Bundle answer = helper.service.getSkuDetails(3, helper.context.getPackageName(), "subs", query);
        int response = helper.getResponseCodeFromBundle(answer);
        if (response != 0) {
            return new IabResult(response, "Error refreshing inventory (querying prices of items).");
        }
        try {
            for (String json : answer.getStringArrayList("DETAILS_LIST")) {
                JSONObject details = new JSONObject(json);
                String sku = details.getString("productId");
                inventory.skuDetails.put(sku, new SkuDetails(sku, details.getString("price")));
            }
        } catch (JSONException e) {
            return new IabResult(-1002, "Error parsing the product details.");
        }
        return new IabResult(0, "Inventory refresh successful.");
    }
}
