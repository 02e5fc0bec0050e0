/*
 * Waits for one specific device. When an added device's UDN, with its uuid prefix stripped, equals
 * uri, it releases the latch that discover waits on.
 */
package unnamed;

final class DeviceMatchListener implements UpnpDeviceListener {
    final UpnpService service;
    final String uri;
    final Signal latch;

    DeviceMatchListener(final UpnpService service0, final String uri0, final Signal latch0) {
        service = service0;
        uri = uri0;
        latch = latch0;
    }

    @Override
    public final void deviceAdded(final UpnpDevice device) {
        String s1 = UuidUtils.stripUuidPrefix(device.getUdn());
        if(s1.equals(uri))
            latch.signal();
    }

    /**
     * Removals are ignored, because only the arrival of the target device matters.
     */
    @Override
    public final void deviceRemoved(final UpnpDevice device) {
    }
}
