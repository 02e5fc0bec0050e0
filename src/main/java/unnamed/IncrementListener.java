/*
 * Raises the volume by one step: it converts the seek bar's progress back to a value, adds
 * owner.step and hands the result to IncrementTask.
 */
package unnamed;

import android.view.View;

final class IncrementListener implements View.OnClickListener {

    final VolumeDialogFragment owner;

    IncrementListener(final VolumeDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        final double progress = owner.progressToValue(owner.volumeSeekBar.getProgress());
        new IncrementTask(this, owner.activity).execute(new Double[]{(progress + owner.step)});
    }
}
