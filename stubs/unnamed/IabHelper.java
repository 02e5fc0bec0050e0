/*
 * Stand-in for the in-app-billing helper library (IabHelper), which no registry serves. It keeps
 * the helper's state and checks; the store behind it is the InAppBillingService stand-in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class IabHelper {
    private static final String TAG = "IabHelper";
    private static final String[] RESPONSE_DESCRIPTIONS = {"OK", "User Canceled", "Unknown",
            "Billing Unavailable", "Item unavailable", "Developer Error", "Error", "Item Already Owned",
            "Item not owned"};

    final Context context;
    final String signatureBase64;
    boolean setupDone;
    boolean disposed;
    boolean subscriptionsSupported;
    boolean asyncInProgress;
    String asyncOperation = "";
    BillingServiceConnection serviceConnection;
    InAppBillingService service;
    int requestCode;
    PurchaseListener purchaseListener;
    String purchasingItemType;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
        this.signatureBase64 = base64PublicKey;
    }

    /**
     * Codes at or below -1000, such as the -1002 that this package reports, give only the code
     * plus ":Unknown" in this stub, unlike the library's IabHelper, which has its own messages for
     * its helper errors.
     */
    static String getResponseDesc(int code) {
        if (code >= 0 && code < RESPONSE_DESCRIPTIONS.length) {
            return RESPONSE_DESCRIPTIONS[code];
        }
        return code + ":Unknown";
    }

    void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    synchronized void flagStartAsync(String operation) {
        if (asyncInProgress) {
            throw new IllegalStateException("Can't start async operation (" + operation
                    + ") because another async operation (" + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    synchronized void flagEndAsync() {
        asyncOperation = "";
        asyncInProgress = false;
    }

    int getResponseCodeFromBundle(Bundle bundle) {
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) ((Long) code).longValue();
        }
        throw new RuntimeException("Unexpected type for bundle response code: " + code.getClass().getName());
    }

    /**
     * This stub ignores resultCode and data and reports every matching result as failure -1002,
     * unlike the library's IabHelper, which reads the purchase data and signature from the intent
     * and can report success.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || purchaseListener == null) {
            return false;
        }
        checkNotDisposed();
        checkSetupDone("handleActivityResult");
        flagEndAsync();
        if (purchaseListener != null) {
            purchaseListener.onIabPurchaseFinished(new IabResult(-1002, "Purchase result not understood."), null);
        }
        return true;
    }

    void logError(String message) {
        Log.e(TAG, "In-app billing error: " + message);
    }

    public void dispose() {
        setupDone = false;
        if (serviceConnection != null && context != null && service != null) {
            context.unbindService(serviceConnection);
        }
        disposed = true;
        serviceConnection = null;
        service = null;
        purchaseListener = null;
    }
}
