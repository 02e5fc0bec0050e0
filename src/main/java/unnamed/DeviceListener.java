/*
 * Turns the stack's device callbacks into Pair events on a Subject, so added and removed devices
 * can be observed as a stream.
 */
package unnamed;

import io.reactivex.subjects.Subject;

final class DeviceListener implements UpnpDeviceListener {

    final DeviceEventSource factory;
    final Subject emitter;

    DeviceListener(final DeviceEventSource factory0, final Subject emitter0) {
        factory = factory0;
        emitter = emitter0;
    }

    @Override
    public final void deviceAdded(final UpnpDevice device) {
        emitter.onNext(new Pair<>(ListChangedType.ITEMADDED, null, device));
    }

    @Override
    public final void deviceRemoved(final UpnpDevice device) {
        // The device goes in the middle argument and the last is null, which is the reverse of the
        // layout deviceAdded and ItemAddedEventMapper use.
        emitter.onNext(new Pair<>(ListChangedType.ITEMDELETED, device, null));
    }
}
