/*
 * Task that forwards one cursor event to the device: params hold the event type at index 0 and the
 * code at index 1, both handed to the text input's setSelection, and it returns null.
 */
package unnamed;

import na.remote.client.keyboard.KeyboardNavigationFragment;

public final class KeyCodePressTask extends ProgressTask2 {
    final KeyboardNavigationFragment fragment;

    public KeyCodePressTask(KeyboardNavigationFragment frag, TaskListener host) {
        super(host);
        this.fragment = frag;
    }

    @Override
    protected final Object work(Object[] params) {
        Integer[] values = (Integer[]) params;
        Integer eventType = values[0];
        Integer eventCode = values[1];
        ((BaseDeviceActivity) fragment.activity).getService().getTextInput().setSelection(eventType, eventCode);
        return null;
    }
}
