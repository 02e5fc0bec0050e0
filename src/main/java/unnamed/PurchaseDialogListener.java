/*
 * Runs when a subscription option is picked. It checks subscription support and the device
 * account, then asks the billing service for a buy intent and launches it for a result. The chosen
 * option maps to a SKU, and the account name becomes the developer payload that verifyPurchase
 * later compares. Each failure ends either with a notification or with a failed IabResult sent to
 * the purchase listener, which then notifies the caller.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.RemoteException;

final class PurchaseDialogListener implements DialogInterface.OnClickListener {
    final SubscriptionDialogListener parent;

    PurchaseDialogListener(SubscriptionDialogListener dialogListener) {
        parent = dialogListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IabHelper billingHelper = parent.owner.iabHelper;
        billingHelper.checkNotDisposed();
        // Unsupported subscriptions end here with a notification, before any async operation is
        // flagged.
        if (!billingHelper.subscriptionsSupported) {
            parent.owner.showNotification(BillingFeature.getStrings().getString(3), BillingFeature.getStrings().getString(9));
            parent.owner.notifyCallback();
            return;
        }
        String accountName = parent.owner.getAccountName(parent.activity);
        if (accountName == null) {
            parent.owner.showNotification(BillingFeature.getStrings().getString(3), BillingFeature.getStrings().getString(10));
            parent.owner.notifyCallback();
            return;
        }
        // Uses the default charset, matching the encoding verifyPurchase applies to the same
        // account name.
        String payload = Base64Encoder.encode(accountName.getBytes());
        IabHelper iabHelper = parent.owner.iabHelper;
        Activity activity = parent.activity;
        // Item 0 of the chooser is the string-1 SKU; any other index selects the string-2 SKU.
        String sku = which == 0 ? BillingFeature.getStrings().getString(1) : BillingFeature.getStrings().getString(2);
        PurchaseListener purchaseListener = parent.owner.purchaseListener;
        iabHelper.checkNotDisposed();
        iabHelper.checkSetupDone("launchPurchaseFlow");
        // From here on, every error exit calls flagEndAsync to clear the async state this call
        // sets.
        iabHelper.flagStartAsync("launchPurchaseFlow");
        if ("subs".equals("subs") && !iabHelper.subscriptionsSupported) {
            IabResult result = new IabResult(-1009, "Subscriptions are not available.");
            iabHelper.flagEndAsync();
            if (purchaseListener != null) {
                purchaseListener.onIabPurchaseFinished(result, null);
            }
            return;
        }
        try {
            new StringBuilder("Constructing buy intent for ").append(sku).append(", item type: ").append("subs");
            // Requests a subscription buy intent that carries the account payload.
            Bundle buyIntentBundle = iabHelper.service.getBuyIntent(3, iabHelper.context.getPackageName(), sku, "subs", payload);
            int response = iabHelper.getResponseCodeFromBundle(buyIntentBundle);
            // Any non-zero response code is reported to the listener as a failed result with that
            // code.
            if (response != 0) {
                iabHelper.logError("Unable to buy item, Error response: " + IabHelper.getResponseDesc(response));
                iabHelper.flagEndAsync();
                IabResult result = new IabResult(response, "Unable to buy item");
                if (purchaseListener != null) {
                    purchaseListener.onIabPurchaseFinished(result, null);
                    return;
                }
                return;
            }
            PendingIntent pendingIntent = (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT");
            new StringBuilder("Launching buy intent for ").append(sku).append(". Request code: ").append(10001);
            // Stored before launching, because the result arrives later through
            // BillingFeature.onActivityResult and handleActivityResult.
            iabHelper.requestCode = 10001;
            iabHelper.purchaseListener = purchaseListener;
            iabHelper.purchasingItemType = "subs";
            // All three flag arguments are 0, and the fill-in intent is empty.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 10001, new Intent(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue(), Integer.valueOf(0).intValue());
        } catch (IntentSender.SendIntentException e) {
            iabHelper.logError("SendIntentException while launching purchase flow for sku " + sku);
            e.printStackTrace();
            iabHelper.flagEndAsync();
            IabResult result = new IabResult(-1004, "Failed to send intent.");
            if (purchaseListener != null) {
                purchaseListener.onIabPurchaseFinished(result, null);
            }
        } catch (RemoteException e) {
            iabHelper.logError("RemoteException while launching purchase flow for sku " + sku);
            e.printStackTrace();
            iabHelper.flagEndAsync();
            IabResult result = new IabResult(-1001, "Remote exception while starting purchase flow");
            if (purchaseListener != null) {
                purchaseListener.onIabPurchaseFinished(result, null);
            }
        }
    }
}
