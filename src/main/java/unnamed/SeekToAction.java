/*
 * Performs the seek on the media player of the fragment's device manager, using the position that
 * SeekBarListener computed when the bar was released.
 */
package unnamed;

import io.reactivex.functions.Action;

final class SeekToAction implements Action {
    final SeekBarListener parent;
    final long position;

    SeekToAction(SeekBarListener parent, long position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void run() {
        this.parent.owner.getDeviceManager().getMediaPlayer().seekTo(position);
    }
}
