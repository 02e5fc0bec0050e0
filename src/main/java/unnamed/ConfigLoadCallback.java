/*
 * Loads the volume provider's options in the background. On success it stores the minimum, step
 * and unit on the VolumeDialogFragment and sets the seek bar's maximum, then starts loader 2 with
 * the volume source, so the current value is loaded only after the range is known.
 */
package unnamed;

import android.os.Bundle;

final class ConfigLoadCallback extends BundleTask {

    final VolumeDialogFragment owner;

    ConfigLoadCallback(final VolumeDialogFragment owner, final TaskCallback callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    protected final void onSuccess(final Object result) {
        final SeekConfig config = (SeekConfig) result;
        owner.minVolume = config.getMin();
        owner.step = config.getStep();
        owner.unit = config.getUnit();
        owner.volumeSeekBar.setMax(owner.toProgress(config.getMax()));
        owner.getLoaderManager().initLoader(2, owner.arguments, owner.createVolumeSource());
    }

    @Override
    protected final Object loadInBackground(final Bundle params) {
        return owner.service.getVolumeProvider().getOptions();
    }
}
