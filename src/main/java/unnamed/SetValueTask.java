/*
 * Sets the volume to the Double passed as the first execute argument by VolumeSeekListener, then
 * refreshes the fragment's display on success.
 */
package unnamed;

final class SetValueTask extends ProgressTask2 {

    final VolumeSeekListener owner;

    SetValueTask(final VolumeSeekListener owner, final TaskListener listener) {
        super(listener);
        this.owner = owner;
    }

    @Override
    protected final void onSuccess(final Object result) {
        owner.fragment.updateDisplay();
    }

    @Override
    protected final Object work(final Object[] args) {
        final Double[] params = (Double[]) args;
        owner.fragment.service.getVolumeProvider().setValue(params[0]);
        return null;
    }
}
