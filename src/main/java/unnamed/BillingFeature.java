/*
 * Puts features behind a subscription on top of the trial clock. onCreate binds to the billing
 * service, and a chain of listener objects carries the result through setup, inventory query, an
 * optional purchase offer and the purchase itself. Those listeners share this object's iabHelper,
 * purchased flag and weak activity reference. The failure branches end by calling notifyCallback,
 * so the caller's FeatureCallback still fires. purchased only becomes true after verifyPurchase
 * matches a purchase's payload to the device account.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.List;

final class BillingFeature extends TrialFeature {
    private static final String logTag = null;
    private FeatureCallback callback;
    IabHelper iabHelper;
    boolean purchased;
    WeakReference<RxAppCompatActivity> activityRef;
    PurchaseListener purchaseListener;
    InventoryListener inventoryListener;

    public BillingFeature() {
        super(60);
        inventoryListener = new BillingInventoryListener(this);
        purchaseListener = new BillingPurchaseListener(this);
    }

    @Override
    public final void onCreate(RxAppCompatActivity activity, Bundle savedInstanceState, FeatureCallback callback) {
        // Passes a null callback so the trial base does not signal readiness early; the billing
        // listeners do that once billing finishes.
        super.onCreate(activity, savedInstanceState, null);
        activityRef = new WeakReference<RxAppCompatActivity>(activity);
        this.callback = callback;
        // The key string comes from StringResourceProvider, which reads the resource id that
        // AppModule binds.
        String base64PublicKey = ServiceLocator.INSTANCE.getQualifiedInstance(String.class, true);
        iabHelper = new IabHelper(activity, base64PublicKey);
        IabHelper helper = iabHelper;
        SetupListener setupListener = new BillingSetupListener(this);
        helper.checkNotDisposed();
        if (helper.setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        // Bind to the billing service; the setup listener is told the result.
        helper.serviceConnection = new BillingServiceConnection(helper, setupListener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Binding is tried only if some service answers the intent; otherwise setup fails at once
        // through the same listener.
        List<ResolveInfo> services = helper.context.getPackageManager().queryIntentServices(intent, 0);
        if (services != null && !services.isEmpty()) {
            helper.context.bindService(intent, helper.serviceConnection, 1);
        } else {
            setupListener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
        }
    }

    @Override
    public final void onDestroy(RxAppCompatActivity activity) {
        if (iabHelper != null) {
            iabHelper.dispose();
        }
        iabHelper = null;
        super.onDestroy(activity);
    }

    @Override
    public final boolean isUnlocked() {
        return purchased;
    }

    @Override
    public final boolean onActivityResult(RxAppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        // Short-circuits: the billing helper only sees results the trial base has not consumed,
        // which with TrialFeature's default is all of them.
        return super.onActivityResult(activity, requestCode, resultCode, data) || iabHelper.handleActivityResult(requestCode, resultCode, data);
    }

    final void notifyCallback() {
        if (callback != null) {
            callback.onFeatureReady();
        }
    }

    final void showNotification(String title, String text) {
        RxAppCompatActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            // Uses a different small icon from API 21 on; the notification id is 0, so each call
            // replaces the previous billing notification.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(activity).setSmallIcon((Build.VERSION.SDK_INT >= 21) ? DrawableIds.ic_notification : DrawableIds.ic_launcher).setContentTitle(title).setContentText(text);
            notificationBuilder.setContentIntent(PendingIntent.getActivity(activity.getApplicationContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
            ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notificationBuilder.build());
        }
    }

    String getAccountName(Context context) {
        // The account type is string 8; the first matching account wins, and null means none
        // exists.
        Account[] accounts = AccountManager.get(context).getAccountsByType(getStrings().getString(8));
        return ((accounts.length > 0) ? accounts[0].name : null);
    }

    /**
     * Builds a new table on each call, so every lookup runs initStrings again.
     */
    static BillingStrings getStrings() {
        return new BillingStrings();
    }

    final boolean verifyPurchase(Purchase purchase) {
        String purchasedUser = purchase.developerPayload;
        RxAppCompatActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        String accountName = getAccountName(activity);
        if (accountName == null) {
            showNotification(getStrings().getString(7), getStrings().getString(10));
            return false;
        }
        // The payload must equal the Base64 of the account name in the default charset, which is
        // how PurchaseDialogListener sets it when starting a purchase.
        return purchasedUser.equals(Base64Encoder.encode(accountName.getBytes()));
    }

    public final void offerPurchase(Inventory inventory) {
        RxAppCompatActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            notifyCallback();
            return;
        }
        int days = daysSinceInstall();
        // With trialDays 60, days 0 to 30 skip the offer and notify at once. Day 31 shows the
        // offer titled with string 11. From day 61 the title is string 17, and a future install
        // date, counted as Integer.MAX_VALUE, also gets string 17.
        if (days <= trialDays / 2) {
            notifyCallback();
            return;
        }
        new AlertDialog.Builder(activity).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getStrings().getString((days > trialDays) ? 17 : 11)).setMessage(getStrings().getString(12)).setPositiveButton(android.R.string.yes, new SubscriptionDialogListener(this, inventory, activity)).setNegativeButton(android.R.string.no, new CancelClickListener2(this)).show();
    }
}
