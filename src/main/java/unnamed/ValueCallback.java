/*
 * Loads the current volume in the background and shows it as the secondary value. A volume above
 * minVolume drops any pending reset, and the main display is updated only when no reset is
 * pending.
 */
package unnamed;

import android.os.Bundle;

final class ValueCallback extends BundleTask {

    final VolumeDialogFragment owner;

    ValueCallback(final VolumeDialogFragment owner, final TaskCallback callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    protected final void onSuccess(final Object result) {
        final Double currentValue = (Double) result;
        owner.showSecondaryVolume(currentValue);
        if (currentValue > owner.minVolume) {
            owner.pendingVolume = null;
        }
        if (owner.pendingVolume == null) {
            owner.showVolume(currentValue);
        }
    }

    @Override
    protected final Object loadInBackground(final Bundle params) {
        return owner.service.getVolumeProvider().getValue();
    }
}
