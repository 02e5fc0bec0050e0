/*
 * Starts a ResetTask, which takes no arguments and reads all its state from the fragment.
 */
package unnamed;

import android.view.View;

final class ResetListener implements View.OnClickListener {

    final VolumeDialogFragment owner;

    ResetListener(final VolumeDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        new ResetTask(this, owner.activity).execute(new Void[0]);
    }
}
