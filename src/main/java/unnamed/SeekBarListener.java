/*
 * Sends a seek to the device only when the user releases the seek bar; progress changes during a
 * drag are ignored.
 */
package unnamed;

import android.widget.SeekBar;
import io.reactivex.internal.functions.Functions;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayerControlsFragment owner;

    SeekBarListener(PlayerControlsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar, int progress, final boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // The bar's progress is multiplied by 1000 before the seek, so progress 75 becomes 75000.
        final long position = seekBar.getProgress() * 1000;
        // The seek runs on the fragment's io scheduler. Its completion is ignored, and any failure
        // goes to the fragment's error handler.
        RxHelpers.fromRunnable(new SeekToAction(this, position)).subscribeOn(this.owner.getIoScheduler()).subscribe(Functions.emptyConsumer(), this.owner.getErrorHandler());
    }
}
