/*
 * Handles the inventory query result. On success it marks the feature purchased if there is a
 * verified purchase for the string-1 SKU, or failing that for the string-2 SKU; otherwise it hands
 * the inventory to offerPurchase.
 */
package unnamed;

final class BillingInventoryListener implements InventoryListener {
    final BillingFeature owner;

    BillingInventoryListener(BillingFeature billingFeature) {
        owner = billingFeature;
    }

    @Override
    public final void onQueryInventoryFinished(IabResult result, Inventory inventory) {
        // A failed query still notifies the callback, so the host is not left waiting.
        if (result.isFailure()) {
            owner.showNotification(BillingFeature.getStrings().getString(0), "" + result);
            owner.notifyCallback();
        } else {
            Purchase monthlyPurchase = inventory.getPurchase(BillingFeature.getStrings().getString(1));
            if (monthlyPurchase != null && owner.verifyPurchase(monthlyPurchase)) {
                owner.purchased = true;
            } else {
                Purchase yearlyPurchase = inventory.getPurchase(BillingFeature.getStrings().getString(2));
                if (yearlyPurchase != null && owner.verifyPurchase(yearlyPurchase)) {
                    owner.purchased = true;
                }
            }
            if (owner.purchased) {
                owner.notifyCallback();
            } else {
                // offerPurchase needs the inventory because the dialogs it opens read SKU prices
                // from it.
                owner.offerPurchase(inventory);
            }
        }
    }
}
