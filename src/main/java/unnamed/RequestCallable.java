/*
 * When called, creates the DeviceServiceManager for the device index chosen in the cast dialog;
 * MediaSourceFunction then receives it.
 */
package unnamed;

import java.util.concurrent.Callable;

final class RequestCallable implements Callable {
    final CastDeviceSelectListener parent;
    final int index;

    RequestCallable(CastDeviceSelectListener parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final Object call() {
        return new DeviceServiceManager(this.index);
    }
}
