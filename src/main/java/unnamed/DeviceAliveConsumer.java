/*
 * Adds the device listener it receives to the UPnP stack; DiscoveryCallable passes it to
 * RxHelpers.fromEvent as the step that registers the listener.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class DeviceAliveConsumer implements Consumer {

    final UpnpStack stack;

    DeviceAliveConsumer(final UpnpStack stack0) {
        stack = stack0;
    }

    @Override
    public final void accept(final Object obj) {
        final UpnpDeviceListener listener = (UpnpDeviceListener) obj;
        stack.addListener(listener);
    }
}
