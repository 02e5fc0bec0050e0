/*
 * Base fragment whose sendKey runs a SendRemoteKeyTask on the thread pool; the hosting activity
 * must be a KeypadActivity.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class KeypadFragmentBase extends RemoteFragment {
    protected final void sendKey(KeypadKey keypadKey) {
        KeypadActivity activity = (KeypadActivity) getActivity();
        new SendRemoteKeyTask(activity, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new KeypadKey[]{keypadKey});
    }
}
