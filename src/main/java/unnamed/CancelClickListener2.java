/*
 * Declining the purchase offer closes the dialog and still fires the feature callback, so startup
 * continues.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelClickListener2 implements DialogInterface.OnClickListener {
    final BillingFeature owner;

    CancelClickListener2(BillingFeature manager) {
        owner = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.notifyCallback();
    }
}
