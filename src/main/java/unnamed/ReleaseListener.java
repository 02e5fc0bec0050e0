/*
 * Clears the holder's animator reference when the update comes from that same animator, leaving a
 * newer one in place.
 */
package unnamed;

final class ReleaseListener extends EmptyCallback {
    final AnimatorHolder owner;

    ReleaseListener(final AnimatorHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onUpdate(final ViewPropertyAnimatorWrapper animation) {
        if(owner.animator == animation) {
            owner.animator = null;
        }
    }
}
