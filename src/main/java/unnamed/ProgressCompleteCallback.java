/*
 * On any value, resets the activity's progress to 0 out of 100 and then hides the progress
 * indicator.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class ProgressCompleteCallback implements Consumer {
    final BrowserController owner;

    ProgressCompleteCallback(BrowserController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        owner.activity.setProgress(0, 100);
        owner.activity.setProgressVisible(false);
    }
}
