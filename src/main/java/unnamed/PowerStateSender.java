package unnamed;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;

/**
 * Sends a power state to the POWER service of the keypad's device, off the UI thread. Each
 * sender sends once.
 */
public final class PowerStateSender extends ProgressTask2<PowerState, Void, Void> {
    final Fragment fragment;

    public PowerStateSender(Fragment fragment, TaskListener listener) {
        super(listener);
        this.fragment = fragment;
    }

    public final void send(PowerState state) {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new PowerState[]{state});
    }

    @Override
    protected final Void work(PowerState... params) {
        // The host must be a KeypadActivity, as for KeypadFragmentBase.sendKey.
        ((KeypadActivity) fragment.getActivity()).getService().getPower().publish(params[0]);
        return null;
    }
}
