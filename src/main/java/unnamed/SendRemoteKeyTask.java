/*
 * Task that presses one key on the device: the first element of params goes to the keypad service,
 * and null is returned.
 */
package unnamed;

final class SendRemoteKeyTask extends ProgressTask2 {
    final KeypadActivity activity;

    SendRemoteKeyTask(KeypadActivity kpa, TaskListener host) {
        super(host);
        this.activity = kpa;
    }

    @Override
    protected final Object work(Object[] params) {
        KeypadKey[] keys = (KeypadKey[]) params;
        KeypadKey key = keys[0];
        this.activity.getService().getKeypad().pressKey(key);
        return null;
    }
}
