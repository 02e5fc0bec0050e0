/*
 * Task that sets the device's text input to params[0]; the keyboard text fragment's activity must
 * be a BaseDeviceActivity, and the task returns null.
 */
package unnamed;

import na.remote.client.keyboard.KeyboardTextFragment;

public final class SendTextTask extends ProgressTask2 {
    final KeyboardTextFragment fragment;

    public SendTextTask(KeyboardTextFragment textFragment, TaskListener host) {
        super(host);
        this.fragment = textFragment;
    }

    @Override
    protected final Object work(Object[] params) throws InactiveRemoteException {
        String[] texts = (String[]) params;
        ((BaseDeviceActivity) this.fragment.activity).getService().getTextInput().setText(texts[0]);
        return null;
    }
}
