/*
 * Predicate that matches a DeviceSnapshot whose config device URI equals the given one;
 * preselectDevice uses it to find the stored output device.
 */
package unnamed;

import com.google.common.base.Predicate;

final class DefaultDeviceMatcher implements Predicate {

     final DeviceChooser owner;
     final String deviceUri;

    DefaultDeviceMatcher(DeviceChooser owner, String deviceUri) {
        this.owner = owner;
        this.deviceUri = deviceUri;
    }

    @Override public boolean apply(Object input) {
        return ((DeviceSnapshot) input).config.getDeviceUri().equals(deviceUri);
    }

}
