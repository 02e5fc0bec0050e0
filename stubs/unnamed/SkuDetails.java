/* Stand-in for the in-app-billing helper library: a product the store offers, with its price. */
package unnamed;

public class SkuDetails {
    public final String sku;
    public final String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }
}
