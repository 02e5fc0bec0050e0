/*
 * Guava function that turns a DeviceBinding into its MediaItem through DeviceMapper; any other
 * input fails the cast.
 */
package unnamed;

import com.google.common.base.Function;

public final class DeviceToItemFunction implements Function {

    @Override
    public final Object apply(final Object input) {
        return DeviceMapper.toMediaItem(((DeviceBinding) input).getService().getDeviceInfo());
    }
}
