/*
 * Wraps each device that is already known in an ITEMADDED Pair, the same event shape
 * DeviceListener produces for new devices.
 */
package unnamed;

import io.reactivex.functions.Function;

final class ItemAddedEventMapper implements Function {

    @Override
    public final Object apply(final Object obj) {
        return new Pair<>(ListChangedType.ITEMADDED, null, (UpnpDevice) obj);
    }
}
