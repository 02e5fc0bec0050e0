package unnamed;

public abstract class KeypadFragmentBase extends RemoteFragment {
    protected final void sendKey(KeypadKey keypadKey) {
        // The host must be a KeypadActivity, or this cast throws ClassCastException.
        KeypadActivity activity = (KeypadActivity) getHostActivity();
        new SendRemoteKeyTask(activity, activity).executeOn(ExecutorHolder.EXECUTOR, new KeypadKey[]{keypadKey});
    }
}
