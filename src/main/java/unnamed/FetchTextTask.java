/*
 * Task that reads the current text from the device's text input service and writes it into the
 * keyboard fragment's text view.
 */
package unnamed;

import na.remote.client.keyboard.KeyboardTextFragment;

public final class FetchTextTask extends ProgressTask2 {

    final KeyboardTextFragment fragment;
    final boolean reportErrors;

    public FetchTextTask(KeyboardTextFragment frag, TaskListener host, boolean showErrors) {
        super(host);
        this.fragment = frag;
        this.reportErrors = showErrors;
    }

    /**
     * Errors go to the base handler only when the task was built with showErrors true; otherwise
     * they are dropped quietly.
     */
    @Override
    protected final void onError(Exception e) {
        if (this.reportErrors) {
            super.onError(e);
        } else {
            KeyboardTextFragment.getLogTag();
        }
    }

    @Override
    final protected void onSuccess(Object result) {
        String textIn = (String) result;
        KeyboardTextFragment.getTextView(this.fragment).setText(textIn);
    }

    /**
     * The fragment's activity must be a BaseDeviceActivity; the returned String is what onSuccess
     * receives.
     */
    @Override
    protected final Object work(Object[] params) throws InactiveRemoteException {
        return ((BaseDeviceActivity) this.fragment.activity).getService().getTextInput().getText();
    }
}
