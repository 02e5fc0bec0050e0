/* Stand-in for the in-app-billing helper library: told when an inventory query has finished. */
package unnamed;

public interface InventoryListener {
    void onQueryInventoryFinished(IabResult result, Inventory inventory);
}
