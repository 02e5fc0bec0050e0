/*
 * Resource id that AppModule binds as the qualified Integer for the public key.
 */
package unnamed;

final class BillingConstants {
    static final int publicKeyResId = StringRes.BASE64_PUBLIC_KEY;
}
