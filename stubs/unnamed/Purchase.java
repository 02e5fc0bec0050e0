/* Stand-in for the in-app-billing helper library: a purchase the store reports as owned. */
package unnamed;

public class Purchase {
    public final String sku;
    public final String developerPayload;

    public Purchase(String sku, String developerPayload) {
        this.sku = sku;
        this.developerPayload = developerPayload;
    }

    @Override
    public String toString() {
        return "Purchase: " + sku;
    }
}
