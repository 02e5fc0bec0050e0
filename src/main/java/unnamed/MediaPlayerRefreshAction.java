/*
 * Runs when the transfer completes and opens the activity's media player section for the device
 * index chosen in the cast dialog.
 */
package unnamed;

import io.reactivex.functions.Action;

final class MediaPlayerRefreshAction implements Action {
    final CastDeviceSelectListener parent;
    final int index;

    MediaPlayerRefreshAction(CastDeviceSelectListener parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void run() {
        this.parent.parent.activity.openSection(InterfaceType.MEDIAPLAYER, this.index);
    }
}
