/*
 * Handles acceptance of the purchase offer by showing a chooser of the two subscriptions with
 * their prices, taken from the inventory captured when the offer was made. If details for either
 * SKU are missing, it notifies and releases the caller instead.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

final class SubscriptionDialogListener implements DialogInterface.OnClickListener {
    final BillingFeature owner;
    final RxAppCompatActivity activity;
    final Inventory inventory;

    SubscriptionDialogListener(BillingFeature manager, Inventory inv, RxAppCompatActivity act) {
        owner = manager;
        inventory = inv;
        activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SkuDetails monthlyDetails = inventory.getSkuDetails(BillingFeature.getStrings().getString(1));
        if (monthlyDetails == null) {
            owner.showNotification(BillingFeature.getStrings().getString(3), BillingFeature.getStrings().getString(13));
            owner.notifyCallback();
            return;
        }
        SkuDetails yearlyDetails = inventory.getSkuDetails(BillingFeature.getStrings().getString(2));
        if (yearlyDetails == null) {
            owner.showNotification(BillingFeature.getStrings().getString(3), BillingFeature.getStrings().getString(13));
            owner.notifyCallback();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(BillingFeature.getStrings().getString(14));
        // The item order fixes the index PurchaseDialogListener receives: 0 for the string-1 SKU
        // and 1 for the string-2 SKU. Each label is a prefix string followed by the price.
        String[] items = {BillingFeature.getStrings().getString(15) + monthlyDetails.price, BillingFeature.getStrings().getString(16) + yearlyDetails.price};
        PurchaseDialogListener itemListener = new PurchaseDialogListener(this);
        builder.setItems(items, itemListener);
        builder.show();
    }
}
