/* Stand-in for the in-app-billing helper library: told when a purchase flow has finished. */
package unnamed;

public interface PurchaseListener {
    void onIabPurchaseFinished(IabResult result, Purchase purchase);
}
