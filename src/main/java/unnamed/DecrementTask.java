/*
 * Sets the volume provider to the single Double passed to execute and, on success, refreshes the
 * fragment through updateDisplay, reaching the fragment through the listener's owner field.
 */
package unnamed;

final class DecrementTask extends ProgressTask2 {

    final DecrementListener owner;

    DecrementTask(final DecrementListener owner, final TaskListener listener) {
        super(listener);
        this.owner = owner;
    }

    @Override
    protected final void onSuccess(final Object result) {
        owner.owner.updateDisplay();
    }

    @Override
    protected final Object work(final Object[] args) {
        final Double[] params = (Double[]) args;
        owner.owner.service.getVolumeProvider().setValue(params[0]);
        return null;
    }
}
