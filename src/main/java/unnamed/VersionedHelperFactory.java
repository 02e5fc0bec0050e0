/*
 * Picks an animator helper by the device's API level, ValueAnimatorImpl on level 12 or above and
 * HandlerAnimator below, and wraps it in a ViewPropertyAnimatorWrapper.
 */
package unnamed;

import android.os.Build;

final class VersionedHelperFactory implements AnimatorWrapperFactory {

    @Override
    public ViewPropertyAnimatorWrapper create() {
        VersionedHelper helper;
        if (Build.VERSION.SDK_INT >= 12) {
            helper = new ValueAnimatorImpl();
        } else {
            helper = new HandlerAnimator();
        }
        return new ViewPropertyAnimatorWrapper(helper);
    }
}
