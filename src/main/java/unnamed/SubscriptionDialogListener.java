package unnamed;

import android.content.DialogInterface;

final class SubscriptionDialogListener implements DialogInterface.OnClickListener {
    final BillingFeature owner;
    final BaseActivity activity;
    final Inventory inventory;

    SubscriptionDialogListener(BillingFeature manager, Inventory inv, BaseActivity act) {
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
        AlertDialogBuilder builder = new AlertDialogBuilder(activity).setTitle(BillingFeature.getStrings().getString(14));
        String[] items = {BillingFeature.getStrings().getString(15) + monthlyDetails.price, BillingFeature.getStrings().getString(16) + yearlyDetails.price};
        PurchaseDialogListener itemListener = new PurchaseDialogListener(this);
        builder.params.items = items;
        builder.params.itemClickListener = itemListener;
        builder.show();
    }
}
