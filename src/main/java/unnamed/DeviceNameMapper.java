/*
 * Maps a DeviceSnapshot to its config's name, the key DeviceChooser sorts the list by; the config
 * must be non-null.
 */
package unnamed;

import com.google.common.base.Function;

final class DeviceNameMapper
    implements Function {

     final DeviceListAdapter adapter;

    DeviceNameMapper(DeviceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public Object apply(Object input) {
        return ((DeviceSnapshot) input).config.getName();
    }

}
