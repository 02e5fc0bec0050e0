/*
 * Shows the activity's progress indicator and then sets it to 0 out of 100; it takes no argument.
 */
package unnamed;

import io.reactivex.functions.Action;

final class ProgressResetCallback implements Action {
    final BrowserController owner;

    ProgressResetCallback(BrowserController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.setProgressVisible(true);
        owner.activity.setProgress(0, 100);
    }
}
