/*
 * Toggles between the minimum volume and a saved level. With no pendingVolume it saves the current
 * value and sets minVolume; otherwise it restores pendingVolume. ValueCallback clears
 * pendingVolume once the volume rises above the minimum.
 */
package unnamed;

final class ResetTask extends ProgressTask2 {

    final ResetListener owner;

    ResetTask(final ResetListener owner, final TaskListener listener) {
        super(listener);
        this.owner = owner;
    }

    @Override
    protected final void onSuccess(final Object result) {
        owner.owner.updateDisplay();
    }

    @Override
    protected final Object work(final Object[] args) {
        final ValueProvider provider = owner.owner.service.getVolumeProvider();
        if (owner.owner.pendingVolume == null) {
            owner.owner.pendingVolume = provider.getValue();
            provider.setValue(owner.owner.minVolume);
        } else {
            provider.setValue(owner.owner.pendingVolume);
        }
        return null;
    }
}
