package unnamed;

/**
 * Matches a snapshot whose config device URI equals deviceUri. The snapshot's config must not be
 * null.
 */
final class DefaultDeviceMatcher implements bdz {

     final DeviceChooser owner;
     final String deviceUri;

    DefaultDeviceMatcher(DeviceChooser owner, String deviceUri) {
        this.owner = owner;
        this.deviceUri = deviceUri;
    }

    @Override public boolean a(Object input) {
        return ((DeviceSnapshot) input).config.getDeviceUri().equals(deviceUri);
    }

}
