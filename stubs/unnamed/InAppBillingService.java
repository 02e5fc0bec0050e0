/*
 * Stand-in for the app store's in-app-billing service, which is not rebuilt. It offers no products
 * and reports no purchases, so the app stays unpaid; only a test's own call to addPurchase adds one.
 * It is the binder that the host hands over when the app binds the store's billing service.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class InAppBillingService extends Binder {
    static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    private static final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    /** For tests only: the store reports this purchase as owned from now on. */
    public static void addPurchase(String sku, String developerPayload) {
        purchases.put(sku, new Purchase(sku, developerPayload));
    }

    Purchase getPurchase(String sku) {
        return purchases.get(sku);
    }

    /** Answers a product-details query: the stand-in offers no products, so the list is empty. */
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("DETAILS_LIST", new ArrayList<String>());
        return bundle;
    }

    /** The stand-in sells nothing: every purchase request answers that billing is unavailable. */
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE);
        return bundle;
    }
}
