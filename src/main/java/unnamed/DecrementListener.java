/*
 * Lowers the volume by one step: it converts the seek bar's progress to a value, subtracts
 * owner.step and hands the result to DecrementTask, which applies it.
 */
package unnamed;

import android.view.View;

final class DecrementListener implements View.OnClickListener {

    final VolumeDialogFragment owner;

    DecrementListener(final VolumeDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        final double progress = owner.progressToValue(owner.volumeSeekBar.getProgress());
        final double volume = progress - owner.step;
        new DecrementTask(this, owner.activity).execute(new Double[]{volume});
    }
}
