package unnamed;

/**
 * Reports discovery start to listeners as progress 0 out of 100.
 */
final class DiscoveryStartListener implements Callback {

    final BaseDeviceDiscovery owner;

    DiscoveryStartListener(BaseDeviceDiscovery owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object target0) {
        new StringBuilder().append(owner.serviceName).append(" discovery started.");
        owner.sendProgress(0, 100);
    }
}
