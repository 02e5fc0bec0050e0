/*
 * Applies the Double passed to execute, already raised by one step in IncrementListener, as the
 * new volume, then refreshes the fragment's display on success.
 */
package unnamed;

final class IncrementTask extends ProgressTask2 {

    final IncrementListener owner;

    IncrementTask(final IncrementListener owner, final TaskListener listener) {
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
