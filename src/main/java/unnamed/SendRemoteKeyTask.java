package unnamed;

final class SendRemoteKeyTask extends AsyncTaskBase {
    final KeypadActivity activity;

    SendRemoteKeyTask(KeypadActivity kpa, ActivityHost host) {
        super(host);
        this.activity = kpa;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Only the first key is sent; params must be a non-empty KeypadKey[].
        KeypadKey[] keys = (KeypadKey[]) params;
        KeypadKey key = keys[0];
        this.activity.getService().getKeypad().sendKey(key);
        return null;
    }
}
