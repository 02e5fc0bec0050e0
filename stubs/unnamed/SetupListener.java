/* Stand-in for the in-app-billing helper library: told when the helper's setup has finished. */
package unnamed;

public interface SetupListener {
    void onIabSetupFinished(IabResult result);
}
