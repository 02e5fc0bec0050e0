/*
 * Removes the device listener it receives from the UPnP stack; it is passed to RxHelpers.fromEvent
 * together with DeviceAliveConsumer as the matching removal step.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class DeviceRemovedConsumer implements Consumer {

    final UpnpStack stack;

    DeviceRemovedConsumer(final UpnpStack stack0) {
        stack = stack0;
    }

    @Override
    public final void accept(final Object obj) {
        final UpnpDeviceListener listener = (UpnpDeviceListener) obj;
        stack.removeListener(listener);
    }
}
