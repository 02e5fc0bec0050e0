/*
 * Finishes the purchase flow. Failures and payloads that fail verification raise a notification, a
 * verified purchase of either subscription SKU sets purchased, and every path ends in
 * notifyCallback.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import android.support.v7.app.AlertDialog;

final class BillingPurchaseListener implements PurchaseListener {
    final BillingFeature owner;

    BillingPurchaseListener(BillingFeature manager) {
        owner = manager;
    }

    @Override
    public final void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        new StringBuilder("Purchase finished: ").append(result).append(", purchase: ").append(purchase);
        if (result.isFailure()) {
            owner.showNotification(BillingFeature.getStrings().getString(3), "" + result);
            owner.notifyCallback();
            return;
        }
        // verifyPurchase also returns false when the activity is gone, and that case lands in this
        // branch too.
        if (!owner.verifyPurchase(purchase)) {
            owner.showNotification(BillingFeature.getStrings().getString(3), BillingFeature.getStrings().getString(4));
            owner.notifyCallback();
            return;
        }
        if (purchase.sku.equals(BillingFeature.getStrings().getString(1)) || purchase.sku.equals(BillingFeature.getStrings().getString(2))) {
            RxAppCompatActivity activity = owner.activityRef.get();
            if (!(activity == null || activity.isFinishing())) {
                new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_info).setTitle("").setMessage(BillingFeature.getStrings().getString(5)).setPositiveButton(android.R.string.ok, null).show();
            }
            // Set even when the activity is finishing; only the thank-you dialog depends on the
            // activity.
            owner.purchased = true;
        }
        owner.notifyCallback();
    }
}
